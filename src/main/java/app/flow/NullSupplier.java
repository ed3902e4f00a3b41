/*
 * A single shared function object whose J() returns null. The shared instance is built with 0
 * passed to the superclass constructor.
 */
package app.flow;

import f6.j_2;

public final class NullSupplier extends j_2 implements e6.a_2 {
    public static final NullSupplier instance = new NullSupplier(0);

    @Override
    public final Object J() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
