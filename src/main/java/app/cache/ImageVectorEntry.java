/*
 * Value type pairing a d0.c_2 with an int of config flags; equality, hashing and text are all
 * built from both fields.
 */
package app.cache;

import f6.h;
import f6.i_2;

public final class ImageVectorEntry {

    public final d0.c_2 imageVector;
    public final int configFlags;

    public ImageVectorEntry(d0.c_2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        d0.c_2 otherImageVector = ((ImageVectorEntry) other).imageVector;
        // Two entries match only when i_2.a accepts the two imageVector values and the flags are
        // numerically equal.
        return i_2.a(this.imageVector, otherImageVector) && this.configFlags == ((ImageVectorEntry) other).configFlags;
    }

    public int hashCode() {
        // The hash is 31 times the imageVector hash plus the flags, because Integer.hashCode
        // returns the int itself; e.g. an imageVector hash of 2 with flags 5 gives 2 * 31 + 5 =
        // 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return h.h(sb, this.configFlags, ')');
    }
}
