/*
 * Shows a frame's running total on a tinted background: the secondary-info tint when it holds a
 * value or is empty, and the primary tint while it is active. scoreValue caches the last total,
 * with -1 meaning none, so that setIsActive(false) can restore either the value or the blank
 * state.
 */
package com.telvolin.widgets.frame.newer.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.databinding.FrameScoreBinding;

public class FrameTotalScore extends FrameLayout {

    private final FrameScoreBinding binding;

    private final int grayBkgColor = ResourcesCompat.getColor(getResources(), R.color.colorGrayDisableButton, null);
    private final int greenBkgColor = ResourcesCompat.getColor(getResources(), R.color.color_secondary_info, null);
    private final int activeBkgColor = ResourcesCompat.getColor(getResources(), R.color.primary_color, null);

    private boolean isActive;
    /**
     * -1 is the no-score sentinel, so a total of exactly -1 would be treated as empty when the
     * view is deactivated.
     */
    private int scoreValue = -1;
    private boolean isFoul;


    public FrameTotalScore(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FrameScoreBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setValues(int currentTotalScore, boolean isFoul) {
        scoreValue = currentTotalScore;
        this.isFoul = isFoul;
        binding.scoreText.setText(String.valueOf(currentTotalScore));
        // The tint is reset to the base color first and then overridden when active, so the active
        // tint survives a score update.
        binding.scoreText.getBackground().setTint(greenBkgColor);

        if (isActive) {
            binding.scoreText.getBackground().setTint(activeBkgColor);
        }
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
        if (isActive) {
            binding.scoreText.getBackground().setTint(activeBkgColor);
        } else {
            // Deactivating goes through setValues or clearValues rather than a direct setTint, so
            // the text is also rewritten from the cached value.
            if (scoreValue == -1) {
                clearValues();
            } else {
                setValues(scoreValue, isFoul);
            }
        }
    }

    /**
     * isActive is not changed here, so an active view cleared by this call shows the base tint
     * until setIsActive runs again.
     */
    public void clearValues() {
        scoreValue = -1;
        binding.scoreText.getBackground().setTint(greenBkgColor);
        binding.scoreText.setText(" ");
    }
}
