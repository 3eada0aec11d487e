/*
 * Navigator bean for the feed series screen: showCollapsingView builds a
 * FeedCollapsingSeriesDetailsFragmentGate for the collapsingContainer view with the given feed id.
 */
package com.telvolin.view.feed.series;

import com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsFragmentGate;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class FeedSeriesNavigator extends BaseNavigator {

    public void showCollapsingView(int feedId) {
        new FeedCollapsingSeriesDetailsFragmentGate()
                .container(R.id.collapsingContainer)
                .feedId(feedId);
    }
}
