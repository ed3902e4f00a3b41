/*
 * Binder proxy for ICorrelationIdProvider, passing 2 to ProxyBase and adding no calls of its own.
 */
package app.ads.client;

import android.os.IBinder;

import binder.ProxyBase;

public final class CorrelationIdProxy extends ProxyBase {
    public CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 2);
    }
}
