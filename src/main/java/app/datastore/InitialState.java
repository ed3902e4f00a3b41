/*
 * Field-less State variant, exposed through a single shared INSTANCE.
 */
package app.datastore;

public final class InitialState extends State {
    public static final InitialState INSTANCE = new InitialState();
}
