/*
 * Subclass of BlockedUsersAdapter that supplies its UsersManager and the unblock button colour.
 * init_ asks the DependenciesProvider_ singleton for the manager and resolves the colour from the
 * context. The factories run init_ at construction, and rebind reruns it with a new context.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class BlockedUsersAdapter_
    extends BlockedUsersAdapter
{

    private Context context_;
    private Object rootFragment_;

    private BlockedUsersAdapter_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BlockedUsersAdapter_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BlockedUsersAdapter_ getInstance_(Context context) {
        return new BlockedUsersAdapter_(context);
    }

    public static BlockedUsersAdapter_ getInstance_(Context context, Object rootFragment) {
        return new BlockedUsersAdapter_(context, rootFragment);
    }

    private void init_() {
        usersManager = DependenciesProvider_.getInstance_().getUsersManager(context_, rootFragment_);
        // This needs a non-null context_, so every path into init_ sets it first; the colour is
        // resolved once here rather than per row.
        unfollowRed = ContextCompat.getColor(context_, R.color.unfollow);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Shared singleton: getInstance_ creates a default on first use, and setInstance_ swaps which
     * provider later init_ calls use.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * The fragment argument is not used; the manager comes from the context alone.
         */
        public UsersManager getUsersManager(Context context, Object fragment) {
            return UsersManager_.getInstance_(context);
        }

    }

}
