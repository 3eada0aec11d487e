/*
 * Takes the activity from the context it is created or rebound with, and routes showFollow through
 * an action holder. When the context is not an Activity, a warning is logged and activity is left
 * unchanged. showFollow builds a FollowListFragment action holder with the option and user id and
 * executes it at once.
 */
package com.telvolin.view.profile.followers_follow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class FollowNavigator_
    extends FollowNavigator
{

    private Context context_;
    private Object rootFragment_;

    private FollowNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FollowNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FollowNavigator_ getInstance_(Context context) {
        return new FollowNavigator_(context);
    }

    public static FollowNavigator_ getInstance_(Context context, Object rootFragment) {
        return new FollowNavigator_(context, rootFragment);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("FollowNavigator_", ("Due to Context class "+ context_.getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        // context is set in both cases, even when activity is not.
        this.context = context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public void $showFollow(final int newFollowOption, final int newUserId) {
        (new Runnable() {
            final int followOption = newFollowOption;
            final int userId = newUserId;

            public void run() {
                // The holder is used in a fixed order on the navigator's context: init, then the
                // arguments, then build, then execute.
                FollowListFragmentActionHolder_ holder = FollowListFragmentActionHolder_.getInstance_(context_);
                holder.init();
                holder.setInformation(followOption, userId);
                holder.build(null);
                holder.execute();
            }
        }).run();
    }

    @Override
    public void showFollow(final int followOption, final int userId) {
        $showFollow(followOption, userId);
    }

}
