/*
 * Renders one row of a list. Given an item scope, an index, a composer and change flags, it looks
 * up the MeasurementType at that index in items and passes it to HomeFragment.MenuItemContent,
 * inside a composer.S / composer.p(false) pair.
 */
package app.ralsarix.home;

import I.z_2;

import S5.l_2;

import T5.x_2;

import app.ralsarix.ui.home.HomeFragment;

import app.measure.ui.MeasurementType;

import f6.i_2;
import f6.j_2;

public final class HomeListItem extends j_2 implements e6.g_2 {
    public HomeListItem(x_2 list, HomeFragment fragment) {
        super(4);
        this.items = list;
        this.fragment = fragment;
    }
    public final x_2 items;
    public final HomeFragment fragment;

    @Override
    public final Object K(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        int dirty;
        y.g_2 itemScope = (y.g_2) scopeObject;
        int index = ((Number) indexObject).intValue();
        z_2 composer = (z_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        i_2.e(itemScope, "$this$items");
        // Flags the caller did not supply are filled in: bits 14 for the scope get 4 or 2 from
        // composer.e, and bits 112 for the index get 32 or 16 from composer.c. Drawing is skipped
        // only when the combined bits masked with 731 equal 146 and composer.w() is true.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.e(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        if ((dirty & 731) == 146 && composer.w()) {
            composer.M();
        } else {
            MeasurementType measurementType = (MeasurementType) this.items.get(index);
            composer.S(-1830827392);
            i_2.b(measurementType);
            this.fragment.MenuItemContent(measurementType, composer, 64);
            composer.p(false);
        }
        return l_2.a;
    }
}
