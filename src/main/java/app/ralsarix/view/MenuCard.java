/*
 * Builds a menu card as a frame holding an inflated card layout. The constructor reads title,
 * description, icon and a pro flag from XML attributes, inflates and attaches the card, and checks
 * that the icon, pro icon, description and title views exist, throwing with the first missing ID.
 * It then fills the texts and the icon. The setters only change the fields after construction and
 * do not touch the views. Click listeners are passed to the inner card.
 */
package app.ralsarix.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.LayoutMenuCardBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ralsarix.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class MenuCard extends FrameLayout {
    public final LayoutMenuCardBinding binding;
    public Integer iconId;
    public String description;
    public String title;
    public boolean proOnly;
    
    public MenuCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.MenuCard, 0, 0);
        try {
            this.title = a.getString(R.styleable.MenuCard_menuTitle);
            this.description = a.getString(R.styleable.MenuCard_menuDescription);
            // A missing menuIcon attribute falls back to ic_settings_24, so iconId is never null
            // once the constructor finishes.
            this.iconId = a.getResourceId(R.styleable.MenuCard_menuIcon, R.drawable.ic_settings_24);
            this.proOnly = a.getBoolean(R.styleable.MenuCard_menuProOnly, false);
        } finally {
            // In finally, so the TypedArray is released even when a read throws.
            a.recycle();
        }
        // Inflated against this frame for layout params but not attached, and then added
        // explicitly by addView.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_menu_card, this, false);
        addView(root);
        
        // missingId holds the ID checked next, so the exception names the first required view missing.
        int missingId = R.id.card_icon;
        ImageView cardIcon = ViewBindings.findChildViewById(root, R.id.card_icon);
        if (cardIcon != null) {
            missingId = R.id.card_pro_icon;
            ImageView cardProIcon = ViewBindings.findChildViewById(root, R.id.card_pro_icon);
            if (cardProIcon != null) {
                // The cast expects the layout root to be a MaterialCardView.
                MaterialCardView card = (MaterialCardView) root;
                missingId = R.id.tv_description;
                TextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_description);
                if (tvDescription != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                    if (tvTitle != null) {
                        // The binding keeps only the icon and the card root; the text views are
                        // filled here and then not referenced again.
                        LayoutMenuCardBinding binding = new LayoutMenuCardBinding();
                        binding.cardIcon = cardIcon;
                        binding.root = card;
                        this.binding = binding;
                        tvTitle.setText(this.title);
                        tvDescription.setText(this.description);
                        // Always true after the default above, unless a subclass-free path sets it
                        // otherwise; the ID goes straight to setImageResource.
                        if (this.iconId != null) {
                            cardProIcon.setImageResource(iconId.intValue());
                        }
                        // Skips the exception below once all four views are found.
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final Integer getIconId() {
        return this.iconId;
    }
    
    public final boolean getProOnly() {
        return this.proOnly;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    /**
     * This and the other setters change only the field; title, description and icon on screen keep
     * their constructor values.
     */
    public final void setDescription(String value) {
        this.description = value;
    }
    
    public final void setIconId(Integer value) {
        this.iconId = value;
    }
    
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        MaterialCardView card = binding.root;
        card.setOnClickListener(listener);
    }
    
    public final void setProOnly(boolean value) {
        this.proOnly = value;
    }
    
    public final void setTitle(String value) {
        this.title = value;
    }
}
