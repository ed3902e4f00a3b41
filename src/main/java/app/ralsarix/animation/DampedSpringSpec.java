/*
 * Models a damped spring for float animations. Value and velocity at a given time come from a
 * SpringSolver, while getDurationNanos estimates settling time in closed form from the solver's
 * natural frequency and damping ratio. The constructor loads damping ratio and stiffness into the
 * solver. The value and velocity methods both write solver.amplitude and then call computeAt,
 * which returns one long carrying two float bit patterns that each method unpacks differently. The
 * initial velocity this spec reports is always zero.
 */
package app.ralsarix.animation;

public final class DampedSpringSpec implements FloatAnimationSpec {
    public final float scale;
    public final SpringSolver solver = new SpringSolver();

    @Override
    public final float getInitialVelocity(float value, float endValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float getValueFromTime(long playTimeNanos, float initialValue, float initialVelocity, float finalVelocity) {
        // Nanoseconds become whole milliseconds by integer division, so 1,999,999 ns counts as 1
        // ms. The initialVelocity argument is stored as the solver's amplitude, and finalVelocity
        // goes in as computeAt's second argument.
        long timeMillis = playTimeNanos / 1000000;
        this.solver.amplitude = initialVelocity;
        long packed = this.solver.computeAt(initialValue, finalVelocity, timeMillis);
        // the value is packed into the upper 32 bits
        int bits = (int) (packed >> 32);
        // intBitsToFloat reinterprets the 32 bits as an IEEE float bit pattern rather than
        // converting an integer value.
        return Float.intBitsToFloat(bits);
    }

    @Override
    public final float getVelocityFromTime(long playTimeNanos, float initialValue, float initialVelocity, float finalVelocity) {
        long timeMillis = playTimeNanos / 1000000;
        this.solver.amplitude = initialVelocity;
        long packed = this.solver.computeAt(initialValue, finalVelocity, timeMillis);
        // the velocity is packed into the lower 32 bits
        int bits = (int) (packed & 4294967295L);
        return Float.intBitsToFloat(bits);
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        ComplexNumber firstRoot;
        ComplexNumber secondRoot;
        SpringSolver springSolver = this.solver;
        double naturalFrequency = springSolver.naturalFrequency;
        float dampingRatio = springSolver.dampingRatio;
        float scale = this.scale;
        // Stiffness is recovered as the squared natural frequency rounded through float. Dividing
        // displacement and velocity by scale makes the fixed threshold of 1 stand for a
        // displacement of scale in the caller's units.
        double stiffness = (float) (naturalFrequency * naturalFrequency);
        double damping = dampingRatio;
        double velocity = initialVelocity / scale;
        double displacement = (initialValue - targetValue) / scale;
        double threshold = 1.0f;
        // twiceDamping is 2·ζ·ω, and the characteristic roots are (−2ζω ± sqrt(disc))/2 with disc
        // = (2ζω)² − 4ω². Example: ratio 0.5 and stiffness 100 give ω 10, twiceDamping 10, disc
        // −300, and roots −5 ± 8.66i.
        double twiceDamping = damping * 2.0d * Math.sqrt(stiffness);
        double negatedDamping = -twiceDamping;
        double discriminant = twiceDamping * twiceDamping - 4.0d * stiffness;
        // roots of the characteristic equation of the spring
        if (discriminant < 0.0d) {
            firstRoot = new ComplexNumber(0.0d, Math.sqrt(Math.abs(discriminant)));
        } else {
            firstRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0d);
        }
        firstRoot.real = (firstRoot.real + negatedDamping) / 2.0d;
        firstRoot.imaginary /= 2.0d;
        if (discriminant < 0.0d) {
            secondRoot = new ComplexNumber(0.0d, Math.sqrt(Math.abs(discriminant)));
        } else {
            secondRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0d);
        }
        // The second root uses the opposite sign of the square root. That gives the conjugate when
        // the roots are complex, or the more negative real root when overdamped.
        double sign = -1;
        double secondImaginary = secondRoot.imaginary * sign;
        secondRoot.real = (secondRoot.real * sign + negatedDamping) / 2.0d;
        secondRoot.imaginary = secondImaginary / 2.0d;
        double time;
        // With zero displacement and zero velocity the spring is already at rest, so every branch
        // is skipped and 0 ns is returned.
        if (displacement == 0.0d && velocity == 0.0d) {
            time = 0.0d;
        } else {
            // The math works on |displacement|, so velocity is mirrored when displacement is
            // negative and both directions share one formula.
            if (displacement < 0.0d) {
                velocity = -velocity;
            }
            double abs = Math.abs(displacement);
            if (damping > 1.0d) {
                // overdamped
                double real = firstRoot.real;
                double real2 = secondRoot.real;
                double rootDelta = real - real2;
                // These coefficients fit x(t) = c1·e^(r1·t) + c2·e^(r2·t) to x(0) = |displacement|
                // and x'(0) = velocity. The first estimate is the later of the times at which each
                // term alone decays to the threshold, and any infinite or NaN candidate is
                // ignored.
                double coefficient2 = (real * abs - velocity) / rootDelta;
                double coefficient1 = abs - coefficient2;
                time = Math.log(Math.abs(threshold / coefficient1)) / real;
                double time2 = Math.log(Math.abs(threshold / coefficient2)) / real2;
                if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                    if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                        time = Math.max(time, time2);
                    }
                } else {
                    time = time2;
                }
                double slope1 = coefficient1 * real;
                // peakTime is where x'(t) is zero. If no positive peak exists, or the curve at the
                // peak stays above −1, threshold flips so the target becomes x = 1. Otherwise the
                // curve overshoots past −1, and the start is the inflection time where x'' is
                // zero.
                double peakTime = Math.log(slope1 / (-coefficient2 * real2)) / (real2 - real);
                if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                    if (peakTime > 0.0d) {
                        double exp = Math.exp(real * peakTime);
                        if (-(Math.exp(peakTime * real2) * coefficient2 + exp * coefficient1) < threshold) {
                            if (coefficient2 > 0.0d && coefficient1 < 0.0d) {
                                time = 0.0d;
                            }
                            threshold = -threshold;
                        } else {
                            time = Math.log(-(coefficient2 * real2 * real2) / (slope1 * real)) / rootDelta;
                        }
                    } else {
                        time = Math.log(-(coefficient2 * real2 * real2) / (slope1 * real)) / rootDelta;
                    }
                } else {
                    threshold = -threshold;
                }
                double term1 = Math.exp(real * time) * coefficient1;
                // Newton's method solves x(t) + threshold = 0 with x'(t) = c1·r1·e^(r1·t) +
                // c2·r2·e^(r2·t). It is skipped when the estimate already lies within 0.0001, and
                // it stops once a step is under 0.001 s or after 100 steps.
                if (!(Math.abs(Math.exp(real2 * time) * coefficient2 + term1 + threshold) < 0.0001d)) {
                    // refine the estimate with Newton's method
                    int iterations = 0;
                    double change = Double.MAX_VALUE;
                    while (change > 0.001d && iterations < 100) {
                        iterations++;
                        double exponent1 = real * time;
                        double value1 = Math.exp(exponent1) * coefficient1;
                        double exponent2 = real2 * time;
                        double value = Math.exp(exponent2) * coefficient2 + value1 + threshold;
                        double derivative1 = Math.exp(exponent1) * slope1;
                        double next = time - value / (Math.exp(exponent2) * (coefficient2 * real2) + derivative1);
                        change = Math.abs(time - next);
                        time = next;
                    }
                }
            } else if (damping < 1.0d) {
                // underdamped
                double real = firstRoot.real;
                // Underdamped motion decays inside the envelope sqrt(B² + A²)·e^(r·t), where A is
                // |displacement| and B is the sine coefficient; time is when that envelope reaches
                // the threshold. Example: ratio 0.5, stiffness 100, displacement 100, velocity 0
                // and scale 1 give B ≈ 57.7, start envelope ≈ 115.5, and time = ln(1/115.5)/−5 ≈
                // 0.95 s.
                double sineCoefficient = (velocity - real * abs) / firstRoot.imaginary;
                time = Math.log(threshold / Math.sqrt(sineCoefficient * sineCoefficient + abs * abs)) / real;
            } else {
                // critically damped
                double real = firstRoot.real;
                // Critical motion is x(t) = (|displacement| + c·t)·e^(r·t). time2 comes from six
                // fixed-point steps on the logarithm of the c·t term, and the later of the finite
                // estimates is kept.
                double scaled = real * abs;
                double coefficient = velocity - scaled;
                time = Math.log(Math.abs(threshold / abs)) / real;
                double estimate;
                double logStart = estimate = Math.log(Math.abs(threshold / coefficient));
                for (int i = 0; i < 6; i++) {
                    estimate = logStart - Math.log(Math.abs(estimate / real));
                }
                double time2 = estimate / real;
                if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                    if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                        time = Math.max(time, time2);
                    }
                } else {
                    time = time2;
                }
                // peakTime zeroes x'(t). The fallback −2/r − |displacement|/c zeroes x''(t) and is
                // Newton's start when the curve overshoots past −1.
                double peakTime = -(scaled + coefficient) / (real * coefficient);
                if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                    if (peakTime > 0.0d) {
                        double exponent = real * peakTime;
                        double term = Math.exp(exponent) * abs;
                        if (-(Math.exp(exponent) * (peakTime * coefficient) + term) < threshold) {
                            threshold = -threshold;
                            time = !(coefficient < 0.0d) || !(abs > 0.0d) ? time : 0.0d;
                        } else {
                            time = -(2.0d / real) - abs / coefficient;
                        }
                    } else {
                        time = -(2.0d / real) - abs / coefficient;
                    }
                } else {
                    threshold = -threshold;
                }
                // refine the estimate with Newton's method
                double change = Double.MAX_VALUE;
                int iterations = 0;
                // Unlike the overdamped branch, Newton always runs here, using the derivative
                // e^(r·t)·((r·t + 1)·c + r·|displacement|).
                while (change > 0.001d && iterations < 100) {
                    iterations++;
                    double exponent = real * time;
                    double next = time
                            - (Math.exp(exponent) * (coefficient * time + abs) + threshold) / (Math.exp(exponent) * ((exponent + 1) * coefficient + scaled));
                    change = Math.abs(time - next);
                    time = next;
                }
            }
        }
        // Seconds are truncated to whole milliseconds before scaling to nanoseconds, so 0.9498 s
        // is returned as 949,000,000.
        return ((long) (time * 1000.0d)) * 1000000;
    }

    public DampedSpringSpec(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringSolver springSolver = this.solver;
        // The solver starts at amplitude 1, natural frequency sqrt(50) and damping ratio 1. The
        // arguments then replace the damping ratio and the frequency.
        double sqrt = Math.sqrt(50.0d);
        springSolver.amplitude = 1.0f;
        springSolver.naturalFrequency = sqrt;
        springSolver.dampingRatio = 1.0f;
        // A negative damping ratio throws before it is stored. Zero is accepted.
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        springSolver.initialized = false;
        if ((float) (springSolver.naturalFrequency * springSolver.naturalFrequency) <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Natural frequency is the square root of the stiffness argument, so stiffness 100 gives
        // 10. initialized is reset after each change.
        springSolver.naturalFrequency = Math.sqrt(stiffness);
        springSolver.initialized = false;
    }
}
