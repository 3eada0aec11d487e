/*
 * Keeps the reset token for the screen, sends a new password with it to the authentication
 * manager, and after success shows a notice and returns to the login view.
 */
package com.telvolin.view.login.password;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.view.login.LoginNavigator;
import com.telvolin.view.main.base.BaseNotifier;

public class ResetPasswordViewModel {

     LoginNavigator navigator;
     AuthenticationManager authenticationManager;
     BaseNotifier notifier;
     String token;
    
    public void token(String token){
        this.token = token;
    }
    
    
    public void resetPassword(String password) {
        // Sends the token that was last set, or null if token() was never called.
        authenticationManager.resetPassword(password,token);
    }

    public void passwordUpdated(){
        notifier.notify(R.string.forgot_password_password_successfuly_reseted);
        navigator.showLoginView(false);
    }

}
