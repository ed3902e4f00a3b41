package app.ralsarix.ar;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ralsarix.MeasureActivity;
import app.ralsarix.view.AngleView;
import app.ralsarix.view.AreaView;
import app.ralsarix.view.PathView;
import app.ralsarix.view.PolygonView;
import app.ralsarix.view.TapeMeasure;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databinding.MeasureBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Inflates the measurement layout once and resolves every child it needs into a MeasureBinding.
 * Any absent child makes construction fail. As a lifecycle observer, it receives pause and resume
 * only if it is added to an owner.
 */
public final class ArView implements DefaultLifecycleObserver {
    /**
     * This is the same instance as the GL view held in binding. It is kept as a field so the
     * lifecycle callbacks can reach it directly.
     */
    public final GLSurfaceView surfaceView;
    /**
     * Holds every required child. All of its views are non-null once the constructor returns.
     */
    public final MeasureBinding binding;

    public ArView(MeasureActivity measureActivity) {
        // With a null parent, the inflated root is not attached to any view tree, and attachToRoot
        // false has no effect. Whoever uses binding must add its root view to the activity.
        View viewInflate = measureActivity.getLayoutInflater().inflate(2131558430, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int id = 2131361876;
        // Lookups run strictly in this order and stop at the first null. That is why id must be
        // set before each call. Reordering lookups changes which id the error reports. When
        // several views are absent, only the first one in this order is named.
        AngleView angleView = (AngleView) ViewBindings.findChildViewById(viewInflate, 2131361876);
        if (angleView != null) {
            id = 2131361882;
            AreaView areaView = (AreaView) ViewBindings.findChildViewById(viewInflate, 2131361882);
            if (areaView != null) {
                id = 2131361922;
                // Each result is cast to its expected class. A view of another class under this id
                // throws ClassCastException instead of the missing-view error.
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131361922);
                if (extendedFloatingActionButton != null) {
                    id = 2131361931;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, 2131361931);
                    if (composeView != null) {
                        id = 2131361932;
                        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(viewInflate, 2131361932);
                        if (composeView2 != null) {
                            id = 2131361933;
                            ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(viewInflate, 2131361933);
                            if (composeView3 != null) {
                                id = 2131361995;
                                ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131361995);
                                if (extendedFloatingActionButton2 != null) {
                                    id = 2131362052;
                                    ExtendedFloatingActionButton extendedFloatingActionButton3 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362052);
                                    if (extendedFloatingActionButton3 != null) {
                                        id = 2131362110;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362110);
                                        if (linearLayoutCompat != null) {
                                            id = 2131362111;
                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362111);
                                            if (linearLayoutCompat2 != null) {
                                                id = 2131362112;
                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362112);
                                                if (linearLayoutCompat3 != null) {
                                                    id = 2131362113;
                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362113);
                                                    if (linearLayoutCompat4 != null) {
                                                        id = 2131362239;
                                                        PathView pathView = (PathView) ViewBindings.findChildViewById(viewInflate, 2131362239);
                                                        if (pathView != null) {
                                                            id = 2131362243;
                                                            PolygonView polygonView = (PolygonView) ViewBindings.findChildViewById(viewInflate, 2131362243);
                                                            if (polygonView != null) {
                                                                id = 2131362257;
                                                                ExtendedFloatingActionButton extendedFloatingActionButton4 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362257);
                                                                if (extendedFloatingActionButton4 != null) {
                                                                    id = 2131362266;
                                                                    ExtendedFloatingActionButton extendedFloatingActionButton5 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362266);
                                                                    if (extendedFloatingActionButton5 != null) {
                                                                        id = 2131362306;
                                                                        ExtendedFloatingActionButton extendedFloatingActionButton6 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362306);
                                                                        if (extendedFloatingActionButton6 != null) {
                                                                            id = 2131362342;
                                                                            ExtendedFloatingActionButton extendedFloatingActionButton7 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, 2131362342);
                                                                            if (extendedFloatingActionButton7 != null) {
                                                                                id = 2131362352;
                                                                                // This lookup supplies the surface that onPause and
                                                                                // onResume drive. It is passed to the binding and
                                                                                // also stored in surfaceView.
                                                                                GLSurfaceView gLSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(viewInflate, 2131362352);
                                                                                if (gLSurfaceView != null) {
                                                                                    id = 2131362368;
                                                                                    TapeMeasure tapeMeasure = (TapeMeasure) ViewBindings.findChildViewById(viewInflate, 2131362368);
                                                                                    if (tapeMeasure != null) {
                                                                                        id = 2131362381;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362381);
                                                                                        if (textView != null) {
                                                                                            id = 2131362382;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362382);
                                                                                            if (textView2 != null) {
                                                                                                id = 2131362383;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362383);
                                                                                                if (textView3 != null) {
                                                                                                    id = 2131362384;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362384);
                                                                                                    if (textView4 != null) {
                                                                                                        id = 2131362385;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362385);
                                                                                                        if (textView5 != null) {
                                                                                                            id = 2131362386;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362386);
                                                                                                            if (textView6 != null) {
                                                                                                                id = 2131362387;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362387);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = 2131362388;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362388);
                                                                                                                    if (textView8 != null) {
                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                        // layout's top element must be of that class.
                                                                                                                        // Argument order must match the MeasureBinding
                                                                                                                        // constructor. Several arguments share a type, so a
                                                                                                                        // swap still compiles but wires the wrong view.
                                                                                                                        this.binding = new MeasureBinding((ConstraintLayout)viewInflate, angleView, areaView, extendedFloatingActionButton, composeView, composeView2, composeView3, extendedFloatingActionButton2, extendedFloatingActionButton3, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, pathView, polygonView, extendedFloatingActionButton4, extendedFloatingActionButton5, extendedFloatingActionButton6, extendedFloatingActionButton7, gLSurfaceView, tapeMeasure, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                        this.surfaceView = gLSurfaceView;
                                                                                                                        // This is the only successful exit. Reaching the
                                                                                                                        // code after the nested blocks means one lookup
                                                                                                                        // returned null and both final fields are still
                                                                                                                        // unassigned.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the failing lookup. getResourceName throws
        // Resources.NotFoundException if that id is not in the resources, and that exception would
        // replace the message below.
        String resourceName = viewInflate.getResources().getResourceName(id);
        // The constructor throws, so no partially built ArView ever reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Pauses the GL rendering thread. The EGL context may be released, so the renderer should
        // expect onSurfaceCreated to run again after onResume.
        this.surfaceView.onPause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Must balance onPause, because the rendering thread restarts only through this call.
        // Skipping it leaves rendering stopped after the owner resumes.
        this.surfaceView.onResume();
    }
}
