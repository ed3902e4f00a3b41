/*
 * Carries three boolean flags across a Parcel, built either directly or by copying them from a
 * FlagSettings.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.g1_2;

import ads.FlagSettings;
import parcel.ParcelableBase;

public final class FlagsParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreators(6);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * Copies the three flags out of settings at construction; a null settings throws
     * NullPointerException.
     */
    public FlagsParcel(FlagSettings settings) {
        this(settings.firstFlag, settings.secondFlag, settings.thirdFlag);
    }

    public FlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int d0 = g1_2.d0(20293, parcel);
        // Field numbers here run 2, 3 and 4 rather than starting at 1. Each flag is preceded by h0
        // with 4 and written as the int 1 or 0.
        g1_2.h0(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        g1_2.h0(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        g1_2.h0(parcel, 4, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        g1_2.f0(d0, parcel);
    }
}
