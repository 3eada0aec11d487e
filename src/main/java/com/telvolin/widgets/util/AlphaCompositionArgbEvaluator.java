package com.telvolin.widgets.util;

import android.animation.TypeEvaluator;

/**
 * This evaluator does blending between two colours by the given fraction. And it also takes into account
 * the alpha component of the colour. The colour channels are interpolated in linear space (gamma 2.2).
 */
public class AlphaCompositionArgbEvaluator implements TypeEvaluator<Integer> {

    private final static AlphaCompositionArgbEvaluator sInstance = new AlphaCompositionArgbEvaluator();

    /**
     * Retrieves the shared {#AlphaCompositionArgbEvaluator} instance.
     * @return an {#AlphaCompositionArgbEvaluator} object for the colour evaluation.
     */
    public static AlphaCompositionArgbEvaluator getInstance() {
        return sInstance;
    }

    /**
     * This evaluates between two colours given the fraction. It provides the new colour to be set for the animating
     * object.
     */
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // The shift sign-extends, and the 0xff mask keeps only the 8 channel bits.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = (startValue) & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = (endValue) & 0xff;

        float normalizedStartA = startA / 255.0f;
        // Colour channels are decoded with gamma 2.2 before mixing and re-encoded after. A 50% mix
        // of 0 and 255 gives 255 * 0.5^(1/2.2) ≈ 186, not 128.
        float normalizedStartR = (float) Math.pow(startR / 255.0f, 2.2);
        float normalizedStartG = (float) Math.pow(startG / 255.0f, 2.2);
        float normalizedStartB = (float) Math.pow(startB / 255.0f, 2.2);

        float normalizedEndA = endA / 255.0f;
        float normalizedEndR = (float) Math.pow(endR / 255.0f, 2.2);
        float normalizedEndG = (float) Math.pow(endG / 255.0f, 2.2);
        float normalizedEndB = (float) Math.pow(endB / 255.0f, 2.2);

        float InterpR = (normalizedStartR * (1 - fraction) + normalizedEndR * fraction);
        float InterpG = (normalizedStartG * (1 - fraction) + normalizedEndG * fraction);
        float InterpB = (normalizedStartB * (1 - fraction) + normalizedEndB * fraction);

        float resultR = (float) Math.pow(InterpR, 1 / 2.2);
        float resultG = (float) Math.pow(InterpG, 1 / 2.2);
        float resultB = (float) Math.pow(InterpB, 1 / 2.2);
        // Alpha is mixed linearly, without the gamma curve.
        float resultA = normalizedStartA + (normalizedEndA - normalizedStartA) * fraction;

        resultR *= 255;
        resultG *= 255;
        resultB *= 255;
        resultA *= 255;

        // Each rounded channel lies in 0..255, so the shifted fields never overlap. An alpha of
        // 128 or more sets the int's sign bit, as usual for ARGB.
        return Math.round(resultA) << 24 | Math.round(resultR) << 16 | Math.round(resultG) << 8 | Math.round(resultB);
    }
}
