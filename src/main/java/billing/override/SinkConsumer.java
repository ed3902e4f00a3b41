package billing.override;

import app.compose.MultiTypeHolder;
import events.EventHolder;
import java.util.function.Consumer;

/**
 * Reports a {@link Record} to a {@link MultiTypeHolder} together with the holder's name.
 */
public final class SinkConsumer implements Consumer {

    public final MultiTypeHolder sink;
    public final EventHolder holder;

    public SinkConsumer(EventHolder holder, MultiTypeHolder sink) {
        this.sink = sink;
        this.holder = holder;
    }

    @Override
    public final void accept(Object t) {
        // The argument must be a Record and holder must be non-null, or this throws before the
        // sink is called.
        sink.reportError((Record) t, holder.name);
    }
}
