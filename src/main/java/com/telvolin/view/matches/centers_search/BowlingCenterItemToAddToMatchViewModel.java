/*
 * Shows one bowling center in the add-to-match list and toggles whether it is selected. The
 * display getters read the inherited model. Selection lives in the manager's shared to-challenge
 * list: centerClicked adds this center there or removes it, then sets the icon's selected state
 * from that list.
 */
package com.telvolin.view.matches.centers_search;

import android.view.View;
import android.widget.ImageView;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.model.BowlingCenter_;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class BowlingCenterItemToAddToMatchViewModel extends ItemViewModel<BowlingCenter_> {

    BowlingCentersManager bowlingCentersManager;

    CountryManager countryManager;

    AuthenticationManager authenticationManager;

    public String getCompanyName() {
        return model.getCompanyName();
    }

    public String getCountry() {
        if (model.getCountry()!=null) {
            // Turns the stored country into a code, then names that country in the current user's
            // language.
            return countryManager.getCountryOfCodeInLanguage(countryManager.getCodeOfCountryOrDefault(model.getCountry()), authenticationManager.getLanguageForUser());
        }
        return "";
    }

    /**
     * An empty country string still counts as visible here, while getCountryFlag treats empty the
     * same as null.
     */
    public int getCountryVisibility() {
        if (model.getCountry()!=null) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int getCountryFlag() {
        // Uses the US flag when the country is null or empty, or when the lookup returns 0 or
        // less. The lookup reads getCountryCode, not the country checked here.
        if (model.getCountry()==null || model.getCountry().isEmpty()) {
            return R.drawable.flag_us;
        }
        int code = countryManager.getFlagByCountryCode(model.getCountryCode());
        return code>0?code:R.drawable.flag_us;
    }

    public int getScoringSystemVisibility() {
        // Only admins see the scoring system.
        if (!authenticationManager.isCurrentUserAdmin()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }
    public String getScoringSystem() {
        // Starts with a comma and space so it can follow other text on the same line; a null
        // system gives ", null".
        return ", " + model.getSystem();
    }
    
    public void centerClicked(ImageView selectIcon) {
        // Matches by uuid, so a different object for the same center still toggles it off.
        // Example: with the list [A, B] and this model B, index 1 is removed, leaving [A]; a
        // second tap appends B again.
        int selectedIndex = isSelectedBowlingCenter();
        if(selectedIndex!=-1) {
            bowlingCentersManager.getBowlingCentersToChallenge().remove(selectedIndex);
        } else {
            bowlingCentersManager.getBowlingCentersToChallenge().add(model);
        }
        selectIcon.setSelected(getSelectIconSelected());
    }

    public boolean getSelectIconSelected() {
        if(isSelectedBowlingCenter()!=-1) {
            return true;
        }
        return false;
    }

    public int isSelectedBowlingCenter() {
        for(int i=0;i<bowlingCentersManager.getBowlingCentersToChallenge().size();i++) {
            // Null entries are skipped, and the first uuid match wins.
            if(bowlingCentersManager.getBowlingCentersToChallenge().get(i)!=null &&
                    bowlingCentersManager.getBowlingCentersToChallenge().get(i).getUuid().equals(model.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    public List<BowlingCenter_> getAllModels() {
        return getModels();
    }

    public BowlingCenter_ getAssignedModel() {
        return model;
    }
}
