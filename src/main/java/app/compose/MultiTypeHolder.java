/*
 * Holds one payload in pl, chosen by the type code in ty, and implements many callback interfaces
 * by casting pl to whatever the called method expects. Each constructor fixes ty and builds pl,
 * and that pairing decides which methods can work: the others throw ClassCastException on the
 * cast. Groups of methods share a payload: a child vector that pruneChildren, removeDetached and
 * hitTest walk, a float grid for getValue and setValue, a c2.h spec that the animation methods
 * forward to, menu callbacks that schedule and cancel handler posts, and loader callbacks that
 * switch on ty 21.
 */
package app.compose;

import G4.y0_2;

import I.A_2;
import I.a0_2;

import N3.I_2;
import N3.J_2;
import N3.L_2;
import N3.O_2;

import android.content.Intent;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u_2;
import androidx.lifecycle.d0_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import k.E_2;
import k.x_2;

import l.C0_2;

import o6.g0_2;

import p0.y_2;

import q3.U_2;

import r5.C_2;
import r5.P_2;

import app.ralsarix.animation.W_2;

import x3.w_2;

public class MultiTypeHolder implements C0_2, x_2, l.o_2, t.m_2, W_2, t3.i_2, T2.n_2, J_2, U_2, androidx.activity.result.b_2, d0_2 {
    /**
     * Type code picked by the constructor; only e, k and p branch on it, while the other methods
     * rely on pl already having the matching class.
     */
    public final int ty;
    /**
     * Payload whose runtime class depends on the constructor; it stays null for the (int, boolean)
     * constructor.
     */
    public Object pl;

    public MultiTypeHolder(int type, Object payload) {
        ty = type;
        pl = payload;
    }

    /**
     * The flag is not read and pl stays null, so any method that dereferences pl fails on such an
     * instance.
     */
    public MultiTypeHolder(int type, boolean flag) {
        ty = type;
    }

    public MultiTypeHolder(y2.l_2 source) {
        ty = 25;
        pl = (B_2) source.a;
    }

    public MultiTypeHolder(G0.b_2 base) {
        ty = 12;
        pl = new s.d_2(s.f_2.a, base);
    }

    /**
     * layoutNode is only null-checked and not stored; pl comes from A_2.D(null, a0_2.u) alone.
     */
    public MultiTypeHolder(y_2 layoutNode) {
        ty = 8;
        f6.i_2.e(layoutNode, "layoutNode");
        pl = A_2.D(null, a0_2.u);
    }

    public MultiTypeHolder(P_2 elements) {
        ty = 23;
        pl = C_2.x(elements);
    }

    /**
     * The array is kept as given and searched by v when a model is requested.
     */
    public MultiTypeHolder(z1.d_2[] initializers) {
        ty = 27;
        f6.i_2.e(initializers, "initializers");
        pl = initializers;
    }

    public MultiTypeHolder(EditText editText) {
        ty = 16;
        pl = new cs(editText);
    }

    /**
     * Types 11, 18 and 19 get their own payloads; any other code gets an empty J.h with a 16-slot
     * backing array and size s = 0, which the child-walking methods expect.
     */
    public MultiTypeHolder(int type) {
        ty = type;
        switch (type) {
            case 11:
                pl = r5.r_2.a();
                return;
            case 18:
                pl = new com.google.ar.core.A_2(5, 1.0F, false, 1);
                return;
            case 19:
                pl = new SparseArray<>();
                return;
            default:
                {
                    k0.f_2[] children = new k0.f_2[16];
                    J.h vector = new J.h();
                    vector.a = children;
                    vector.s = 0;
                    pl = vector;
                    return;
                }
        }
    }

    /**
     * Builds a rows-by-columns grid, one y2.r_2 per row; for example (2, 3) gives two row entries,
     * each built with 3 columns, read later through the row's s field as Float[].
     */
    public MultiTypeHolder(int rows, int columns) {
        ty = 7;
        y2.r_2[] rowArray = new y2.r_2[rows];
        for (int row = 0; row < rows; row++) {
            rowArray[row] = new y2.r_2(columns, 17);
        }
        pl = rowArray;
    }

    /**
     * With a null vector the spec falls back to a nested type-13 holder, so c2.h always wraps
     * either a u_2 or a MultiTypeHolder.
     */
    public MultiTypeHolder(float first, float second, t.l_2 vector) {
        ty = 14;
        Object spec = vector != null ? new u_2(first, second, vector) : new MultiTypeHolder(first, second);
        pl = new c2.h(spec);
    }

