/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so each value passed to onChanged goes
 * straight to the wrapped function. Equality and hash code depend only on the wrapped function and
 * never on kind. Two wrappers around the same function are therefore interchangeable wherever
 * observers are compared by equals.
 */
package app.measure.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;
    public final int kind;

    public ObserverWrapper(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Every kind returns the same function, and equals on other wrappers reads it through this
        // method.
        int kind = this.kind;
        Function1 function = this.callback;
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 function = this.callback;
        switch (kind) {
            case 0:
                // The value is passed on unchanged, including null.
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter matches when its
                // delegate equals this callback, whatever its class or kind.
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Hashes only the callback, which keeps it consistent with equals.
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
