/*
 * Both fields are mutable and start null, so they must be assigned after construction and before
 * anything reads them.
 */
package databinding;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout_menu_card, filled by MenuCard: the card root and its card_icon, the icon
 * that HomeProStateUpdater shows on pro-only cards.
 */
public final class LayoutMenuCardBinding {
    public ImageView cardIcon;
    public MaterialCardView root;
}
