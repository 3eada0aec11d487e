/*
 * Builds CompareProfileNavigator instances bound to a context and turns each navigation step into
 * an action-holder call. getInstance_ creates a new navigator on each call, and init_ fills the
 * activity and context fields that BaseNavigator uses. Each public step forwards to its
 * dollar-prefixed method, which either runs an action holder or, for the current user's profile,
 * falls back to the superclass.
 */
package com.telvolin.view.profile.compare;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.view.main.password.ChangePasswordActivityActionHolder_;
import com.telvolin.view.start.WelcomeActivityActionHolder_;

public final class CompareProfileNavigator_
      extends CompareProfileNavigator
{

    private Context context_;
    private Object rootFragment_;
    
    private CompareProfileNavigator_(Context context) {
        context_ = context;
        init_();
    }
    
    private CompareProfileNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static CompareProfileNavigator_ getInstance_(Context context) {
        return new CompareProfileNavigator_(context);
    }
    
    public static CompareProfileNavigator_ getInstance_(Context context, Object rootFragment) {
        return new CompareProfileNavigator_(context, rootFragment);
    }
    
    /**
     * activity is set only when the context is an Activity; otherwise it is left untouched and a
     * warning is logged, while context is set in both cases.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("CompareProfileNavigator", "Due to Context class "+ context_ .getClass().getSimpleName()+", the @RootContext Activity won't be populated");
        }
        context = context_;
    }
    
    /**
     * Rebinding swaps only the context and reruns init_, keeping the root fragment given at
     * construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    public void $showCompareProfile(final int idUserToCompare) {
            
            // playerId is set on the holder before build and execute, carrying the compared user's
            // id to the fragment action.
            CompareProfileFragmentActionHolder_ _action = CompareProfileFragmentActionHolder_.getInstance_(context_);
            _action.init();
            _action.playerId(idUserToCompare);
            _action.build(null);
            _action.execute();
                
    }
    
    @Override
    public void showCompareProfile(final int idUserToCompare) {
        $showCompareProfile(idUserToCompare);
    }

    public void $showCurrentUserProfile(final int idCurrentUser) {
            
            super.showCurrentUserProfile(idCurrentUser);
                
    }
    
    @Override
    public void showCurrentUserProfile(final int idCurrentUser) {
        $showCurrentUserProfile(idCurrentUser);
    }

    private WelcomeActivityActionHolder_ welcomeActivityHolder;
    
    public void $showStartView() {
            
            // The holder is also kept in welcomeActivityHolder, and the Runnable passed to build
            // calls finish, tying the close of the current screen to this launch.
            WelcomeActivityActionHolder_ _action = welcomeActivityHolder = WelcomeActivityActionHolder_.getInstance_(context_);
            _action.init();
            _action.setBuilder(context_);
            _action.build(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }

                    }, null);
            _action.execute();
                
    }
    
    @Override
    public void showStartView() {
        $showStartView();
    }

    private ChangePasswordActivityActionHolder_ changePasswordActivityHolder;
    
    public void $goToChangePasswordView() {
            
            ChangePasswordActivityActionHolder_ _action = changePasswordActivityHolder = ChangePasswordActivityActionHolder_.getInstance_(context_);
            _action.init();
            _action.setBuilder(context_);
            _action.build(null, null);
            _action.execute();
                
    }
    
    @Override
    public void goToChangePasswordView() {
        $goToChangePasswordView();
    }
}
