/*
 * Holds the home screen's views in final fields that the constructor sets once and that are never
 * reassigned. The constraint layout root is the container, and the other fields are the views that
 * whoever builds the binding hands in. The ten tool cards all have the MenuCard type, while the
 * get-pro button, the tutorial image, the badge and the compose-hosted recent tools row each keep
 * their own widget type.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ralsarix.view.MenuCard;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_home: the get-pro button, the tutorial image, the pro badge,
 * the ten tool cards and the recent tools row.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final MaterialButton getProButton;
    public final AppCompatImageView tutorialImage;
    public final ImageView proBadge;
    public final MenuCard distanceHorizontalCard;
    public final MenuCard heightCard;
    public final MenuCard distance3dCard;
    public final MenuCard angleAzimuthCard;
    public final MenuCard angleElevationCard;
    public final MenuCard distancePolygonCard;
    public final MenuCard movementPathCard;
    public final MenuCard movementSpeedCard;
    public final MenuCard areaCircleCard;
    public final MenuCard areaPolygonCard;
    public final ComposeView recentTools;

    /**
     * Parameters follow the field order. Ten arguments share the MenuCard type, so two cards
     * swapped in a call still compile and bind each view to the wrong field; callers must pass
     * them in exactly this order.
     */
    public FragmentHomeBinding(ConstraintLayout root, MaterialButton getProButton, AppCompatImageView tutorialImage,
            ImageView proBadge, MenuCard distanceHorizontalCard, MenuCard heightCard, MenuCard distance3dCard,
            MenuCard angleAzimuthCard, MenuCard angleElevationCard, MenuCard distancePolygonCard,
            MenuCard movementPathCard, MenuCard movementSpeedCard, MenuCard areaCircleCard,
            MenuCard areaPolygonCard, ComposeView recentTools) {
        this.root = root;
        this.getProButton = getProButton;
        this.tutorialImage = tutorialImage;
        this.proBadge = proBadge;
        this.distanceHorizontalCard = distanceHorizontalCard;
        this.heightCard = heightCard;
        this.distance3dCard = distance3dCard;
        this.angleAzimuthCard = angleAzimuthCard;
        this.angleElevationCard = angleElevationCard;
        this.distancePolygonCard = distancePolygonCard;
        this.movementPathCard = movementPathCard;
        this.movementSpeedCard = movementSpeedCard;
        this.areaCircleCard = areaCircleCard;
        this.areaPolygonCard = areaPolygonCard;
        this.recentTools = recentTools;
    }
}
