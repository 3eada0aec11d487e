/*
 * Concrete view model subclass whose construction fills the inherited authenticationManager and
 * navigator fields from a shared DependenciesProvider_. Instances come only from getInstance_, and
 * each call creates a new one. The version without a root fragment passes null on to the navigator
 * lookup. rebind swaps the context and runs the lookup again, replacing both dependencies.
 */
package com.telvolin.view.main.password;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;

public final class ChangePasswordViewModel_ extends ChangePasswordViewModel {
    private Context context_;
    private Object rootFragment_;

    private ChangePasswordViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private ChangePasswordViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ChangePasswordViewModel_ getInstance_(Context context) {
        return new ChangePasswordViewModel_(context);
    }

    public static ChangePasswordViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ChangePasswordViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        navigator = dependenciesProvider.getMainNavigator(context_, rootFragment_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        /**
         * Replacing it through setInstance_ changes where every later view model gets its
         * dependencies.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newBean) {
            instance = newBean;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            // Ignores rootFragment; only the navigator receives it.
            return AuthenticationManager_.getInstance_(context);
        }

        public MainNavigator getMainNavigator(Context context, Object rootFragment) {
            return MainNavigator_.getInstance_(context, rootFragment);
        }

    }

}
