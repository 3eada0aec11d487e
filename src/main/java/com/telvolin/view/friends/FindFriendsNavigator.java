package com.telvolin.view.friends;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

/**
 * Find friends navigator; responsible for navigating from this screen to new screens and extends {@link BaseNavigator}
 */
@EBean
public class FindFriendsNavigator extends BaseNavigator {

    /**
     * Pushes find friends onto the back stack. The four animations are enter, exit, pop enter and
     * pop exit.
     */
    public void showFindFriends() {
        Action.$FindFriendsFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Starts the suggested friends activity.
     */
    public void openSuggestedFriends() {
        Action.$SuggestedFriendsActivity();
    }

    /**
     * Shows the suggested friends fragment without a back stack entry.
     */
    public void showSuggestedFriends() {
        Action.$SuggestedFriendsFragment();
    }
}
