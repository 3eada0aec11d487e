/*
 * Builds a ForgotPasswordViewModel whose authentication manager, notifier, navigator and dialog
 * title come from a replaceable static provider. Each getInstance_ call constructs a new instance
 * and fills these fields in init_ from the given context, passing the optional root fragment on to
 * the notifier and navigator factories.
 */
package com.telvolin.view.login.password;

import android.content.Context;
import android.content.res.Resources;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.login.LoginNavigator;
import com.telvolin.view.login.LoginNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

@SuppressWarnings("unchecked")
public final class ForgotPasswordViewModel_
    extends ForgotPasswordViewModel
{

    private Context context_;
    /**
     * Null when the one-argument constructor is used, and that null is what the provider then
     * receives.
     */
    private Object rootFragment_;

    private ForgotPasswordViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ForgotPasswordViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ForgotPasswordViewModel_ getInstance_(Context context) {
        // A fresh object on every call; nothing is cached here.
        return new ForgotPasswordViewModel_(context);
    }

    public static ForgotPasswordViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ForgotPasswordViewModel_(context, rootFragment);
    }

    private void init_() {
        ForgotPasswordViewModel_.DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        this.notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
        this.navigator = dependenciesProvider.getLoginNavigator(context_, rootFragment_);
        // Resolved from context_, so the title follows that context's resources at the time init_
        // runs.
        this.dialogTitle = resources_.getString(R.string.forgot_password__alert_dialog_message);
    }

    public void rebind(Context context) {
        // Only the context changes and rootFragment_ stays; init_ then replaces all three
        // collaborators and the title with ones obtained for the new context.
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        /**
         * Lazily created shared provider with no locking; setInstance_ replaces it for every later
         * init_.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            // The root fragment is not passed on here; only the context reaches the authentication
            // manager factory.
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
