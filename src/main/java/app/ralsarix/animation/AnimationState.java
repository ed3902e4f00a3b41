/*
 * Bundles one animation's inputs (owner, start and target numbers, spec and type converter) with
 * an observable value. The constructor seeds valueState from initialValue through A_2.D and builds
 * a TargetAnimation from the same spec, converter and endpoints. getValue reads valueState back.
 * The finished, started and lastFrameNanos fields are left at their defaults here.
 */
package app.ralsarix.animation;

import I.A_2;
import I.H0_2;
import I.a0_2;
import I.f0_2;

import com.google.android.gms.internal.ads.Wv;

import f6.i_2;

public final class AnimationState implements H0_2 {
    public AnimationSpec animationSpec;
    public boolean finished;
    public final AnimationOwner owner;
    public Number initialValue;
    public long lastFrameNanos;
    public TargetAnimation animation;
    public final f0_2 valueState;
    public boolean started;
    public final Wv typeConverter;
    public Number targetValue;

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }

    public AnimationState(AnimationOwner owner, Number initialValue, Number targetValue, Wv typeConverter, TimedAnimationSpec animationSpec) {
        i_2.e(typeConverter, "typeConverter");
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        this.animationSpec = animationSpec;
        this.valueState = A_2.D(initialValue, a0_2.u);
        this.animation = new TargetAnimation(this.animationSpec, this.typeConverter, this.initialValue, this.targetValue, null);
    }
}
