/*
 * Carries a single string across a Parcel.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.g1_2;

import parcel.ParcelableBase;

public final class TextParcel extends ParcelableBase {
    public static final Parcelable.Creator<TextParcel> CREATOR = new ParcelCreators(5);
    public final String text;

    public TextParcel(String str) {
        this.text = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int d0 = g1_2.d0(20293, parcel);
        // The text is the only field and is written under field number 15, between the d0 and f0
        // calls.
        g1_2.Y(parcel, 15, this.text);
        g1_2.f0(d0, parcel);
    }
}
