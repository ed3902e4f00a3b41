/*
 * Callback contract told when a connection is made and when it is suspended with an int result.
 */
package app.connection;

public interface ConnectionListener {
    void onConnected();
    void onConnectionSuspended(int result);
}
