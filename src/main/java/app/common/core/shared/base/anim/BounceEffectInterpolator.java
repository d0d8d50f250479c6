package app.common.core.shared.base.anim;

import android.view.animation.Interpolator;

/**
 * Overshoots the end value and settles on it in damped swings; a larger amplitude damps more
 * slowly, a larger frequency swings more often.
 */
public class BounceEffectInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public BounceEffectInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
