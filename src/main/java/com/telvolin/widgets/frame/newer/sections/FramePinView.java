/*
 * A compound view that shows one frame's pin state in one of three looks: a pin diagram on the
 * secondary-info color, an image on orange when the frame was manually adjusted, or a gray empty
 * state. Callers drive it through setValues, and a foul leads to the same gray state as
 * clearValues.
 */
package com.telvolin.widgets.frame.newer.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.databinding.FramePinViewBinding;

public class FramePinView extends FrameLayout {

    private final FramePinViewBinding binding;

    /**
     * Field initializers run after super() returns and before the constructor body, so
     * getResources() is usable and each color is resolved once per instance.
     */
    private final int grayBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorGrayDisableButton, null);
    private final int orangeBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorMainOrange, null);
    private final int transparentBkgColor = ResourcesCompat.getColor(getResources(), R.color.color_secondary_info, null);

    public FramePinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FramePinViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Checks run in priority order: a foul overrides manual adjustment, which overrides the count.
     * For example, setValues(7, true, true, false) shows the gray empty state and ignores 7.
     * hideByTwoColor only chooses which pin-view setter receives count.
     */
    public void setValues(int count, boolean isFoul, boolean manuallyAdjusted, boolean hideByTwoColor) {

        if (isFoul) {
            clearValues();
            return;
        }

        if (manuallyAdjusted) {
            setBackgroundColor(orangeBkgColor);
            binding.manuallyAdjustedImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the pin view's space reserved while the adjusted
            // image is shown.
            binding.pinView.setVisibility(View.INVISIBLE);
        } else {
            setBackgroundColor(transparentBkgColor);
            binding.manuallyAdjustedImage.setVisibility(View.GONE);
            binding.pinView.setVisibility(View.VISIBLE);
            if (hideByTwoColor) {
                binding.pinView.setPreviousPinValue(count);
            } else {
                binding.pinView.setPinValue(count);
            }

        }
    }

    public void clearValues() {
        setBackgroundColor(grayBkgColor);
        binding.manuallyAdjustedImage.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.INVISIBLE);
    }
}
