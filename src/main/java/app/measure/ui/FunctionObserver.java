/*
 * Adapts a Kotlin function to a LiveData Observer, so each value the observer receives is
 * forwarded to a CallbackDispatcher. equals and hashCode both defer to the wrapped dispatcher, so
 * a second wrapper around the same dispatcher matches this one. Every kind value leads through
 * identical branches, so kind changes no behaviour.
 */
package app.measure.ui;

// Observer that forwards each value to the wrapped function.
public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Every method's switch reads kind, yet all branches do the same thing, so any int is
     * accepted.
     */
    public final int kind;
    /**
     * Declared as Function1 but cast to CallbackDispatcher on every use, so any other Function1
     * makes each method throw ClassCastException.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * The argument order is function then kind, the reverse of the field order.
     */
    public FunctionObserver(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns the wrapped dispatcher; equals on another FunctionObserver calls this to compare
     * delegates.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (CallbackDispatcher) this.function;
            case 1:
                return (CallbackDispatcher) this.function;
            case 2:
                return (CallbackDispatcher) this.function;
            default:
                return (CallbackDispatcher) this.function;
        }
    }

    /**
     * Each value that arrives is passed unchanged to the dispatcher's invoke method.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackDispatcher) this.function).invoke(obj);
                return;
            case 1:
                ((CallbackDispatcher) this.function).invoke(obj);
                return;
            case 2:
                ((CallbackDispatcher) this.function).invoke(obj);
                return;
            default:
                ((CallbackDispatcher) this.function).invoke(obj);
                return;
        }
    }

    /**
     * Equal only to objects that implement both Observer and FunctionAdapter and whose function delegate equals the wrapped
     * dispatcher. Two observers wrapping equal dispatchers therefore compare equal even when their
     * kinds differ.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                // Anything that is not both an Observer and a FunctionAdapter is unequal, null
                // included, since instanceof fails on null.
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                result = ((CallbackDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                break;
            case 1:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                result = ((CallbackDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                break;
            case 2:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                result = ((CallbackDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                break;
            default:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                result = ((CallbackDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                break;
        }
        return result;
    }

    /**
     * The hash is the dispatcher's hash, so two instances that compare equal through a shared
     * dispatcher also share a hash, as hash-based collections require.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((CallbackDispatcher) this.function).hashCode();
            case 1:
                return ((CallbackDispatcher) this.function).hashCode();
            case 2:
                return ((CallbackDispatcher) this.function).hashCode();
            default:
                return ((CallbackDispatcher) this.function).hashCode();
        }
    }
}
