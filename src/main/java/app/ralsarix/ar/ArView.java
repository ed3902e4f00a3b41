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
import app.ralsarix.R;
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
        View viewInflate = measureActivity.getLayoutInflater().inflate(R.layout.activity_measure, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int id = R.id.scale_view;
        // Lookups run strictly in this order and stop at the first null. That is why id must be
        // set before each call. Reordering lookups changes which id the error reports. When
        // several views are absent, only the first one in this order is named.
        AngleView angleView = (AngleView) ViewBindings.findChildViewById(viewInflate, R.id.scale_view);
        if (angleView != null) {
            id = R.id.area_view;
            AreaView areaView = (AreaView) ViewBindings.findChildViewById(viewInflate, R.id.area_view);
            if (areaView != null) {
                id = R.id.button_primary;
                // Each result is cast to its expected class. A view of another class under this id
                // throws ClassCastException instead of the missing-view error.
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.button_primary);
                if (extendedFloatingActionButton != null) {
                    id = R.id.compose_view;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, R.id.compose_view);
                    if (composeView != null) {
                        id = R.id.elevation_details;
                        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(viewInflate, R.id.elevation_details);
                        if (composeView2 != null) {
                            id = R.id.angle_details;
                            ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(viewInflate, R.id.angle_details);
                            if (composeView3 != null) {
                                id = R.id.button_quaternary;
                                ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.button_quaternary);
                                if (extendedFloatingActionButton2 != null) {
                                    id = R.id.button_secondary;
                                    ExtendedFloatingActionButton extendedFloatingActionButton3 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.button_secondary);
                                    if (extendedFloatingActionButton3 != null) {
                                        id = R.id.help_panel;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.help_panel);
                                        if (linearLayoutCompat != null) {
                                            id = R.id.control_panel;
                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.control_panel);
                                            if (linearLayoutCompat2 != null) {
                                                id = R.id.result_panel;
                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.result_panel);
                                                if (linearLayoutCompat3 != null) {
                                                    id = R.id.detail_panel;
                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.detail_panel);
                                                    if (linearLayoutCompat4 != null) {
                                                        id = R.id.path_view;
                                                        PathView pathView = (PathView) ViewBindings.findChildViewById(viewInflate, R.id.path_view);
                                                        if (pathView != null) {
                                                            id = R.id.polygon_view;
                                                            PolygonView polygonView = (PolygonView) ViewBindings.findChildViewById(viewInflate, R.id.polygon_view);
                                                            if (polygonView != null) {
                                                                id = R.id.button_tertiary;
                                                                ExtendedFloatingActionButton extendedFloatingActionButton4 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.button_tertiary);
                                                                if (extendedFloatingActionButton4 != null) {
                                                                    id = R.id.button_type;
                                                                    ExtendedFloatingActionButton extendedFloatingActionButton5 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.button_type);
                                                                    if (extendedFloatingActionButton5 != null) {
                                                                        id = R.id.polygon_legend;
                                                                        ExtendedFloatingActionButton extendedFloatingActionButton6 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.polygon_legend);
                                                                        if (extendedFloatingActionButton6 != null) {
                                                                            id = R.id.reference_panel;
                                                                            ExtendedFloatingActionButton extendedFloatingActionButton7 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewInflate, R.id.reference_panel);
                                                                            if (extendedFloatingActionButton7 != null) {
                                                                                id = R.id.surface_view;
                                                                                // This lookup supplies the surface that onPause and
                                                                                // onResume drive. It is passed to the binding and
                                                                                // also stored in surfaceView.
                                                                                GLSurfaceView gLSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(viewInflate, R.id.surface_view);
                                                                                if (gLSurfaceView != null) {
                                                                                    id = R.id.distance_view;
                                                                                    TapeMeasure tapeMeasure = (TapeMeasure) ViewBindings.findChildViewById(viewInflate, R.id.distance_view);
                                                                                    if (tapeMeasure != null) {
                                                                                        id = R.id.status_text;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.status_text);
                                                                                        if (textView != null) {
                                                                                            id = R.id.unit_text;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.unit_text);
                                                                                            if (textView2 != null) {
                                                                                                id = R.id.value_text;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.value_text);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.footer_text;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.footer_text);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.hint_text;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.hint_text);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.time_text;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.time_text);
                                                                                                            if (textView6 != null) {
                                                                                                                id = R.id.polygon_distance_text;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.polygon_distance_text);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.polygon_unit_text;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.polygon_unit_text);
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
