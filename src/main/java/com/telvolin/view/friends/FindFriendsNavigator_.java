/*
 * A subclass of FindFriendsNavigator in which each of the three navigation methods creates an
 * action holder bound to the stored context, configures it and executes it. The context passed to
 * getInstance_ or rebind becomes the base class's context, and also its activity when it is an
 * Activity; any other context only logs a warning. showFindFriends pushes the find-friends
 * fragment onto the back stack with slide animations. openSuggestedFriends starts the
 * suggested-friends activity, and showSuggestedFriends shows the suggested-friends fragment.
 */
package com.telvolin.view.friends;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.view.friends.suggested.SuggestedFriendsActivityActionHolder_;
import com.telvolin.view.friends.suggested.SuggestedFriendsFragmentActionHolder_;

public final class FindFriendsNavigator_ extends FindFriendsNavigator {

    private Context context_;
    private Object rootFragment_;
    private SuggestedFriendsActivityActionHolder_ $SuggestedFriendsActivity847;

    private FindFriendsNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private FindFriendsNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FindFriendsNavigator_ getInstance_(Context context) {
        return new FindFriendsNavigator_(context);
    }

    public static FindFriendsNavigator_ getInstance_(Context context, Object rootFragment) {
        return new FindFriendsNavigator_(context, rootFragment);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            // Navigation still runs with a non-Activity context, because the holders receive
            // context_ directly; only the activity field is left unchanged.
            Log.w("FindFriendsNavigator_", (("Due to Context class " + context_.getClass().getSimpleName()) + ", the @RootContext Activity won't be populated"));
        }
        context = context_;
    }

    public void rebind(Context context) {
        // init_ runs again, so context and activity follow the new context. A holder already
        // stored in $SuggestedFriendsActivity847 keeps the context it was created with.
        context_ = context;
        init_();
    }

    public void $showFindFriends() {
        // Each step acts on the same new holder, and execute comes last so it sees the back-stack
        // entry and animations set before it.
        FindFriendsFragmentActionHolder_ $FindFriendsFragment808 = FindFriendsFragmentActionHolder_.getInstance_(context_);
        $FindFriendsFragment808.init();
        $FindFriendsFragment808.addToBackStack();
        $FindFriendsFragment808.build(null);
        // The arguments are enter, exit, pop-enter and pop-exit, so going back through the back
        // stack plays the opposite slide.
        $FindFriendsFragment808.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        $FindFriendsFragment808.execute();
    }

    @Override
    public void showFindFriends() {
        $showFindFriends();
    }

    public void $openSuggestedFriends() {
        // Unlike the other two holders, this one is kept in a field, so the most recently created
        // one stays reachable after execute.
        $SuggestedFriendsActivity847 = SuggestedFriendsActivityActionHolder_.getInstance_(context_);
        $SuggestedFriendsActivity847.init();
        $SuggestedFriendsActivity847.setBuilder(context_);
        $SuggestedFriendsActivity847.build(null, null);
        $SuggestedFriendsActivity847.execute();
    }

    @Override
    public void openSuggestedFriends() {
        $openSuggestedFriends();
    }

    public void $showSuggestedFriends() {
        SuggestedFriendsFragmentActionHolder_ $SuggestedFriendsFragment478 = SuggestedFriendsFragmentActionHolder_.getInstance_(context_);
        $SuggestedFriendsFragment478.init();
        $SuggestedFriendsFragment478.build(null);
        $SuggestedFriendsFragment478.execute();
    }

    @Override
    public void showSuggestedFriends() {
        $showSuggestedFriends();
    }

    private void ensureImports() {
    }
}
