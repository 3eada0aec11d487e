/*
 * Declares two navigation actions: opening an agreement dialog with a URL and a header title, and
 * pushing the federation screen onto the back stack with slide animations. TellAboutYouNavigator_
 * overrides both and never calls these bodies.
 */
package com.telvolin.view.main.player_info;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;

class TellAboutYouNavigator extends BaseNavigator {

    public void goToTermsView(String url, String title) {
        Action.$ContestRulesDialog().agreementUrl(url).titleForHeader(title);
    }

    public void goToFederationView() {
        if (((AppCompatActivity) activity).getSupportFragmentManager().isStateSaved()) return;
        Action.$FederationFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity,
                        R.anim.move_right_out_activity);
    }
}
