/*
 * Holds an ad request as an immutable set of twenty-four fields and writes them to a Parcel, with
 * equals and hashCode defined over field values. The constructor fills in defaults for three of
 * the collections. writeToParcel emits every field, including requestInfo, under its own field
 * number, and CREATOR is the Parcelable.Creator used to read instances back.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.measurement.g1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.Equality;
import parcel.ParcelableBase;

public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreators(7);
    public final int version;
    public final long time;
    public final Bundle extras;
    public final int kind;
    public final List values;
    public final boolean enabled;
    public final int setting;
    public final boolean active;
    public final String identifier;
    public final TextParcel textParcel;
    public final Location location;
    public final String description;
    public final Bundle additionalExtras;
    public final Bundle optionalExtras;
    public final List otherValues;
    public final String origin;
    public final String source;
    public final boolean marked;
    public final RequestInfo requestInfo;
    public final int category;
    public final String label;
    public final List entries;
    public final int count;
    public final String payload;

    /**
     * Three inputs are normalised so they are never null afterwards: extras and additionalExtras
     * default to an empty Bundle, and entries defaults to an empty ArrayList. optionalExtras,
     * values and otherValues are stored as given and may stay null.
     */
    public AdRequestParcel(int version, long time, Bundle extras, int kind, List values, boolean enabled, int setting, boolean active, String identifier, TextParcel textParcel, Location location, String description, Bundle additionalExtras, Bundle optionalExtras, List otherValues, String origin, String source, boolean marked, RequestInfo requestInfo, int category, String label, List entries, int count, String payload) {
        this.version = version;
        this.time = time;
        this.extras = extras == null ? new Bundle() : extras;
        this.kind = kind;
        this.values = values;
        this.enabled = enabled;
        this.setting = setting;
        this.active = active;
        this.identifier = identifier;
        this.textParcel = textParcel;
        this.location = location;
        this.description = description;
        this.additionalExtras = additionalExtras == null ? new Bundle() : additionalExtras;
        this.optionalExtras = optionalExtras;
        this.otherValues = otherValues;
        this.origin = origin;
        this.source = source;
        this.marked = marked;
        this.requestInfo = requestInfo;
        this.category = category;
        this.label = label;
        this.entries = entries == null ? new ArrayList() : entries;
        this.count = count;
        this.payload = payload;
    }

    // requestInfo takes no part in equality or hashing.
    @Override
    public final boolean equals(Object obj) {
        // Any object that is not an AdRequestParcel, including null, is unequal.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // version, time, extras and kind are checked first and short-circuit on a mismatch. Each
        // Bundle field goes through Vd.s rather than equals, which Bundle inherits from Object.
        if (this.version != adRequestParcel.version || this.time != adRequestParcel.time || !Vd.s(this.extras, adRequestParcel.extras) || this.kind != adRequestParcel.kind) {
            return false;
        }
        // The remaining fields are compared in declaration order; object fields use Equality.equal
        // and primitives use ==.
        return Equality.equal(this.values, adRequestParcel.values) && this.enabled == adRequestParcel.enabled && this.setting == adRequestParcel.setting && this.active == adRequestParcel.active && Equality.equal(this.identifier, adRequestParcel.identifier) && Equality.equal(this.textParcel, adRequestParcel.textParcel) && Equality.equal(this.location, adRequestParcel.location) && Equality.equal(this.description, adRequestParcel.description) && Vd.s(this.additionalExtras, adRequestParcel.additionalExtras) && Vd.s(this.optionalExtras, adRequestParcel.optionalExtras) && Equality.equal(this.otherValues, adRequestParcel.otherValues) && Equality.equal(this.origin, adRequestParcel.origin) && Equality.equal(this.source, adRequestParcel.source) && this.marked == adRequestParcel.marked && this.category == adRequestParcel.category && Equality.equal(this.label, adRequestParcel.label) && Equality.equal(this.entries, adRequestParcel.entries) && this.count == adRequestParcel.count && Equality.equal(this.payload, adRequestParcel.payload);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty-three fields that equals compares, boxing primitives into an
        // Object array for Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.time), this.extras, Integer.valueOf(this.kind), this.values, Boolean.valueOf(this.enabled), Integer.valueOf(this.setting), Boolean.valueOf(this.active), this.identifier, this.textParcel, this.location, this.description, this.additionalExtras, this.optionalExtras, this.otherValues, this.origin, this.source, Boolean.valueOf(this.marked), Integer.valueOf(this.category), this.label, this.entries, Integer.valueOf(this.count), this.payload});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned by d0 is passed to f0 after the last field, so every field write has to
        // stay between these two calls.
        int d0 = g1_2.d0(20293, parcel);
        // Field numbers run from 1 to 24 in declaration order. Before each raw writeInt or
        // writeLong, h0 is called with the field number and with 4 for int and boolean fields or 8
        // for the long time; fields written through U, Y, X and a0 pass their field number
        // directly.
        g1_2.h0(parcel, 1, 4);
        parcel.writeInt(this.version);
        g1_2.h0(parcel, 2, 8);
        parcel.writeLong(this.time);
        g1_2.U(parcel, 3, this.extras);
        g1_2.h0(parcel, 4, 4);
        parcel.writeInt(this.kind);
        g1_2.a0(parcel, 5, this.values);
        g1_2.h0(parcel, 6, 4);
        // Booleans go out as the int 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        g1_2.h0(parcel, 7, 4);
        parcel.writeInt(this.setting);
        g1_2.h0(parcel, 8, 4);
        parcel.writeInt(this.active ? 1 : 0);
        g1_2.Y(parcel, 9, this.identifier);
        // Parcelable fields pass the write flags i through.
        g1_2.X(parcel, 10, this.textParcel, i);
        g1_2.X(parcel, 11, this.location, i);
        g1_2.Y(parcel, 12, this.description);
        g1_2.U(parcel, 13, this.additionalExtras);
        g1_2.U(parcel, 14, this.optionalExtras);
        g1_2.a0(parcel, 15, this.otherValues);
        g1_2.Y(parcel, 16, this.origin);
        g1_2.Y(parcel, 17, this.source);
        g1_2.h0(parcel, 18, 4);
        parcel.writeInt(this.marked ? 1 : 0);
        // requestInfo is serialised as field 19 even though equals and hashCode leave it out.
        g1_2.X(parcel, 19, this.requestInfo, i);
        g1_2.h0(parcel, 20, 4);
        parcel.writeInt(this.category);
        g1_2.Y(parcel, 21, this.label);
        g1_2.a0(parcel, 22, this.entries);
        g1_2.h0(parcel, 23, 4);
        parcel.writeInt(this.count);
        g1_2.Y(parcel, 24, this.payload);
        g1_2.f0(d0, parcel);
    }
}
