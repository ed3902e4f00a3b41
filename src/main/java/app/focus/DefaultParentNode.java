/*
 * A bare EntryHandler bound to an EntryScope, with no behaviour of its own.
 */
package app.focus;

public final class DefaultParentNode extends EntryHandler {
    public DefaultParentNode(EntryScope entryScope) {
        super(entryScope);
    }
}
