/*
 * Runs a set of child animators as one unit. start gives each child the group's delay,
 * interpolator and listener, then starts that child's view animation. cancel calls b() on every
 * child. The running flag makes a second start or a second cancel in a row do nothing.
 */
package app.animation;

import android.view.View;
import android.view.animation.BaseInterpolator;

import h1.Z_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup {
    public BaseInterpolator interpolator;
    public h6.a_2 listener;
    public boolean running;
    /**
     * A negative value means no delay. start passes the delay to a child only when it is zero or
     * more, so -1 leaves each child's own delay unchanged.
     */
    public long startDelay = -1;
    public final ChildListener childListener = new ChildListener(this);
    public final ArrayList children = new ArrayList();

    public final void cancel() {
        if (!this.running) {
            return;
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Z_2) it.next()).b();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            Z_2 animator = (Z_2) it.next();
            long delay = this.startDelay;
            if (delay >= 0) {
                animator.c(delay);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                // The child's view is read through a.get(). If that returns null, the interpolator
                // step is skipped for that child, and its start step below is skipped too.
                View view = (View) animator.a.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            // The single shared childListener is attached only when a listener has been set before
            // start. Setting a listener after start does not reach children that have already
            // started.
            if (this.listener != null) {
                animator.d(this.childListener);
            }
            View view2 = (View) animator.a.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // running is set only after every child has been started. If a child throws partway
        // through the loop, the group stays marked as not running.
        this.running = true;
    }
}
