/*
 * State holding a value with an int version; note that the constructor takes the version first.
 */
package app.datastore;

public final class VersionedValue extends State {
    public final Object value;
    public final int version;

    public VersionedValue(int version, Object value) {
        this.value = value;
        this.version = version;
    }
}
