package com.telvolin.view.matches.agreement;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.telvolin.view.base.BaseActivity;

/**
 * Shows the rules or agreement at agreementUrl under the titleForHeader heading; close and Back
 * both leave it.
 */
public class ContestRulesDialog extends BaseActivity {

    String agreementUrl;

    String titleForHeader;

    WebView webView;

    public void initializeViews(TextView title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        title.setText(titleForHeader);
        webView.loadUrl(agreementUrl);
    }

    public void close() {
        finish();
    }
}
