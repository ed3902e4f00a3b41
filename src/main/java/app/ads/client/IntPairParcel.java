/*
 * Carries two ints across a Parcel as fields 1 and 2.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.g1_2;

import parcel.ParcelableBase;

public final class IntPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new ParcelCreators(4);
    public final int first;
    public final int second;

    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int from d0 goes back to f0 after both fields; each int is preceded by h0 with its
        // field number and 4.
        int d0 = g1_2.d0(20293, parcel);
        g1_2.h0(parcel, 1, 4);
        parcel.writeInt(this.first);
        g1_2.h0(parcel, 2, 4);
        parcel.writeInt(this.second);
        g1_2.f0(d0, parcel);
    }
}
