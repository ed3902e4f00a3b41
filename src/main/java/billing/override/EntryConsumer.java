/*
 * Forwards each accepted Record to a PurchaseResultListener with an empty purchase list when kind
 * is 0, and otherwise to an EntryHandler; handler must match kind or the cast fails.
 */
package billing.override;

import app.billing.flow.PurchaseResultListener;
import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Passes a {@link Record} to a handler chosen by {@code kind}.
 */
public final class EntryConsumer implements Consumer {
    public final int kind;
    public final Object handler;

    public EntryConsumer(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: {
                Record entry = (Record) t;
                ((PurchaseResultListener) handler).onPurchasesResult(entry, new ArrayList<>());
                break;
            }
            default:
                ((EntryHandler) handler).handle((Record) t);
        }
    }
}
