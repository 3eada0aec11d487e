/*
 * Navigation bean for the series details screen; goToUserProfileActivity passes the user id to a
 * new CompareProfileActivityGate.
 */
package com.telvolin.view.series.collapsing;

import com.telvolin.view.profile.compare.CompareProfileActivityGate;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class CollapsingSeriesDetailsNavigator extends BaseNavigator {

    public void goToUserProfileActivity(int userId) {
        new CompareProfileActivityGate().profileId(userId);
    }

}
