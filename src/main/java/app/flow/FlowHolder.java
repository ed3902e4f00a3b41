/*
 * Holds one shared value, built once when the class loads, by passing NullSupplier.instance to
 * h6.a_2.z.
 */
package app.flow;

public abstract class FlowHolder {
    public static final o0.g_2 emptyFlow = h6.a_2.z(NullSupplier.instance);
}
