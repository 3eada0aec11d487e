/*
 * Sizes one bar of a stats chart by moving a guideline's end offset in proportion to a fraction,
 * and shows a text label with it. The available height is computed only when the view's size
 * changes, so setValues before the first layout gets a maxHeight of 0 and draws just the minimum
 * bar.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.telvolin.databinding.OnboardingStatsBarBinding

import kotlin.math.round

private const val MIN_BAR_HEIGHT = 3

class BarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: OnboardingStatsBarBinding = OnboardingStatsBarBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    val binding get() = _binding

    private var maxHeight: Int = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The space left for the bar is the view height minus the label's font height and the
        // minimum bar, e.g. h=200 with a 30px font gives 167.
        binding.value.paint.fontMetrics.let { fm ->
            maxHeight = (h - (fm.bottom - fm.top) - MIN_BAR_HEIGHT).toInt()
        }
    }

    /**
     * The guide offset is maxHeight times the fraction, rounded, plus MIN_BAR_HEIGHT: 167 at 0.5
     * gives 84+3=87, and a fraction of 0 still gives 3.
     */
    fun setValues(fraction: Double, text: String = "") {
        (binding.guideline20.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
            layoutParams.guideEnd = round(maxHeight * fraction).toInt() + MIN_BAR_HEIGHT
            binding.value.text = text
            // The layout params are assigned back so the guideline change is applied on the next
            // layout pass.
            binding.guideline20.layoutParams = layoutParams
        }
    }

    fun setBarColor(@ColorRes colorRes: Int) {
        binding.bar.backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
    }
}
