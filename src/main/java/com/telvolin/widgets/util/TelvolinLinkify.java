package com.telvolin.widgets.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.telvolin.view.main.base.BaseNavigator;

import java.util.regex.Matcher;

/**
 * Shows a text with its web addresses made into links; a tapped link is opened through the
 * navigator, so the app's own links stay in the app.
 */
public class TelvolinLinkify {

    public static void addLinks(TextView textView, String text, BaseNavigator navigator) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = Patterns.WEB_URL.matcher(spannable);
        while (matcher.find()) {
            String link = matcher.group();
            String url = link.contains("://") ? link : "https://" + link;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    navigator.navigateToLink(url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
