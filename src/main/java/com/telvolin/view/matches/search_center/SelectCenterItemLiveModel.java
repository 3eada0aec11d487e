/*
 * Shows one BowlingCenter_ as a list row: its name, its location, the scoring system (visible only
 * to admins) and a country flag. The row's position, compared with positionOfCentersNotViewed from
 * the search view model, decides whether it shows the centers indicator or hides its bottom
 * separator.
 */
package com.telvolin.view.matches.search_center;

import android.view.View;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.LiveScoringNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
public class SelectCenterItemLiveModel extends ItemViewModel<BowlingCenter_> {

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    LiveScoringNavigator navigator;

    @Bean
    CountryManager countryManager;

    int positionOfCentersNotViewed = -1;

    String getCompanyName() {
        return model.getCompanyName();
    }

    String getLocation() {
        return model.getLocation();
    }

    /**
     * Example: with positionOfCentersNotViewed 2, row 2 shows the indicator and row 1 hides its
     * bottom separator. With the default -1, no non-negative position matches either test.
     */
    int getCentersIndicatorVisibility() {
        return position == positionOfCentersNotViewed ? View.VISIBLE : View.GONE;
    }

    int getBottomSeparatorVisibility() {
        return position == positionOfCentersNotViewed - 1 ? View.GONE : View.VISIBLE;

    }

    int getScoringSystemVisibility(){
        return authenticationManager.isCurrentUserAdmin() ? View.VISIBLE : View.GONE;
    }

    String getScoringSystem(){
        return ", " + model.getSystem();
    }

    /**
     * Falls back to flag_us when the country is null or empty, or when CountryManager returns 0 or
     * less.
     */
    int getCountryFlag() {
        if (model.getCountry() != null && !model.getCountry().equals("")) {
            int countryFlag = countryManager.getFlagByCountryName(model.getCountry());

            if (countryFlag > 0) {
                return countryFlag;
            }
        }
        return R.drawable.flag_us;
    }

    void setPositionOfCentersNotViewed(int positionOfCentersNotViewed) {
        this.positionOfCentersNotViewed = positionOfCentersNotViewed;
    }

    public BowlingCenter_ getModel() {
        return model;
    }
}
