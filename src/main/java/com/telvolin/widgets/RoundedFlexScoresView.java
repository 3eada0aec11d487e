/*
 * Shows a score list inside a container that is clipped to its outline. The row height is read
 * from the itemHeight attribute and handed to the adapter when setScores attaches it.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telvolin.R;
import com.telvolin.databinding.LayoutRoundedFlexScoresBinding;
import com.telvolin.view.games.list.adapter.GameScoresAdapter;

public class RoundedFlexScoresView extends FrameLayout {

    /**
     * Row height in pixels, because getDimension converts both the attribute value and the default
     * dimension.
     */
    float mItemHeight;
    private final LayoutRoundedFlexScoresBinding binding;

    public RoundedFlexScoresView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.RoundedFlexScoresView, 0, 0);

        try {
            // When it is not set, the icon_small_medium_size dimension is used.
            mItemHeight = arr.getDimension(R.styleable.RoundedFlexScoresView_itemHeight,
                    context.getResources().getDimension(R.dimen.icon_small_medium_size));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the attribute
            // throws.
            arr.recycle();
        }

        binding = LayoutRoundedFlexScoresBinding.inflate(LayoutInflater.from(context), this, true);
        // Clips the children to the container's outline, so anything outside it, such as at
        // rounded background corners, is cut off.
        binding.viewContainer.setClipToOutline(true);
    }

    public void setScores(GameScoresAdapter adapter) {
        // The height is given to the adapter before the list receives it.
        adapter.setItemHeight(mItemHeight);
        binding.scores.setAdapter(adapter);
    }
}
