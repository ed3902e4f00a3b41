/*
 * Key combining a Resources.Theme with a resource id, so one id resolved under different themes
 * yields distinct keys.
 */
package app.cache;

import android.content.res.Resources;

import f6.h;
import f6.i_2;

public final class ResourceKey {
    public final Resources.Theme theme;
    public final int id;

    public ResourceKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        // The theme is compared through i_2.a and the id with ==.
        return i_2.a(this.theme, ((ResourceKey) other).theme) && this.id == ((ResourceKey) other).id;
    }

    public int hashCode() {
        // With a theme hash of 10 and id 3, this gives 10 * 31 + 3 = 313.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return h.h(sb, this.id, ')');
    }
}
