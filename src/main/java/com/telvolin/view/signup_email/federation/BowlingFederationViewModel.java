/*
 * Saves the federation id and club from this sign-up step into the sign-up user held by the
 * authentication manager, then moves on. navigator and authenticationManager must be set, and
 * initializeDependencies must have run, before goToCompleteSettingsView.
 * BowlingFederationViewModel_ does this in its init_.
 */
package com.telvolin.view.signup_email.federation;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;

public class BowlingFederationViewModel {

    SignUpWithEmailNavigator navigator;

    User_ user;
    AuthenticationManager authenticationManager;

    void initializeDependencies(){
        user = authenticationManager.getSignUpUser();
    }

    /**
     * A null or empty input clears the stored value, so a value saved on an earlier pass is
     * erased. Navigation happens after both setters, whatever the inputs are.
     */
    public void goToCompleteSettingsView(String federationId, String bowlingClub){


        if(federationId!=null && !federationId.isEmpty()){
            user.setFederationId(federationId);
        } else {
            user.setFederationId(null);
        }
        if(bowlingClub!=null && !bowlingClub.isEmpty()){
            user.setClub(bowlingClub);
        } else {
            user.setClub(null);
        }
        navigator.goToUserDetailsView();
    }
}
