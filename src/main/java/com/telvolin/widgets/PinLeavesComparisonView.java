/*
 * Compares two lists of pin/leave counts side by side in two RecyclerViews under a shared title.
 * Each setData call builds a fresh PinLeavesAdapter for each list, green for the first and yellow
 * for the second. These new adapters replace whatever adapters were set before. PinsLeaves is the
 * immutable value holding one pins/leaves pair.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.LayoutPinLeavesStatsBinding;
import com.telvolin.view.profile.compare.new_.balls.pinleaves.PinLeavesAdapter;

import java.util.List;

public class PinLeavesComparisonView extends FrameLayout {

    private final LayoutPinLeavesStatsBinding binding;
    private boolean showYellowValues;

    public PinLeavesComparisonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPinLeavesStatsBinding.inflate(LayoutInflater.from(context), this, true);
        // The container's children are clipped to its outline, so content drawn inside follows the
        // container's background shape.
        binding.viewContainer.setClipToOutline(true);
    }

    public void setHeaderTextResId(@StringRes int resId) {
        binding.title.setText(resId);
    }

    public void setData(final List<PinsLeaves> data1, final List<PinsLeaves> data2) {
        // This overload defaults showYellowValues to true.
        setData(data1, data2, true);
    }

    public void setData(final List<PinsLeaves> data1,
                        final List<PinsLeaves> data2,
                        boolean showYellowValues) {
        this.showYellowValues = showYellowValues;
        RecyclerView recyclerViewPinLeaves1 = binding.recyclerViewPinLeaves1;
        RecyclerView recyclerViewPinLeaves2 = binding.recyclerViewPinLeaves2;
        PinLeavesAdapter adapter1 = new PinLeavesAdapter(data1, ColorMode.green);
        recyclerViewPinLeaves1.setAdapter(adapter1);
        // The second adapter gets the negation of showYellowValues, so the two-argument overload
        // passes false here.
        recyclerViewPinLeaves2.setAdapter(new PinLeavesAdapter(data2, ColorMode.yellow, !showYellowValues));
    }

    public enum ColorMode { green, yellow }

    public static class PinsLeaves {
        public final int leaves;
        public final int pins;

        /**
         * Arguments come as pins then leaves, the reverse of the field declaration order, so
         * callers must pass pins first.
         */
        public PinsLeaves(int pins, int leaves) {
            this.pins = pins;
            this.leaves = leaves;
        }
    }
}
