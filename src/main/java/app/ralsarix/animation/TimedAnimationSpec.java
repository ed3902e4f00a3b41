/*
 * Adds an iteration count and a start delay to a SpecSource. toAnimation asks the source for
 * AnimationData using the given converter and stores it in a new h5_2, together with the iteration
 * count and timings converted to nanoseconds. equals and hashCode both use specSource, iterations
 * and startDelayMsec, so equal specs hash alike.
 */
package app.ralsarix.animation;

import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.h5_2;

import f6.i_2;

public final class TimedAnimationSpec implements AnimationSpec {
    public final SpecSource specSource;
    public final int iterations;
    public final long startDelayMsec;

    public TimedAnimationSpec(SpecSource specSource, int iterations, long startDelayMsec) {
        this.specSource = specSource;
        this.iterations = iterations;
        this.startDelayMsec = startDelayMsec;
    }

    @Override
    public final AnimationRunner toAnimation(Wv typeConverter) {
        i_2.e(typeConverter, "converter");
        AnimationData animation = specSource.toAnimation(typeConverter);
        long startDelayMsec = this.startDelayMsec;
        int iterations = this.iterations;
        h5_2 runner = new h5_2();
        runner.t = animation;
        runner.a = iterations;
        int durationMillis = animation.getDurationMillis();
        // One iteration spans delay plus duration, converted from milliseconds to nanoseconds as a
        // long product. Example: duration 300 and delay 50 give 350,000,000. startDelayMsec is
        // scaled by 1,000,000 in the same way.
        runner.b = (animation.getDelayMillis() + durationMillis) * 1000000L;
        runner.s = startDelayMsec * 1000000;
        return runner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedAnimationSpec)) {
            return false;
        }
        TimedAnimationSpec timedAnimationSpec = (TimedAnimationSpec) obj;
        return timedAnimationSpec.specSource.equals(this.specSource) && timedAnimationSpec.iterations == this.iterations && timedAnimationSpec.startDelayMsec == this.startDelayMsec;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startDelayMsec) + ((SourceFlow.hash(this.iterations) + (this.specSource.hashCode() * 31)) * 31);
    }
}
