/*
 * Orders strings by their position in StringOrder.order.
 */
package app.ads.client;

import java.util.Comparator;
import java.util.List;

import ads.StringOrder;

public final class ListOrderComparator implements Comparator {
    public static final ListOrderComparator instance = new ListOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List list = StringOrder.order;
        // indexOf gives -1 for strings not in the list, so those sort before every listed one;
        // with order [a, b], compare(b, a) is 1 - 0 = 1.
        return list.indexOf(str) - list.indexOf(str2);
    }
}
