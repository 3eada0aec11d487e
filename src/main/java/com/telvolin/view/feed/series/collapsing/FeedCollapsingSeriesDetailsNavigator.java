/*
 * Navigation bean for the details screen whose goToUserProfileActivity hands the user id to a
 * CompareProfileActivityGate; the subclass replaces this with an action holder call.
 */
package com.telvolin.view.feed.series.collapsing;

import com.telvolin.view.profile.compare.CompareProfileActivityGate;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class FeedCollapsingSeriesDetailsNavigator extends BaseNavigator {
    public void goToUserProfileActivity(int userId) {
        new CompareProfileActivityGate().profileId(userId);
    }
}
