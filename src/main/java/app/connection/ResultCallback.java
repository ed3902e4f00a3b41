/*
 * Callback contract that receives a single Key value as its result.
 */
package app.connection;

import app.connection.common.Key;

public interface ResultCallback {
    void onResult(Key result);
}
