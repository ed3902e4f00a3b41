/*
 * Inflates the measurement screen layout, finds each required child view by ID in a fixed order
 * and packs them all into a MeasureBinding. Each lookup sits inside the success branch of the one
 * before it, so the constructor either returns with both binding and surfaceView set, or throws
 * naming the first view not found. As a lifecycle observer it forwards pause and resume to the
 * GLSurfaceView, which keeps its render thread in step with the owner's lifecycle.
 */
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
 * Pause and resume reach the surface only after an owner adds this object as an observer to a
 * Lifecycle.
 */
public final class ArView implements DefaultLifecycleObserver {
    /**
     * This is the same instance passed into the binding, kept as its own field so the lifecycle
     * callbacks can reach the GL view directly.
     */
    public final GLSurfaceView surfaceView;
    /**
     * Final and assigned only on the success path, so a constructed ArView always holds a binding
     * whose views were all found.
     */
    public final MeasureBinding binding;

    /**
     * All inflation and binding happen eagerly here; when any listed view is missing no ArView is
     * produced, because the constructor throws before finishing.
     */
    public ArView(MeasureActivity measureActivity) {
        // A null parent with attachToRoot false returns the layout's own root, detached; the root
        // element's layout attributes have no parent to be resolved against at this point.
        View root = measureActivity.getLayoutInflater().inflate(R.layout.activity_measure, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int id = R.id.scale_view;
        // First lookup; if it returns null, id still holds R.id.scale_view, so the error message
        // names that view.
        AngleView angleView = ViewBindings.findChildViewById(root, R.id.scale_view);
        if (angleView != null) {
            // Every success branch sets id before its next lookup. If area_view is missing,
            // control drops out of all the open if blocks to the throw with id equal to
            // R.id.area_view.
            id = R.id.area_view;
            // findChildViewById searches the descendants of root, not root itself, so these views
            // may sit at any depth inside the layout.
            AreaView areaView = ViewBindings.findChildViewById(root, R.id.area_view);
            if (areaView != null) {
                id = R.id.button_primary;
                // The result is cast to the declared type when assigned, so a view with this ID
                // but a different class throws ClassCastException here rather than the
                // missing-view message.
                ExtendedFloatingActionButton buttonPrimary = ViewBindings.findChildViewById(root, R.id.button_primary);
                if (buttonPrimary != null) {
                    id = R.id.compose_view;
                    // Three separate ComposeView hosts are required. A layout that lacks any one
                    // of them aborts the whole binding, even though no content is set on them
                    // here.
                    ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
                    if (composeView != null) {
                        id = R.id.elevation_details;
                        ComposeView elevationDetails = ViewBindings.findChildViewById(root, R.id.elevation_details);
                        if (elevationDetails != null) {
                            id = R.id.angle_details;
                            ComposeView angleDetails = ViewBindings.findChildViewById(root, R.id.angle_details);
                            if (angleDetails != null) {
                                id = R.id.button_quaternary;
                                ExtendedFloatingActionButton buttonQuaternary = ViewBindings.findChildViewById(root, R.id.button_quaternary);
                                if (buttonQuaternary != null) {
                                    id = R.id.button_secondary;
                                    ExtendedFloatingActionButton buttonSecondary = ViewBindings.findChildViewById(root, R.id.button_secondary);
                                    if (buttonSecondary != null) {
                                        id = R.id.help_panel;
                                        // The four LinearLayoutCompat panels are checked one after
                                        // another; the first one absent decides the reported ID.
                                        LinearLayoutCompat helpPanel = ViewBindings.findChildViewById(root, R.id.help_panel);
                                        if (helpPanel != null) {
                                            id = R.id.control_panel;
                                            LinearLayoutCompat controlPanel = ViewBindings.findChildViewById(root, R.id.control_panel);
                                            if (controlPanel != null) {
                                                id = R.id.result_panel;
                                                LinearLayoutCompat resultPanel = ViewBindings.findChildViewById(root, R.id.result_panel);
                                                if (resultPanel != null) {
                                                    id = R.id.detail_panel;
                                                    LinearLayoutCompat detailPanel = ViewBindings.findChildViewById(root, R.id.detail_panel);
                                                    if (detailPanel != null) {
                                                        id = R.id.path_view;
                                                        PathView pathView = ViewBindings.findChildViewById(root, R.id.path_view);
                                                        if (pathView != null) {
                                                            id = R.id.polygon_view;
                                                            PolygonView polygonView = ViewBindings.findChildViewById(root, R.id.polygon_view);
                                                            if (polygonView != null) {
                                                                id = R.id.button_tertiary;
                                                                ExtendedFloatingActionButton buttonTertiary = ViewBindings.findChildViewById(root, R.id.button_tertiary);
                                                                if (buttonTertiary != null) {
                                                                    id = R.id.button_type;
                                                                    ExtendedFloatingActionButton buttonType = ViewBindings.findChildViewById(root, R.id.button_type);
                                                                    if (buttonType != null) {
                                                                        id = R.id.polygon_legend;
                                                                        ExtendedFloatingActionButton polygonLegend = ViewBindings.findChildViewById(root, R.id.polygon_legend);
                                                                        if (polygonLegend != null) {
                                                                            id = R.id.reference_panel;
                                                                            ExtendedFloatingActionButton referencePanel = ViewBindings.findChildViewById(root, R.id.reference_panel);
                                                                            if (referencePanel != null) {
                                                                                id = R.id.surface_view;
                                                                                // The GL surface is looked up like the other views
                                                                                // and later serves both as a binding field and as
                                                                                // the target of onPause and onResume.
                                                                                GLSurfaceView surfaceView = ViewBindings.findChildViewById(root, R.id.surface_view);
                                                                                if (surfaceView != null) {
                                                                                    id = R.id.distance_view;
                                                                                    // distance_view is resolved as a TapeMeasure; its
                                                                                    // position in the MeasureBinding constructor call,
                                                                                    // not its ID name, decides which binding field
                                                                                    // receives it.
                                                                                    TapeMeasure tapeMeasure = ViewBindings.findChildViewById(root, R.id.distance_view);
                                                                                    if (tapeMeasure != null) {
                                                                                        id = R.id.status_text;
                                                                                        TextView statusText = ViewBindings.findChildViewById(root, R.id.status_text);
                                                                                        if (statusText != null) {
                                                                                            id = R.id.unit_text;
                                                                                            TextView unitText = ViewBindings.findChildViewById(root, R.id.unit_text);
                                                                                            if (unitText != null) {
                                                                                                id = R.id.value_text;
                                                                                                TextView valueText = ViewBindings.findChildViewById(root, R.id.value_text);
                                                                                                if (valueText != null) {
                                                                                                    id = R.id.footer_text;
                                                                                                    TextView footerText = ViewBindings.findChildViewById(root, R.id.footer_text);
                                                                                                    if (footerText != null) {
                                                                                                        id = R.id.hint_text;
                                                                                                        TextView hintText = ViewBindings.findChildViewById(root, R.id.hint_text);
                                                                                                        if (hintText != null) {
                                                                                                            id = R.id.time_text;
                                                                                                            TextView timeText = ViewBindings.findChildViewById(root, R.id.time_text);
                                                                                                            if (timeText != null) {
                                                                                                                id = R.id.polygon_distance_text;
                                                                                                                // These are the last two lookups, so a layout
                                                                                                                // missing both polygon_distance_text and
                                                                                                                // polygon_unit_text reports polygon_distance_text,
                                                                                                                // the first one tried.
                                                                                                                TextView polygonDistanceText = ViewBindings.findChildViewById(root, R.id.polygon_distance_text);
                                                                                                                if (polygonDistanceText != null) {
                                                                                                                    id = R.id.polygon_unit_text;
                                                                                                                    TextView polygonUnitText = ViewBindings.findChildViewById(root, R.id.polygon_unit_text);
                                                                                                                    if (polygonUnitText != null) {
                                                                                                                        // Arguments follow the lookup order, starting with
                                                                                                                        // root cast to ConstraintLayout. A root of any other
                                                                                                                        // class throws ClassCastException here, after every
                                                                                                                        // child was found.
                                                                                                                        this.binding = new MeasureBinding((ConstraintLayout)root, angleView, areaView, buttonPrimary, composeView, elevationDetails, angleDetails, buttonQuaternary, buttonSecondary, helpPanel, controlPanel, resultPanel, detailPanel, pathView, polygonView, buttonTertiary, buttonType, polygonLegend, referencePanel, surfaceView, tapeMeasure, statusText, unitText, valueText, footerText, hintText, timeText, polygonDistanceText, polygonUnitText);
                                                                                                                        // Assigned right after the binding, so both final
                                                                                                                        // fields are set together on this single success
                                                                                                                        // path.
                                                                                                                        this.surfaceView = surfaceView;
                                                                                                                        // The early return skips the throw below; every path
                                                                                                                        // where a lookup returned null reaches it.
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
        // id names the first view whose lookup returned null; getResourceName returns the full
        // package:type/entry form, for example one ending in id/scale_view.
        String resourceName = root.getResources().getResourceName(id);
        // The exception leaves the constructor, so no ArView with unset final fields can reach a
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // GLSurfaceView.onPause pauses its render thread and may release the EGL context, so GL
        // resources may have to be recreated after resume.
        this.surfaceView.onPause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Restarts the render thread and recreates the EGL context if it was lost. It must pair
        // with onPause so the surface is not left paused.
        this.surfaceView.onResume();
    }
}
