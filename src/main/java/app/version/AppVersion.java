/*
 * Parcelable, comparable version made of major, minor and patch numbers. The no-argument
 * constructor sets all three to -1. The Parcel constructor and writeToParcel read and write the
 * fields in the same order, major, minor, patch, so the two must stay matched. compareTo orders by
 * major, then minor, then patch, and equals and hashCode use the same three fields.
 */
package app.version;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelFactory;

public final class AppVersion implements Comparable, Parcelable {
    public static final Parcelable.Creator<AppVersion> CREATOR = new ParcelFactory(17);
    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion() {
        major = -1;
        minor = -1;
        patch = -1;
    }

    public AppVersion(Parcel parcel) {
        major = parcel.readInt();
        minor = parcel.readInt();
        patch = parcel.readInt();
    }

    @Override
    public final int compareTo(Object o) {
        AppVersion other = (AppVersion) o;
        int otherMajor = other.major;
        // Only the sign of the difference matters; e.g. 2.1.0 against 2.3.5 ties on major, then
        // gives minor 1 - 3 = -2, so this version sorts first.
        int result = this.major - otherMajor;
        if (result == 0) {
            result = minor - other.minor;
            if (result == 0) {
                result = patch - other.patch;
            }
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            if (AppVersion.class == cls) {
                AppVersion other = (AppVersion) o;
                return major != other.major || minor != other.minor || patch != other.patch ? false : same;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // e.g. 1.2.3 hashes to (1*31 + 2)*31 + 3 = 1026.
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public final String toString() {
        // A version built with no arguments prints as -1.-1.-1.
        return major + "." + minor + "." + patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(major);
        parcel.writeInt(minor);
        parcel.writeInt(patch);
    }
}
