/*
 * Binds SeriesNavigator to a context and runs its two navigation actions through action holders.
 * The factories store the context and optional fragment, and init_ fills the base class's activity
 * and context fields. Each overridden show method forwards to a $ method that configures a holder,
 * builds it and executes it at once on the calling thread.
 */
package com.telvolin.view.series;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.matches.share.DialogShareScorecardActivityActionHolder_;
import com.telvolin.view.series.collapsing.CollapsingSeriesDetailsFragmentActionHolder_;

public final class SeriesNavigator_
    extends SeriesNavigator
{

    private Context context_;
    private Object rootFragment_;
    private DialogShareScorecardActivityActionHolder_ dialogShareScorecardActivity;

    private SeriesNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SeriesNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SeriesNavigator_ getInstance_(Context context) {
        return new SeriesNavigator_(context);
    }

    public static SeriesNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SeriesNavigator_(context, rootFragment);
    }

    private void init_() {
        // The activity field is set only for an Activity context. Otherwise a warning is logged
        // and activity keeps its earlier value, while context is still updated.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SeriesNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the @RootContext Activity won't be populated");
        }
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The Runnable is run directly, so the fragment action is built and executed before this
     * method returns.
     */
    public void $showCollapsingSeriesView(final boolean $goBackOnAvatarPressed, final ScorecardSearchBlockResult_ $blockResult) {
        (new Runnable() {


            @Override
            public void run() {
                // A holder is obtained for each call, configured with the container and the series
                // data, then shown through build(null) and execute.
                CollapsingSeriesDetailsFragmentActionHolder_ $ = CollapsingSeriesDetailsFragmentActionHolder_.getInstance_(context_);
                $.init();
                $.container((R.id.collapsingContainer));
                $.setInformation($goBackOnAvatarPressed, $blockResult);
                $.build(null);
                $.execute();
            }

        }).run();
    }

    @Override
    public void showCollapsingSeriesView(boolean goBackOnAvatarPressed, ScorecardSearchBlockResult_ blockResult) {
        $showCollapsingSeriesView(goBackOnAvatarPressed,blockResult);
    }

    public void $showShareMatchView(final String $scorecardToShare) {
        (new Runnable() {


            @Override
            public void run() {
                // The holder is stored in a field and replaced on every call. setBuilder receives
                // the context before the match id and scorecard JSON are set.
                dialogShareScorecardActivity = DialogShareScorecardActivityActionHolder_.getInstance_(context_);
                dialogShareScorecardActivity.init();
                dialogShareScorecardActivity.setBuilder(context_);
                dialogShareScorecardActivity.matchId(-1);
                dialogShareScorecardActivity.scorecardToShare($scorecardToShare);
                dialogShareScorecardActivity.build(null, null);
                dialogShareScorecardActivity.execute();
            }

        }).run();
    }

    @Override
    public void showShareMatchView(String scoreCardResultInfoForImage) {
        $showShareMatchView(scoreCardResultInfoForImage);
    }

    private void ensureImports() {
    }

}
