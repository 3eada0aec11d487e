/*
 * Opens the two screens reached from series details: the collapsing series view, placed in the
 * collapsingContainer layout, and the scorecard share dialog. Each method builds the matching
 * action and passes its arguments along.
 */
package com.telvolin.view.series;

import com.telvolin.view.series.collapsing.CollapsingSeriesDetailsFragmentGate;
import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class SeriesNavigator extends BaseNavigator {
    
    public void showCollapsingSeriesView(boolean goBackOnAvatarPressed, ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        new CollapsingSeriesDetailsFragmentGate().container(R.id.collapsingContainer)
                .setInformation(goBackOnAvatarPressed, scorecardSearchBlockResult);
    }

    public void showShareMatchView(String scoreCardResultInfoForImage) {
        // The dialog receives -1 as the match id, together with the scorecard request JSON.
        Action.$DialogShareScorecardActivity().matchId(-1)
                .scorecardToShare(scoreCardResultInfoForImage);
    }
}
