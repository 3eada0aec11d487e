/*
 * Shows the confirmation that a recovery email was sent. It styles the back-to-login button's
 * shadow, navigates back through the navigator, and tries to open an email app.
 */
package com.telvolin.view.login.password.sent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.telvolin.view.login.LoginNavigator;
import com.telvolin.widgets.shadow.ShadowView;

public class SentEmailToRecoverPasswordFragment extends Fragment {

     int colorMain;
     LoginNavigator navigator;

     /**
      * backToLogin must be non-null. All shadow values are fixed; only the background uses
      * colorMain, which must already be loaded.
      */
     void updateViewAppearance(ShadowView backToLogin){
         backToLogin.setShadowColor(Color.BLACK);
         backToLogin.setShadowRadius(50);
         backToLogin.setShadowDx(-6);
         backToLogin.setBackgroundClr(colorMain);
         backToLogin.setShadowDy(40);
         backToLogin.setShadowMarginBottom(150);
         backToLogin.setShadowMarginRight(55);
         backToLogin.setShadowMarginTop(44);
         backToLogin.setShadowMarginLeft(55);
         
     }
     
     public void backToLogin(){
        navigator.goBack();
     }

     public void openEmailApp(){
         // Starts ACTION_MAIN with CATEGORY_APP_EMAIL to open an email app. When no activity
         // matches, ActivityNotFoundException is caught and nothing happens.
         Intent intent = new Intent(Intent.ACTION_MAIN);
         intent.addCategory(Intent.CATEGORY_APP_EMAIL);
         try {
             startActivity(intent);
         } catch (ActivityNotFoundException e) {
         }
    }


}
