// Stand-in for the Google Mobile Ads SDK: the state of its ad adapters after initialisation (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * The map's values are Object here, but AdapterStatus in the SDK.
     */
    Map<String, Object> getAdapterStatusMap();
}
