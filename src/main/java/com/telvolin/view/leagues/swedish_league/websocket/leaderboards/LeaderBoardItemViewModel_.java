/*
 * Resolves the row colours for LeaderBoardItemViewModel from the bound context. Instances come
 * from getInstance_, from rebind, or from bindTo after the no-argument constructor that
 * ViewModelProvider uses. init_ reads both colours and then clears the context and root
 * references.
 */
package com.telvolin.view.leagues.swedish_league.websocket.leaderboards;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

public final class LeaderBoardItemViewModel_
    extends LeaderBoardItemViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    /**
     * Identity hash of the last context given to bindTo; 0 means it has not been bound yet.
     */
    private int alreadyBound_ = 0;

    private LeaderBoardItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private LeaderBoardItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves colorBlue and colorOrange at 0, so getName in the parent sets colour 0 until bindTo
     * or rebind runs init_.
     */
    public LeaderBoardItemViewModel_() {
    }

    public static LeaderBoardItemViewModel_ getInstance_(Context context) {
        return new LeaderBoardItemViewModel_(context);
    }

    public static LeaderBoardItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LeaderBoardItemViewModel_(context, rootFragment);
    }

    private void init_() {
        // context_ must be non-null here; calling rebind(null) makes ContextCompat.getColor fail.
        colorBlue = ContextCompat.getColor(context_, (R.color.game_score_base_color));
        colorOrange = ContextCompat.getColor(context_, (R.color.colorOrangeLeague));
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Repeated binding to the same context is skipped, so the colours are resolved once per
        // distinct context.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

}
