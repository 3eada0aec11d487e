/*
 * Builds a ResetPasswordViewModel and fills its authentication manager, notifier and navigator
 * through a replaceable provider. Each getInstance_ call creates a new object and sets the three
 * fields in its constructor. rebind swaps the context and fetches all three again.
 */
package com.telvolin.view.login.password;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.login.LoginNavigator;
import com.telvolin.view.login.LoginNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class ResetPasswordViewModel_
    extends ResetPasswordViewModel
{


    private Context context_;
    private Object rootFragment_;

    /**
     * The single-argument form leaves rootFragment_ null, so the notifier and navigator are
     * requested without a root fragment.
     */
    private ResetPasswordViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private ResetPasswordViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ResetPasswordViewModel_ getInstance_(Context context) {
        return new ResetPasswordViewModel_(context);
    }

    public static ResetPasswordViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ResetPasswordViewModel_(context, rootFragment);
    }

    /**
     * Sets the three fields in this order on each call, replacing any earlier values. The provider
     * passes rootFragment_ to the notifier and navigator but not to the authentication manager.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        navigator = dependenciesProvider_.getLoginNavigator(context_, rootFragment_);
    }

    public void rebind(Context context) {
        context_ = context;
        // Only the context changes; rootFragment_ is kept.
        init_();
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call. setInstance_ replaces it for every view
         * model built afterwards.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public LoginNavigator getLoginNavigator(Context context, Object rootFragment) {
            return LoginNavigator_.getInstance_(context, rootFragment);
        }

    }

}
