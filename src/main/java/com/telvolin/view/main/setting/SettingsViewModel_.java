/*
 * Subclass of SettingsViewModel that fills in its collaborators and LiveData fields. init_ pulls
 * each manager and the navigator from the shared DependenciesProvider_ singleton and creates any
 * LiveData field that is still null. It then drops the context and root view references. bindTo
 * reruns that setup and registers the view model as a lifecycle observer once per distinct
 * context, while rebind reruns it unconditionally. Replacing the provider through setInstance_
 * changes what every later init_ call receives.
 */
package com.telvolin.view.main.setting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

public final class SettingsViewModel_
    extends SettingsViewModel
{

    private Context context_;
    /**
     * Holds the identity hash of the context last passed to bindTo; 0 means no bind has happened
     * yet.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;
    private Object rootFragment_;

    private SettingsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SettingsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * The public no-argument constructor does not run init_, so such an instance has null
     * collaborators and LiveData until bindTo or rebind is called.
     */
    public SettingsViewModel_() {
    }

    public static SettingsViewModel_ getInstance_(Context context) {
        return new SettingsViewModel_(context);
    }

    public static SettingsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SettingsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // rootFragment_ is never cleared, so every later init_ builds the managers and navigator
        // against the fragment given to the two-argument factory.
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        agreementManager = dependenciesProvider_.getAgreementManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getSettingsNavigator(context_, rootFragment_);
        settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        // The null checks make repeated init_ calls keep the existing LiveData objects, so
        // observers attached earlier stay attached.
        if (adminContainerTitleVisibility == null) {
            adminContainerTitleVisibility = new MutableLiveData<>();
        }
        if (urlText == null) {
            urlText = new MutableLiveData<>();
        }
        if (wsUrlText == null) {
            wsUrlText = new MutableLiveData<>();
        }
        // After this the view model holds no context reference of its own; the managers and
        // navigator received it during the calls above.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // Comparing identity hashes skips a repeated bind with the same context, so the observer
        // is not added twice; a different context triggers a fresh setup and a new registration on
        // the given lifecycle.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Process-wide provider of the view model's dependencies; setInstance_ lets other
     * implementations be supplied.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the provider on first use and returns that same instance afterwards until
         * setInstance_ replaces it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object fragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public AgreementManager getAgreementManager(Context context, Object fragment) {
            return AgreementManager_.getInstance_(context);
        }

        public SettingsNavigator getSettingsNavigator(Context context, Object fragment) {
            return SettingsNavigator_.getInstance_(context, fragment);
        }

        public SettingsManager getSettingsManager(Context context, Object fragment) {
            // Unlike the other getters, this one constructs a new settings manager on every call
            // instead of going through a getInstance_ factory.
            return new SettingsManager_(context);
        }

    }

}
