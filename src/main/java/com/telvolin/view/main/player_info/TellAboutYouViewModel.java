/*
 * Collects a player's bowling hand, frequency and equipment answers, then saves them behind two
 * agreement signatures. Each signature first looks up an agreement's latest version name and then
 * signs that version. The first signature runs with goToNextView false and only triggers the
 * second, which runs with goToNextView true. Only the second success copies the answers onto the
 * user and moves to the next screen. A failure at either step posts an error event and ends the
 * chain.
 */
package com.telvolin.view.main.player_info;

import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.Agreement_;
import com.telvolin.model.User;
import com.telvolin.model.User_;

public class TellAboutYouViewModel {

    AuthenticationManager authenticationManager;
    SettingsManager settingsManager;
    AnalyticsManager analyticsManager;
    AgreementManager agreementManager;

    TellAboutYouNavigator navigator;
    User_ user;
    /**
     * 1 means a single hand and any other value picks the both_ variants; this field and
     * handSelected together decide the stored hand.
     */
    int handType = 1;
    /**
     * Holds both the side (right or left) and whether both hands are used, so setHand can keep the
     * side while changing the mode.
     */
    User.BowlingHandEnum handSelected = User.BowlingHandEnum.right;
    int bowlingEquipment = 1;
    int bowlingFrequency = 1;

    public void setInformation() {
        // The user is fetched once here and mutated later, only after both agreements are signed.
        user = authenticationManager.getCurrentUser();
    }

    /**
     * Keeps the current side and re-derives the enum for the new mode, e.g. handSelected left,
     * setHand(2) gives both_left, then setHand(1) gives left again.
     */
    public void setHand(int hand) {
        handType = hand;
        if (handSelected == User.BowlingHandEnum.right || handSelected == User.BowlingHandEnum.both_right) {
            setRightHand();
        } else {
            setLeftHand();
        }
    }

    public void setRightHand() {
        if (handType == 1) {
            handSelected = User.BowlingHandEnum.right;
        } else {
            handSelected = User.BowlingHandEnum.both_right;
        }
    }

    public void setLeftHand() {
        if (handType == 1) {
            handSelected = User.BowlingHandEnum.left;
        } else {
            handSelected = User.BowlingHandEnum.both_left;
        }
    }

    public void setFrequency(int frequency) {
        bowlingFrequency = frequency;
    }

    public void setEquipment(int equipment) {
        // Stored shifted up by one, e.g. equipment 0 is saved as 1, while frequency is stored
        // unchanged.
        bowlingEquipment = equipment + 1;
    }

    // Signs the terms of use first; the privacy policy follows once that succeeds
    public void saveUser() {
        loadAgreement("https://agreements.bowling-app.example/app-tos/latest.txt", false);
    }

    public void goToTermsView(String link, String title) {
        navigator.goToTermsView(link, title);
    }

    public void loadAgreement(String identifier, boolean goToNextView) {
        // The callback's version name becomes the identifier that is signed, and goToNextView is
        // carried through unchanged.
        agreementManager.loadAgreementLastVersionName(identifier, version -> signAgreement(version, goToNextView));
    }

    public void signAgreement(String identifier, boolean goToNextView) {
        agreementManager.signAgreement(identifier, new AgreementManager.SignAgreementCallback() {
            @Override
            public void onAgreementSigned(Agreement_ agreement_) {
                // True only on the second signature; otherwise the next agreement is loaded and
                // signed.
                if (goToNextView) {
                    user.setBowlingHand(handSelected);
                    user.setBowlingEquipment(bowlingEquipment);
                    user.setBowlingFrequency(bowlingFrequency);
                    settingsManager.setPolicyAcceptedFacebookToken();
                    navigator.goToFederationView();
                } else
                    loadAgreement("https://agreements.bowling-app.example/privacy-policy/latest.txt", true);
            }

            @Override
            public void onFailedToSignAgreement() {
                // Posting the event stops the chain, so the user keeps its old values and no
                // navigation happens.
                FailToUpdateUserProfile_.create("Server error: could not sign agreement").postEvent();
            }
        });
    }
}
