/*
 * Declares what a connection client offers: reading its features, endpoint package name, scopes
 * and state, checking availability, connecting with callbacks, disconnecting, and requesting a
 * remote service with settings and scopes.
 */
package app.connection;

import androidx.fragment.app.u_2;

import app.connection.common.Feature;
import app.connection.internal.ClientSettings;
import app.connection.internal.ConnectionCallbacks;

import java.util.Set;

public interface ConnectionClient {
    Feature[] getAvailableFeatures();
    String getEndpointPackageName();
    Set getScopes();
    int getState();
    boolean isConnected();
    boolean isReady();
    boolean requiresSignIn();
    void checkAvailability();
    void connect(ConnectionCallbacks callbacks);
    void disconnect();
    void getRemoteService(ClientSettings request, Set scopes);
    void setAccountName(String name);
    void setFragmentManager(u_2 fragmentManager);
}
