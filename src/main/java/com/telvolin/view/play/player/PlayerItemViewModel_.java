/*
 * Fills the injected fields of PlayerItemViewModel. init_ asks the shared DependenciesProvider_
 * for the games manager, the authentication manager and the navigator, resolves both row colours
 * from the current Context, and then drops the context and root-view references. Instances come
 * from the getInstance_ factories or from the public no-argument constructor. That constructor
 * leaves every dependency unset until rebind or bindTo supplies a Context. The provider is a
 * static singleton that setInstance_ can replace, and init_ uses whichever provider is installed
 * when it runs.
 */
package com.telvolin.view.play.player;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

public final class PlayerItemViewModel_
    extends PlayerItemViewModel
{

    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the last Context given to bindTo; it is 0 before any bind.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;

    private PlayerItemViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private PlayerItemViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public PlayerItemViewModel_() {
        super();
    }

    public static PlayerItemViewModel_ getInstance_(Context context) {
        return new PlayerItemViewModel_(context);
    }

    public static PlayerItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PlayerItemViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_) ;
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_) ;
        navigator = dependenciesProvider_.getSelectGameNavigator(context_, rootFragment_) ;
        pickPlayerGreenColor = ContextCompat.getColor(context_, R.color.pickPlayerGreenColor);
        pickPlayerGreen90Color = ContextCompat.getColor(context_, R.color.pickPlayerGreen90Color);
        // After this point only resolved values remain, so a later init_ needs a fresh Context
        // through rebind or bindTo; rootFragment_ is kept and is still passed to the provider.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object root) {
        // init_ re-runs only when the identity hash differs from the stored one, so repeat binds
        // with the same Context do nothing.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = root;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Supplies the three dependencies. Only the navigator also receives rootFragment; the two
     * managers are looked up by Context alone.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created on the first call when no instance has been set through setInstance_.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ depenedenciesProvider) {
            // Passing null makes the next getInstance_ build a fresh default provider.
            instance = depenedenciesProvider;
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
            return SelectGameNavigator_.getInstance_(context, rootFragment);
        }

    }

}
