package com.telvolin.view.feed.series.collapsing;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class FeedCollapsingSeriesDetailsNavigator extends BaseNavigator {
    /**
     * FeedCollapsingSeriesDetailsNavigator_ overrides this to start the compare profile screen.
     */
    public void goToUserProfileActivity(int userId) {
        Action.$CompareProfileActivity().profileId(userId);
    }
}
