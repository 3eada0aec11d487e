/*
 * Keeps the sign-up user's bowling answers and converts between stored codes and slider indices.
 * Once authenticationManager and navigator are set, initializeDependencies fetches the sign-up
 * user and fills missing answers; slider callbacks then call the setters, recoverValues pushes
 * stored values back onto the sliders, and navigation calls go to the navigator. handType (1 one
 * hand, 2 two hands) is combined with a side to pick one of four hand values.
 */
package com.telvolin.view.signup_email.info;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;
import com.telvolin.widgets.RangeSliderView;

public class BowlingPlayerInfoViewModel {

    /**
     * Persists only through the hand value it helps choose; recoverValues resets it from the
     * stored hand.
     */
    int handType = 1;/* 1 - single*/
    User_ user;

    SignUpWithEmailNavigator navigator;
    AuthenticationManager authenticationManager;

    /**
     * Must run before any setter or recoverValues, since they all dereference user. Missing
     * answers (null hand, 0 equipment, 0 frequency) become right, 1 and 1, which map to slider
     * indices 1, 0 and 0.
     */
    void initializeDependencies() {
        user = authenticationManager.getSignUpUser();

        if (user.getBowlingHand() == null) {
            user.setBowlingHand(User.BowlingHandEnum.right);
        }

        if (user.getBowlingEquipment() == 0) {
            user.setBowlingEquipment(1);
        }

        if (user.getBowlingFrequency() == 0) {
            user.setBowlingFrequency(1);
        }

    }

    /**
     * Each setCurrentIndex is posted to its slider so it runs on the slider's queue rather than
     * during the call. Codes outside the listed cases leave that slider where it is.
     */
    public void recoverValues(RangeSliderView frequencySelector, RangeSliderView haveGotSelector, RangeSliderView handSelector, RangeSliderView sideSelector) {
        // Equipment codes 1..3 map to indices 0..2, undoing the +1 in setEquipment.
        switch (user.getBowlingEquipment()) {
            case 1:
                haveGotSelector.post(() -> {
                    haveGotSelector.setCurrentIndex(0);
                });
                break;
            case 2:
                haveGotSelector.post(() -> {
                    haveGotSelector.setCurrentIndex(1);
                });
                break;
            case 3:
                haveGotSelector.post(() -> {
                    haveGotSelector.setCurrentIndex(2);
                });
                break;
        }

        switch (user.getBowlingFrequency()) {
            case 1:
                frequencySelector.post(() -> {
                    frequencySelector.setCurrentIndex(0);
                });
                break;
            case 2:
                frequencySelector.post(() -> {
                    frequencySelector.setCurrentIndex(1);
                });
                break;
            case 3:
                frequencySelector.post(() -> {
                    frequencySelector.setCurrentIndex(2);
                });
                break;
            case 4:
                frequencySelector.post(() -> {
                    frequencySelector.setCurrentIndex(3);
                });
                break;
        }

        // The hand value drives both sliders: right gives side 1 and hand 0, both_right gives side
        // 1 and hand 1, left gives side 0 and hand 0, both_left gives side 0 and hand 1. handType
        // is updated too, so later side changes keep the hand count.
        switch (user.getBowlingHand()) {
            case right: {
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(1);
                });

                handSelector.post(() -> {
                    handSelector.setCurrentIndex(0);
                });
                handType = 1;
            }
            break;
            case both_right: {
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(1);
                });

                handSelector.post(() -> {
                    handSelector.setCurrentIndex(1);
                });
                handType = 2;
            }
            break;
            case left: {
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(0);
                });

                handSelector.post(() -> {
                    handSelector.setCurrentIndex(0);
                });
                handType = 1;
            }
            break;
            case both_left: {
                sideSelector.post(() -> {
                    sideSelector.setCurrentIndex(0);
                });

                handSelector.post(() -> {
                    handSelector.setCurrentIndex(1);
                });
                handType = 2;
            }
            break;
        }
    }

    public void goToTermsView(String link, String title) {
        navigator.goToTermsView(link, title);
    }

    public void goToCompleteSettingsView() {
        navigator.goToUserSettingsView();
    }

    /**
     * Keeps the stored side and changes only the count; for example, with left stored, setHand(2)
     * sets handType 2, and setLeftHand then stores both_left.
     */
    public void setHand(int handType) {
        this.handType = handType;
        if (user.getBowlingHand() == User.BowlingHandEnum.right || user.getBowlingHand() == User.BowlingHandEnum.both_right) {
            setRightHand();
        } else {
            setLeftHand();
        }
    }

    /**
     * handType 1 gives right; any other value gives both_right.
     */
    public void setRightHand() {
        if (handType == 1) {
            user.setBowlingHand(User.BowlingHandEnum.right);
        } else {
            user.setBowlingHand(User.BowlingHandEnum.both_right);
        }
    }

    public void setLeftHand() {
        if (handType == 1) {
            user.setBowlingHand(User.BowlingHandEnum.left);
        } else {
            user.setBowlingHand(User.BowlingHandEnum.both_left);
        }
    }

    public void setFrequency(int freq) {
        user.setBowlingFrequency(freq);
    }

    /**
     * Converts the 0-based slider index into the 1-based stored code, so index 0 is stored as 1.
     */
    public void setEquipment(int bowlingEquiment) {
        user.setBowlingEquipment(bowlingEquiment + 1);
    }

    public void setHandType(int handType) {
        this.handType = handType;
    }
}
