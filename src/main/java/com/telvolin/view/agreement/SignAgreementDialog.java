/*
 * Shows an agreement page in a dialog-styled activity. initializeViews hides the action bar,
 * styles the sign button's shadow, sets the title and loads agreementUrl into the web view, and
 * signAgreement passes that same URL to the view model. agreementTitle, agreementUrl, webView and
 * colorMainAgreement must be set before initializeViews runs, because it reads all of them.
 */
package com.telvolin.view.agreement;

import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.telvolin.view.base.BaseActivity;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.ScreenUtilities;

public class SignAgreementDialog extends BaseActivity {

    String agreementUrl;

    String agreementTitle;

    WebView webView;

    SignAgreementViewModel viewModel;

    int colorMainAgreement;

    public void initializeViews(TextView title, ShadowView signAgreement) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        signAgreement.setShadowColor(Color.BLACK);
        signAgreement.setShadowRadius(50);
        signAgreement.setCornerRadius(16, 16, 16, 16);
        signAgreement.setShadowDx(-6);
        signAgreement.setBackgroundClr(colorMainAgreement);
        signAgreement.setShadowDy(40);
        // Only the bottom margin is converted from dp to pixels; the other shadow sizes are passed
        // in as given.
        signAgreement.setShadowMarginBottom(ScreenUtilities.convertDpToPixel(32, this));
        signAgreement.setShadowMarginRight(48);
        signAgreement.setShadowMarginLeft(48);

        title.setText(agreementTitle);

        webView.loadUrl(agreementUrl);
    }

    public void signAgreement() {
        viewModel.signAgreementForUser(agreementUrl);
    }


    /**
     * The empty override swallows the back press, so it does not finish the activity.
     */
    @Override
    public void onBackPressed() {
        // on back do nothing
    }

    /**
     * Once this is set, a touch outside the dialog window does not finish the activity.
     */
    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }
}
