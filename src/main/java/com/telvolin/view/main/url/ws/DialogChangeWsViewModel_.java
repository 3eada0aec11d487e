/*
 * Builds a DialogChangeWsViewModel and supplies its collaborators. A factory method or bindTo
 * stores the Context, then init_ takes the settings manager and navigator from the shared
 * DependenciesProvider_. It creates the two selection LiveData fields if they are absent, runs
 * initializeDependencies to set them from the saved URL, and then drops the Context. Unlike the
 * URL view model, it does not use an event bus.
 */
package com.telvolin.view.main.url.ws;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.view.main.url.DialogChangeNavigator;
import com.telvolin.view.main.url.DialogChangeNavigator_;

@SuppressWarnings("deprecation")
public final class DialogChangeWsViewModel_ extends DialogChangeWsViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last Context passed to bindTo, with 0 meaning none yet.
     */
    private int alreadyBound_ = 0;

    private DialogChangeWsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogChangeWsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Runs no init_, so the dependencies stay null until bindTo or rebind supplies a Context.
     */
    public DialogChangeWsViewModel_() {
        super();
    }

    public static DialogChangeWsViewModel_ getInstance_(Context context) {
        return new DialogChangeWsViewModel_(context);
    }

    public static DialogChangeWsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new DialogChangeWsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getDialogChangeNavigator(context_, rootFragment_);
        // Creating the LiveData only when it is null keeps existing observers attached when init_
        // runs again.
        if (prodApiSelected == null) {
            prodApiSelected = new MutableLiveData<Boolean>();
        }
        if (devApiSelected == null) {
            devApiSelected = new MutableLiveData<Boolean>();
        }
        initializeDependencies();

        // The dependencies have already received the Context, so it is cleared to avoid holding it
        // beyond setup.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Example: bindTo(a) then bindTo(a) initialises once, while bindTo(b) with a different
        // Context re-reads the settings and resets both flags.
        if (alreadyBound_ != System.identityHashCode(context) ) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    /**
     *
     * Called by the {@link ViewModelProvider} when the ViewModel is no longer used and will be destroyed.
     * <p>
     * It is useful when ViewModel observes some data and you need to clear this subscription to
     * prevent a leak of this ViewModel.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Lazily created instance shared by all callers; setInstance_ can swap in a subclass so that
     * init_ receives other managers or navigators.
     */
    public static class DependenciesProvider_ {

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

        public SettingsManager getSettingsManager(Context context_, Object rootFragment_) {
            // A new SettingsManager_ is built for each call, whereas the navigator comes from
            // DialogChangeNavigator_.getInstance_.
            return new SettingsManager_(context_);
        }

        public DialogChangeNavigator getDialogChangeNavigator(Context context_, Object rootFragment_) {
            return DialogChangeNavigator_.getInstance_(context_, rootFragment_);
        }
    }
}
