/*
 * Message that carries a single State value to its receiver.
 */
package app.datastore;

public final class ValueMessage extends Message {
    public final State state;

    public ValueMessage(State state) {
        this.state = state;
    }
}
