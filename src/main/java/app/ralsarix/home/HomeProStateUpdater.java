/*
 * Applies the pro purchase flag to the home screen. It writes HomeFragment.started and refills the
 * callbacks map from ten binding cards to their MeasureType. It then copies each card's pro-only
 * flag into extras, styles the card and gives it a MenuCardClickListener holding the flag. Finally
 * it toggles proBadge and getProButton. MeasureAction reads started and extras before opening a
 * measurement, and MenuCardClickListener reads callbacks to find a card's type, so those handlers
 * see whatever the last run of this updater left behind.
 */
package app.ralsarix.home;

import kotlin.Unit;

import app.ralsarix.ui.home.HomeFragment;
import app.ralsarix.view.MenuCard;

import databinding.LayoutMenuCardBinding;

import databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

import app.ralsarix.model.MeasureType;

/**
 * Kind 0 returns Unit and nothing else. Any other kind expects a non-null Boolean pro flag and
 * rebuilds every home card from it.
 */
public final class HomeProStateUpdater implements Function1 {
    /**
     * Kind 0 only checks the fragment parameter. Any other value takes the full update path.
     */
    public final int kind;

    public HomeProStateUpdater(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                return Unit.INSTANCE;
            default:
                Boolean isPro = (Boolean) value;
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null value throws NullPointerException on unboxing before anything changes.
                // started is written and callbacks cleared before the binding is checked, so a
                // null binding throws with started already changed and the map empty.
                homeFragment.started = isPro.booleanValue();
                // Clearing first means a full run leaves exactly these ten cards in the map. A
                // card from an earlier binding then no longer gets styled or a new listener.
                homeFragment.callbacks.clear();
                HashMap hashMap = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                // Each binding read is checked separately and throws
                // UninitializedPropertyAccessException naming "binding". A failure midway leaves
                // the map partly filled.
                if (fragmentHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put(fragmentHomeBinding.distanceHorizontalCard, MeasureType.DISTANCE_HORIZONTAL);
                HashMap hashMap2 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                if (fragmentHomeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap2.put(fragmentHomeBinding2.heightCard, MeasureType.HEIGHT);
                HashMap hashMap3 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                if (fragmentHomeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap3.put(fragmentHomeBinding3.distance3dCard, MeasureType.DISTANCE_3D);
                HashMap hashMap4 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                if (fragmentHomeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap4.put(fragmentHomeBinding4.angleAzimuthCard, MeasureType.ANGLE_AZIMUTH);
                HashMap hashMap5 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                if (fragmentHomeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap5.put(fragmentHomeBinding5.angleElevationCard, MeasureType.ANGLE_ELEVATION);
                HashMap hashMap6 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding6 = homeFragment.binding;
                if (fragmentHomeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap6.put(fragmentHomeBinding6.distancePolygonCard, MeasureType.DISTANCE_POLYGON);
                HashMap hashMap7 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding7 = homeFragment.binding;
                if (fragmentHomeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap7.put(fragmentHomeBinding7.movementPathCard, MeasureType.MOVEMENT_PATH);
                HashMap hashMap8 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding8 = homeFragment.binding;
                if (fragmentHomeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap8.put(fragmentHomeBinding8.movementSpeedCard, MeasureType.MOVEMENT_SPEED);
                HashMap hashMap9 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding9 = homeFragment.binding;
                if (fragmentHomeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap9.put(fragmentHomeBinding9.areaCircleCard, MeasureType.AREA_CIRCLE);
                HashMap hashMap10 = homeFragment.callbacks;
                FragmentHomeBinding fragmentHomeBinding10 = homeFragment.binding;
                if (fragmentHomeBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap10.put(fragmentHomeBinding10.areaPolygonCard, MeasureType.AREA_POLYGON);
                // HashMap iteration order is unspecified, so the cards are visited in no fixed
                // order. Each card is handled on its own, so the order does not change the result.
                Iterator it = homeFragment.callbacks.keySet().iterator();
                while (it.hasNext()) {
                    MenuCard menuCard = (MenuCard) it.next();
                    // extras is keyed by MeasureType. It is only overwritten per type here, never
                    // cleared. MeasureAction reads it to decide whether a type needs pro.
                    MeasureType measureType = (MeasureType) homeFragment.callbacks.get(menuCard);
                    if (measureType != null) {
                        homeFragment.extras.put(measureType, Boolean.valueOf(menuCard.getProOnly()));
                    }
                    // Pro-only cards show their icon (0 is VISIBLE). With pro they get background
                    // -1, which is opaque white (0xFFFFFFFF), and full alpha. Without pro they get
                    // opaque gray (0xFFCCCCCC) and alpha 0.5.
                    if (menuCard.proOnly) {
                        LayoutMenuCardBinding cardBinding = menuCard.binding;
                        cardBinding.cardIcon.setVisibility(0);
                        if (isPro.booleanValue()) {
                            cardBinding.root.setCardBackgroundColor(-1);
                            menuCard.setAlpha(1.0f);
                        } else {
                            cardBinding.root.setCardBackgroundColor(-3355444);
                            menuCard.setAlpha(0.5f);
                        }
                    } else {
                        // Cards that are not pro-only use INVISIBLE (4), which hides the icon but
                        // keeps its layout space.
                        menuCard.binding.cardIcon.setVisibility(4);
                    }
                    // The listener captures the flag's current value. It reflects a later change
                    // only after this updater runs again and replaces every listener.
                    menuCard.setOnClickListener(new MenuCardClickListener(menuCard, isPro.booleanValue(), homeFragment));
                }
                // With pro, the badge is VISIBLE and the button GONE (8), which frees its space.
                // Without pro, the badge is INVISIBLE, keeping its space, and the button is
                // VISIBLE.
                if (isPro.booleanValue()) {
                    FragmentHomeBinding fragmentHomeBinding11 = homeFragment.binding;
                    if (fragmentHomeBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentHomeBinding11.proBadge.setVisibility(0);
                    FragmentHomeBinding fragmentHomeBinding12 = homeFragment.binding;
                    if (fragmentHomeBinding12 != null) {
                        fragmentHomeBinding12.getProButton.setVisibility(8);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentHomeBinding fragmentHomeBinding13 = homeFragment.binding;
                if (fragmentHomeBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentHomeBinding13.proBadge.setVisibility(4);
                FragmentHomeBinding fragmentHomeBinding14 = homeFragment.binding;
                if (fragmentHomeBinding14 != null) {
                    fragmentHomeBinding14.getProButton.setVisibility(0);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