    /**
     * The 0.01F third argument is fixed for every instance; get hands back this same t.x_2 object.
     */
    public MultiTypeHolder(float first, float second) {
        ty = 13;
        pl = new t.x_2(first, second, 0.01F);
    }

    public static MultiTypeHolder obtainItemInfo(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // Builds a type-0 holder whose payload is a CollectionItemInfo that is never marked as a
        // heading.
        return new MultiTypeHolder(0, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    public void pruneChildren(J4.k_2 event) {
        J.h children = (J.h) pl;
        // Walks from the end so that removing at index shifts only entries already visited; with
        // size 3 it checks 2, 1, then 0.
        for (int index = children.s - 1; -1 < index; index--) {
            if (((k0.f_2) children.a[index]).t.l()) {
                children.p(index);
            }
        }
    }

    public float getValue(int row, int column) {
        // Unboxes the stored Float, so a cell that still holds null throws NullPointerException.
        return ((Float[]) ((y2.r_2[]) pl)[row].s)[column];
    }

    public void emit(y2.e element, String value) {
        g0_2 channel = (o6.n_2) pl;
        f6.i_2.b(element);
        channel.P(new y2.f_2(element, value));
    }

    public void setError(String message, IOException cause) {
        // A null cause gives an IOException with only the message; the result replaces field A of
        // the owner.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((x3.r_2) pl).A = error;
    }

    @Override
    public boolean F() {
        return true;
    }

    @Override
    public T2.x_2 G(int id, int type) {
        // Looks the holder up by position in list u, ignoring type; an id outside the list throws
        // IndexOutOfBoundsException and a null entry fails at getClass.
        x3.q_2 holder = (x3.q_2) ((x3.r_2) pl).u.get(id);
        holder.getClass();
        return holder.c;
    }

    @Override
    public long H() {
        return 0L;
    }

    // Drops children that are no longer attached, refreshing the rest.
    public void removeDetached() {
        // The index advances only when a child is kept, because p(index) moves the next child into
        // the current slot; a child is taken out of the vector before M is called on it.
        int index = 0;
        while (true) {
            J.h children = (J.h) pl;
            if (index >= children.s) {
                return;
            }
            k0.f_2 child = (k0.f_2) children.a[index];
            if (!p0.g_2.k(child.s)) {
                children.p(index);
                child.M();
                continue;
            }
            index++;
            child.I();
        }
    }

    @Override
    public void J(T2.u_2 value) {}

    public void setValue(float value, int row, int column) {
        y2.r_2 rowEntry = ((y2.r_2[]) pl)[row];
        Float boxed = value;
        ((Float[]) rowEntry.s)[column] = boxed;
    }

    @Override
    public long L(long time) {
        return 1L;
    }

    @Override
    public long N(long first, long second) {
        return 1L;
    }

    @Override
    public void a(k.l_2 menu, boolean allMenusAreClosing) {
        // An E_2 menu first has c(false) applied through its z field, then the close is passed on
        // to callback u when one is set.
        if (menu instanceof E_2) {
            ((E_2) menu).z.k().c(false);
        }
        x_2 callback = ((l.k_2) pl).u;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean b() {
        ((c2.h) pl).getClass();
        return false;
    }

    @Override
    public long c(t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity) {
        f6.i_2.e(initialValue, "initialValue");
        f6.i_2.e(targetValue, "targetValue");
        return ((c2.h) pl).c(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long d(long time) {
        return 0L;
    }

    @Override
    public I_2 e(L_2 loadable, IOException error, int errorCount) {
        switch (this.ty) {
            case 21:
                {
                    x3.e typedLoadable = (x3.e) loadable;
                    x3.r_2 owner = (x3.r_2) this.pl;
                    if (!owner.I) {
                        owner.A = error;
                    } else if (error.getCause() instanceof BindException) {
                        if (owner.K++ < 3) {
                            return O_2.t;
                        }
                    } else {
                        owner.B = new K3_2(typedLoadable.b.b.toString(), error);
                    }
                    return O_2.u;
                }
            default:
                {
                    // This branch returns O_2.u whether or not v is set.
                    x3.u_2 typedLoadable = (x3.u_2) loadable;
                    if (!((w_2) this.pl).v) {
                        Wv reader = ((w_2) this.pl).a;
                    }
                    return O_2.u;
                }
        }
    }

    @Override
    public long f(long first, long second) {
        return 0L;
    }

    @Override
    public t.w_2 get(int index) {
        // The index is not read; every index gets the same t.x_2 payload.
        return (t.x_2) pl;
    }

    @Override
    public void h(k.l_2 menu, k.n_2 item) {
        k.f_2 owner = (k.f_2) this.pl;
        Handler handler = owner.v;
        // A null token clears every pending callback and message on the handler before a new one
        // is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = owner.x;
        int size = menus.size();
        int index = 0;
        // Linear search for the entry whose b field is this menu; if it is not found, index
        // becomes -1 and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((k.e) menus.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The entry after the match, or null when the match is last; with three entries and a
        // match at 1 this picks entry 2.
        k.e next = index < menus.size() ? (k.e) menus.get(index) : null;
        y0_2 task = new y0_2(this, next, item, menu, 13);
        // Posts 200 ms after the current uptime, using the menu as token so that q can cancel
        // exactly this post.
        long time = SystemClock.uptimeMillis() + 200L;
        owner.v.postAtTime(task, menu, time);
    }

    @Override
    public t.l_2 i(long time, t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity) {
        f6.i_2.e(initialValue, "initialValue");
        f6.i_2.e(targetValue, "targetValue");
        f6.i_2.e(initialVelocity, "initialVelocity");
        return ((c2.h) pl).i(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public t.l_2 j(long time, t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity) {
        f6.i_2.e(initialValue, "initialValue");
        f6.i_2.e(targetValue, "targetValue");
        f6.i_2.e(initialVelocity, "initialVelocity");
        return ((c2.h) pl).j(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void k(L_2 loadable, long time, long duration, boolean released) {
        // Only the casts run, so a loadable of the wrong class for ty throws ClassCastException.
        switch (ty) {
            case 21:
                {
                    x3.e typedLoadable = (x3.e) loadable;
                    return;
                }
            default:
                {
                    x3.u_2 typedLoadable = (x3.u_2) loadable;
                    return;
                }
        }
    }

    @Override
    public void l(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.pl;
        activity.getClass();
        Intent data = result.b;
        // The response code comes from parsing the result Intent; the receiver gets it together
        // with the Intent's extras, or null extras when there is no Intent.
        int responseCode = o0_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.J;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.a;
        // A warning is logged unless the activity result is RESULT_OK (-1) and the response code
        // is 0; the activity finishes either way.
        if (resultCode != -1 || responseCode != 0) {
            o0_2.f("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public void n() {
        x3.r_2 owner = (x3.r_2) this.pl;
        // Posts x3.o_2 with argument 0 on owner's b handler; t posts the same runnable with 1.
        owner.b.post(new x3.o_2(owner, 0));
    }

    @Override
    public long o(long first, long second) {
        // Returns the second argument unchanged and ignores the first.
        return second;
    }

    @Override
    public void p(L_2 loadable, long time, long duration) {
        switch (this.ty) {
            case 21:
                {
                    x3.e typedLoadable = (x3.e) loadable;
                    x3.r_2 owner = (x3.r_2) this.pl;
                    // When o() is non-zero, only the holder whose a.b is this loadable gets a();
                    // if none matches, the method returns without the restart below.
                    if (owner.o() != 0L) {
                        int index = 0;
                        while (true) {
                            ArrayList holders = owner.u;
                            if (index >= holders.size()) {
                                return;
                            }
                            x3.q_2 holder = (x3.q_2) holders.get(index);
                            if (holder.a.b == typedLoadable) {
                                holder.a();
                                return;
                            }
                            index++;
                        }
                    }
                    // L makes the rebuild below run once; it is set true only after the holders
                    // have been swapped.
                    if (!owner.L) {
                        x3.m_2 client = owner.t;
                        client.getClass();
                        try {
                            client.close();
                            (client.y = new w_2(new Wv(client))).a(client.g(client.x));
                            client.A = null;
                            client.F = false;
                            client.C = null;
                        } catch (IOException e) {
                            K3_2 failure = new K3_2(e, 0);
                            ((x3.r_2) client.b.b).B = failure;
                        }
                        owner.x.getClass();
                        k5.b_2 factory = new k5.b_2(9);
                        ArrayList holders = owner.u;
                        ArrayList newHolders = new ArrayList<>(holders.size());
                        ArrayList selected = owner.v;
                        ArrayList newSelected = new ArrayList<>(selected.size());
                        // Holders without d are replaced by new x3.q_2 at the same index and
                        // started with b(); selections are remapped to the replacement's a, while
                        // holders with d are carried over unchanged.
                        for (int index = 0; index < holders.size(); index++) {
                            x3.q_2 holder = (x3.q_2) holders.get(index);
                            if (!holder.d) {
                                x3.p_2 info = holder.a;
                                x3.q_2 replacement = new x3.q_2(owner, info.a, index, factory);
                                newHolders.add(replacement);
                                replacement.b();
                                if (selected.contains(info)) {
                                    newSelected.add(replacement.a);
                                }
                            } else {
                                newHolders.add(holder);
                            }
                        }
                        // The old list is copied before clearing, so a() runs on every previous
                        // holder, including those carried over, after the new lists are in place.
                        C_2 oldHolders = C_2.x(holders);
                        holders.clear();
                        holders.addAll(newHolders);
                        selected.clear();
                        selected.addAll(newSelected);
                        for (int index = 0; index < oldHolders.size(); index++) {
                            ((x3.q_2) oldHolders.get(index)).a();
                        }
                        owner.L = true;
                    }
                    return;
                }
            default:
                {
                    x3.u_2 typedLoadable = (x3.u_2) loadable;
                    return;
                }
        }
    }

    @Override
    public void q(k.l_2 menu, k.n_2 item) {
        ((k.f_2) pl).v.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean r(k.l_2 menu) {
        l.k_2 owner = (l.k_2) this.pl;
        k.l_2 root = owner.s;
        boolean handled = false;
        // The root menu s is never handled here; for any other menu the cast to E_2 throws if the
        // menu is another type, and O records A.a before the callback decides.
        if (menu == root) {
            return false;
        }
        owner.O = ((E_2) menu).A.a;
        x_2 callback = owner.u;
        return callback != null ? callback.r(menu) : handled;
    }

    @Override
    public void t() {
        x3.r_2 owner = (x3.r_2) this.pl;
        owner.b.post(new x3.o_2(owner, 1));
    }

    @Override
    public long u(long first, long second) {
        return 0L;
    }

    @Override
    public androidx.lifecycle.a0_2 v(Class modelClass, z1.c_2 extras) {
        z1.d_2[] initializers = (z1.d_2[]) this.pl;
        androidx.lifecycle.a0_2 model = null;
        // Scans every initializer with no early exit, so the last one matching modelClass wins,
        // and a later match whose result is not an a0_2 resets the model to null.
        for (z1.d_2 initializer : initializers) {
            if (initializer.a.equals(modelClass)) {
                Object created = initializer.b.c(extras);
                if (created instanceof androidx.lifecycle.a0_2) {
                    model = (androidx.lifecycle.a0_2) created;
                } else {
                    model = null;
                }
            }
        }
        // Both no match and a match that produced a non-a0_2 end here with
        // IllegalArgumentException.
        if (model == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return model;
    }

    @Override
    public t.l_2 w(t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity) {
        f6.i_2.e(initialValue, "initialValue");
        f6.i_2.e(targetValue, "targetValue");
        return ((c2.h) pl).w(initialValue, targetValue, initialVelocity);
    }

    public boolean hitTest(LinkedHashMap changes, n0.k_2 parentCoordinates, J4.k_2 event, boolean flag) {
        f6.i_2.e(parentCoordinates, "parentCoordinates");
        J.h children = (J.h) this.pl;
        int size = children.s;
        boolean changed = false;
        // An empty vector returns false without calling any child.
        if (size > 0) {
            Object[] items = children.a;
            int index = 0;
            changed = false;
            do {
                // Every child's x runs, even after one returns true; for results false, true,
                // false the answer is true and all three children are called.
                if (!((k0.f_2) items[index]).x(changes, parentCoordinates, event, flag) && !changed) {
                    changed = false;
                } else {
                    changed = true;
                }
            } while (++index < size);
        }
        return changed;
    }

    @Override
    public long y(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public u3.j_2 z(long time) {
        // The time argument is not read; the payload is returned cast to u3.j_2.
        return (u3.j_2) pl;
    }
}
