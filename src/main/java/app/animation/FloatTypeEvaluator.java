/*
 * Interpolates boxed float values for property animations, returning zero for any result below a
 * small threshold.
 */
package app.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatTypeEvaluator implements TypeEvaluator {

    public FloatEvaluator evaluator;

    public FloatTypeEvaluator() {
        evaluator = new FloatEvaluator();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;

        float result = evaluator.evaluate(fraction, start, end);

        // A result of 0.05, or any negative value, becomes 0, while 0.1 and above pass through
        // unchanged.
        if (result < 0.1f) {
            result = 0;
        }

        return result;
    }
}
