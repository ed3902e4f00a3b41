/*
 * Declares a binder-facing factory whose every method takes at least one ObjectHandle and returns
 * an AdManager, an overlay, a support service, a search manager or another handle type; most also
 * take a Pa argument and an int version. Extending IInterface lets an implementation be backed by
 * a remote binder.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.Kb;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.Pc;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.T8;

import wrapper.ObjectHandle;

public interface AdCreator extends IInterface {
    AdManager createFirstAdManager(ObjectHandle wrapper, AdSizeParcel adSize, String name, Pa factory, int version);

    AdOverlay createAdOverlay(ObjectHandle wrapper, Pa factory, int version);

    AdManager createSecondAdManager(ObjectHandle wrapper, AdSizeParcel adSize, String name, Pa factory, int version);

    Kb createAdapterHandler(ObjectHandle wrapper, Pa factory, int version);

    Qb createFromWrapper(ObjectHandle wrapper);

    AdSupportService getAdSupportService(ObjectHandle wrapper, int version);

    AdManager createThirdAdManager(ObjectHandle wrapper, AdSizeParcel adSize, String name, Pa factory, int version);

    /**
     * The only AdManager factory here without a Pa argument.
     */
    AdManager createSimpleAdManager(ObjectHandle wrapper, AdSizeParcel adSize, String name, int version);

    /**
     * Takes two handles and, like createFromWrapper, no version.
     */
    T8 createFromWrappers(ObjectHandle first, ObjectHandle second);

    Pc createWithName(ObjectHandle wrapper, String name, Pa factory, int version);

    Cd createAdapterService(ObjectHandle wrapper, Pa factory, int version);

    SearchAdManager createSearchAdManager(ObjectHandle wrapper, String name, Pa factory, int version);
}
