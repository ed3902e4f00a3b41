/*
 * Two-argument callback that receives a Message and an optional Throwable. For an UpdateMessage it
 * completes the message's o6.n_2 with an o6.p_2 built from the cause; every other message is
 * ignored.
 */
package app.datastore;

import java.util.concurrent.CancellationException;

public final class UpdateCancellationHandler extends f6.j_2 implements e6.e {
    public static final UpdateCancellationHandler INSTANCE = new UpdateCancellationHandler(2);

    public UpdateCancellationHandler(int i) {
        super(i);
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        Message message = (Message) obj;
        Throwable th = (Throwable) obj2;
        f6.i_2.e(message, "msg");
        if (message instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) message;
            // When no cause is passed, a CancellationException is created, so the completion
            // always receives a Throwable.
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            updateMessage.completion.P(new o6.p_2(th, false));
        }
        return S5.l_2.a;
    }
}
