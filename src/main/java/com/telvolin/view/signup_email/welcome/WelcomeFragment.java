/*
 * Renders the sign-up welcome message. It styles the call-to-action shadow view, then builds a
 * spannable from a formatted string resource in which the user's e-mail is bold and the ten-days
 * subtext is tinted. The views, colors, subtext and view model are filled in from outside before
 * initializeViews runs, and initializeViews passes the view model's stored e-mail to
 * setHighLightedText.
 */
package com.telvolin.view.signup_email.welcome;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public class WelcomeFragment extends Fragment {

    TextView emailInfo;

    ShadowView haveFunNow;

    WelcomeViewModel viewModel;

    String welcomeScreen10DaysSubtext;

    /**
     * Tint for the ten-days subtext. colorMain is the shadow view's background and is loaded from
     * the same color resource.
     */
    int mainColor;

    int colorMain;

    void initializeViews() {
        setHighLightedText(viewModel.mailText);
    }

    /**
     * The shadow styling comes before the null check, so the button is styled even when there is
     * no e-mail. With a null e-mail the text view is left unchanged.
     */
    public void setHighLightedText(String textToHighlight) {
        haveFunNow.setShadowColor(Color.BLACK);
        haveFunNow.setShadowRadius(50f);
        haveFunNow.setShadowDx(-6.0f);
        haveFunNow.setBackgroundClr(colorMain);

        haveFunNow.setShadowDy(40.0f);

        haveFunNow.setShadowMarginBottom(150);
        haveFunNow.setShadowMarginRight(55);
        haveFunNow.setShadowMarginTop(44);
        haveFunNow.setShadowMarginLeft(55);

        if (textToHighlight == null)
            return;

        String text = getString(R.string.welcome_screen_email_subtitle, textToHighlight);

        // The first searches prime i and f, so each loop runs only when its text occurs at least
        // once.
        int i = -1;
        i = text.indexOf(textToHighlight, i + 1);
        int f = -1;
        f = text.indexOf(welcomeScreen10DaysSubtext, f + 1);
        Spannable spannableString = new SpannableString(text);
        // Bold every occurrence of the e-mail address
        for (int a = 0; a < text.length() && i != -1; a = i + 1) {
            // Each search starts at a, which is one past the previous match. With the e-mail at
            // indexes 5 and 30, spans cover [5, 5+length) and [30, 30+length), and the third
            // search returns -1 and ends the loop.
            i = text.indexOf(textToHighlight, a);
            if (i == -1)
                break;
            else {
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Tint every occurrence of the 10-days subtext
        for (int a = 0; a < text.length() && f != -1; a = f + 1) {
            f = text.indexOf(welcomeScreen10DaysSubtext, a);
            if (f == -1)
                break;
            else {
                spannableString.setSpan(new ForegroundColorSpan(mainColor), f, f + welcomeScreen10DaysSubtext.length(), 0);
            }
        }
        emailInfo.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public WelcomeViewModel getViewModel() {
        return viewModel;
    }

}
