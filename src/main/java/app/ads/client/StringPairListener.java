/*
 * Binder interface with a single callback that receives a key string and a value string.
 */
package app.ads.client;

import android.os.IInterface;

public interface StringPairListener extends IInterface {
    void onStringPair(String key, String value);
}
