package com.telvolin.view.games.select.steps.select_game.steps.select_game_block;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the game blocks of the select-your-game lists: a gap below each block.
 */
public class SelectYourGameItemDecorator extends RecyclerView.ItemDecoration {

    private static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = (int) (GAP_DP * view.getResources().getDisplayMetrics().density);
    }
}
