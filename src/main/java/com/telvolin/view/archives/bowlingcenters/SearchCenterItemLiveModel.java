package com.telvolin.view.archives.bowlingcenters;

import android.view.View;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class SearchCenterItemLiveModel extends ItemViewModel<BowlingCenter_> {

    BowlingCentersManager bowlingCentersManager;

    CountryManager countryManager;

    AuthenticationManager authenticationManager;

    public SearchCenterItemLiveModel() {
    }

    public String getCompanyName() {
        return model.getCompanyName();
    }

    public String getBowlingCenterUuid() {
        return model.getUuid();
    }

    public String getLocation() {
        return model.getLocation();
    }


    /**
     * It tests and looks up getCountryCode. flag_us is returned when the country code is
     * null or empty, or when the lookup yields 0 or less.
     */
    public int getCountryFlag() {
        if (model.getCountryCode() != null && !model.getCountryCode().isEmpty()) {
            int flagRes = countryManager.getFlagByCountryCode(model.getCountryCode());
            if (flagRes > 0) {
                return flagRes;
            }
        }
        return R.drawable.flag_us;
    }

    /**
     * The chosen center goes first in the user's searched centers, which the list shows again.
     */
    public void centerContainerClicked() {
        bowlingCentersManager.addSearchedBowlingCenter("bowling_centers_searched_", model);
    }

    public int getScoringSystemVisibility() {
        // The scoring system is visible only for admin users; otherwise it is GONE, so it takes no
        // space.
        return authenticationManager.isCurrentUserAdmin() ? View.VISIBLE : View.GONE;
    }

    /**
     * The leading ", " lets the system follow the location text. A null system shows as ", null".
     */
    public String getScoringSystem() {
        return ", " + model.getSystem();
    }

}
