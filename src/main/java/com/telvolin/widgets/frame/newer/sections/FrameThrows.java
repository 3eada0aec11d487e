/*
 * Renders the throw marks of one frame: first and second throw text, a spare mark or a strike
 * image, plus highlight backgrounds for the active throw. setValues picks a layout from its flags,
 * and setActiveThrow and clearActiveThrow manage the highlight. isActive and activeThrowNumber are
 * remembered so that a later setValues re-applies the highlight after it changes visibilities.
 * isStrike and isSpare read their answer back from view visibility, so they reflect whatever the
 * last setValues, setStrikeState or clearValues call left showing.
 */
package com.telvolin.widgets.frame.newer.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.databinding.FrameThrowsBinding;

public class FrameThrows extends FrameLayout {

    private final FrameThrowsBinding binding;

    private boolean isSet; // throw is set - frame has result of throw, regardless it was throw 0, or strike
    /**
     * Read only by setActiveThrow. setValues takes its own isLast3Frames parameter and does not
     * write this field, so callers must set it directly.
     */
    public boolean isLast3Frames;

    public static final String FOUL = "F";

    private final int whiteBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorLightest, null);
    private final int orangeBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorMainOrangeLight, null);
    private final int grayBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorGrayDisableButton, null);


    /**
     * Throw to highlight: 1 for the first slot, any other value for the second. It is consulted
     * only while isActive is true.
     */
    private int activeThrowNumber;
    private boolean isActive;

    public FrameThrows(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FrameThrowsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Precedence is showStrike first, then showSpare outside the last three frames, then the
     * normal layout. For example, showStrike=false, showSpare=true and isLast3Frames=true skip the
     * spare branch and fall into the last-three-frames branch, which inspects firstThrowScore
     * itself. isSet becomes true even when the strike or spare branch returns early.
     */
    public void setValues(String firstThrowScore, String secondThrowScore, boolean wasFoul, boolean isManuallyAdjusted, boolean isTwoColor, boolean showStrike, boolean showSpare, boolean isLast3Frames, boolean isSplit) {
        isSet = true;
        if (isManuallyAdjusted) {
            setBackgroundColor(orangeBkgColor);
        } else {
            setBackgroundColor(whiteBkgColor);
        }

        if (showStrike) {
            setStrikeState();
            return;
        } else if (showSpare && !isLast3Frames) {
            binding.firstThrow.setVisibility(VISIBLE);
            binding.secondThrow.setVisibility(INVISIBLE);
            binding.spare.setVisibility(VISIBLE);
            binding.strikeImage.setVisibility(GONE);
            binding.strikeBackgroundWhenActive.setVisibility(View.GONE);

            if (isActive) {
                binding.firstThrowBackgroundWhenActive.setVisibility(activeThrowNumber == 1 ? VISIBLE : GONE);
                binding.secondThrowBackgroundWhenActive.setVisibility(activeThrowNumber == 2 ? VISIBLE : GONE);
            }
            return;
        }

        // Removes an underline background left by an earlier split call. This is skipped in
        // two-color mode.
        if(!isTwoColor){
            binding.firstThrow.setBackground(null);
        }

        if (!isLast3Frames) {
            binding.strikeImage.setVisibility(GONE);
            binding.strikeBackgroundWhenActive.setVisibility(View.GONE);
            binding.spare.setVisibility(GONE);
            binding.firstThrow.setVisibility(VISIBLE);

            if (isActive) {
                binding.firstThrowBackgroundWhenActive.setVisibility(activeThrowNumber == 1 ? VISIBLE : GONE);
                binding.secondThrowBackgroundWhenActive.setVisibility(activeThrowNumber == 2 ? VISIBLE : GONE);
            }

            // Two-color mode swaps the scores. For example, with ("7", "2") the firstThrow view
            // shows "2" and the secondThrow view shows "7".
            if (isTwoColor) {
                binding.secondThrow.setVisibility(VISIBLE);
                binding.firstThrow.setText(secondThrowScore);
                binding.secondThrow.setText(firstThrowScore);
            } else {
                binding.secondThrow.setVisibility(INVISIBLE);
                binding.firstThrow.setText(firstThrowScore);
                // A split underlines the first throw. The second slot's text is cleared so no
                // stale value lingers behind the INVISIBLE view.
                if (isSplit) {
                    binding.firstThrow.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
                }
                binding.secondThrow.setText("");
            }
        } else {
            // In the last three frames only firstThrowScore decides the mark: "X" or "10" gives
            // the strike image, "/" gives the spare, and anything else is shown as text.
            // secondThrowScore is ignored here, and firstThrowScore must be non-null or equals
            // throws.
            if (firstThrowScore.equals("X") || firstThrowScore.equals("10")) {
                setStrikeState();
            } else if (firstThrowScore.equals("/")) {
                binding.firstThrow.setVisibility(GONE);
                binding.secondThrow.setVisibility(INVISIBLE);
                binding.strikeImage.setVisibility(GONE);
                binding.spare.setVisibility(VISIBLE);

                if (isActive) {
                    // The spare highlight here always uses the second-throw background, whatever
                    // activeThrowNumber holds.
                    binding.firstThrowBackgroundWhenActive.setVisibility(GONE);
                    binding.secondThrowBackgroundWhenActive.setVisibility(VISIBLE);
                }
            } else {
                binding.firstThrow.setVisibility(VISIBLE);
                // A plain score here always highlights the first-throw background, whatever
                // activeThrowNumber holds.
                if (isActive) {
                    binding.firstThrowBackgroundWhenActive.setVisibility(VISIBLE);
                    binding.secondThrowBackgroundWhenActive.setVisibility(GONE);
                }
                binding.secondThrow.setVisibility(GONE);
                binding.spare.setVisibility(GONE);
                binding.strikeImage.setVisibility(GONE);
                binding.strikeBackgroundWhenActive.setVisibility(View.GONE);

                binding.firstThrow.setText(firstThrowScore);
                if (isSplit) {
                    binding.firstThrow.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
                }
            }
        }
    }

    /**
     * Hides all throw text and both per-throw highlights. The strike highlight is only ever turned
     * on here, never off, so an inactive view relies on clearActiveThrow to remove it.
     */
    private void setStrikeState() {
        binding.firstThrow.setVisibility(GONE);
        binding.secondThrow.setVisibility(GONE);
        binding.spare.setVisibility(GONE);
        binding.firstThrowBackgroundWhenActive.setVisibility(GONE);
        binding.secondThrowBackgroundWhenActive.setVisibility(GONE);
        if (isActive) {
            binding.strikeBackgroundWhenActive.setVisibility(View.VISIBLE);
        }
        binding.strikeImage.setVisibility(VISIBLE);
    }

    /**
     * Resets isSet and hides the marks, but leaves the highlight backgrounds, isActive and the
     * text views' text as they were.
     */
    public void clearValues() {
        isSet = false;
        setBackgroundColor(grayBkgColor);
        binding.strikeImage.setVisibility(GONE);
        binding.firstThrow.setVisibility(INVISIBLE);
        binding.secondThrow.setVisibility(INVISIBLE);
        binding.spare.setVisibility(GONE);
    }

    private void setFirstThrowActive() {
        binding.firstThrowBackgroundWhenActive.setVisibility(View.VISIBLE);
        binding.secondThrowBackgroundWhenActive.setVisibility(View.GONE);
    }

    private void setSecondThrowActive() {
        binding.firstThrowBackgroundWhenActive.setVisibility(View.GONE);
        binding.secondThrowBackgroundWhenActive.setVisibility(View.VISIBLE);
    }

    public void clearActiveThrow() {
        isActive = false;
        binding.firstThrowBackgroundWhenActive.setVisibility(View.GONE);
        binding.secondThrowBackgroundWhenActive.setVisibility(View.GONE);
        binding.strikeBackgroundWhenActive.setVisibility(View.GONE);
    }

    /**
     * The strike background is used when the strike image is visible or the isLast3Frames field is
     * true. Otherwise throwNumber 1 selects the first slot and any other value selects the second.
     * Because it reads strikeImage visibility, its result depends on the mark already shown.
     */
    public void setActiveThrow(int throwNumber) {
        isActive = true;
        activeThrowNumber = throwNumber;
        if (binding.strikeImage.getVisibility() == View.VISIBLE || isLast3Frames) {
            binding.strikeBackgroundWhenActive.setVisibility(View.VISIBLE);
        } else if (throwNumber == 1) {
            setFirstThrowActive();
        } else {
            setSecondThrowActive();
        }
    }

    /**
     * Both queries read visibility, so they are true only after setValues showed that mark and
     * before clearValues hid it.
     */
    public boolean isSpare() {
        return binding.spare.getVisibility() == View.VISIBLE;
    }

    public boolean isStrike() {
        return binding.strikeImage.getVisibility() == View.VISIBLE;
    }

    public boolean isSet() {
        return isSet;
    }

    /**
     * Changes only the container color. The marks and isSet stay the same.
     */
    public void setWhiteBackground(){
        setBackgroundColor(whiteBkgColor);
    }
}
