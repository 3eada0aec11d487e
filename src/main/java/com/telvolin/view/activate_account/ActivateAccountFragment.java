/*
 * Shows the account-activation reminder: it styles the ShadowView, then fills the title and
 * subheader according to whether the view model needs a day indicator, an hour indicator or
 * neither. For days or hours it finds every occurrence of the pluralised amount inside the view
 * model's sentence and makes each one bold and red. AndroidAnnotations injects the views, colours,
 * strings and the view model bean before initializeViews runs through @AfterViews.
 */
package com.telvolin.view.activate_account;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

public class ActivateAccountFragment extends Fragment {

    @Bean
    ActivateAccountViewModel viewModel;

    @ViewById
    ShadowView haveFunNow;

    @ColorInt
    @ColorRes(R.color.sheet_shadow_dark)
    int shadowColor;

    @ColorInt
    @ColorRes(R.color.light)
    int colorLighter;

    @ColorInt
    @ColorRes(R.color.main)
    int mainColor;

    @ColorInt
    @ColorRes(R.color.alert_error_background)
    int colorRedActivation;

    @ColorInt
    @ColorRes(R.color.alert_bar_error_background)
    int colorRedBarActivation;

    @ColorInt
    @ColorRes(R.color.green)
    int colorGreenBarActivation;

    @StringRes(R.string.account_locked)
    String accountLocked;

    @StringRes(R.string.please_activate_your_account_fully)
    String friendlyReminder;

    @ViewById(R.id.email_info)
    TextView emailInfo;

    @ViewById(R.id.main_title)
    TextView mainTitle;

    @ViewById(R.id.subheader_amount_of_hour_indicator)
    TextView subheaderAmountOfDayIndicator;

    @AfterViews
    void initializeViews() {

        haveFunNow.setShadowColor(shadowColor);
        haveFunNow.setShadowRadius(50);
        haveFunNow.setShadowDx(-6);
        haveFunNow.setBackgroundClr(colorLighter);
        haveFunNow.setShadowDy(40);
        haveFunNow.setShadowMarginBottom(150);
        haveFunNow.setShadowMarginRight(55);
        haveFunNow.setShadowMarginTop(44);
        haveFunNow.setShadowMarginLeft(55);

        // Needs the injected views, which @AfterViews guarantees are bound before this runs.
        setHighLightedText();

    }

    private void setHighLightedText() {
        int amount;
        String indicatorText;
        String text;
        int startIndex = -1;
        Spannable span;
        // Days are checked first, so if both indicators were needed only the day text would be
        // shown.
        if (viewModel.needsDayIndicator()) {
            // The argument 0 here and 1 in the hour branch choose which amount the view model
            // returns.
            amount = viewModel.getAmountTime(0);
            indicatorText = viewModel.getAmountOfDayIndicatorText();
            // The amount serves both as the plural quantity and as the format argument; if the
            // result were "3 days" inside "Only 3 days left", the first search gives 5.
            text = getResources().
                    getQuantityString(R.plurals.plural_day, amount, amount);
            // This first search only gates entry to the loop; -1 means the text is absent, so the
            // sentence is shown unstyled.
            startIndex = indicatorText.indexOf(text);

            span = new SpannableString(indicatorText);

            // i starts at 0, so the loop finds the first match again, then resumes at startIndex +
            // 1; overlapping hits count too, e.g. "11" in "111" matches at 0 and 1, then the
            // search from 2 gives -1.
            for (int i = 0; i < indicatorText.length() && startIndex != -1; i = startIndex + 1) {
                startIndex = indicatorText.indexOf(text, i); // Find the next occurrence
                if (startIndex == -1) break; // No more occurrences

                // SPAN_INCLUSIVE_INCLUSIVE lets the bold span grow over text later inserted at
                // either of its edges.
                span.setSpan(new StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + text.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                span.setSpan(new ForegroundColorSpan(colorRedActivation),
                        startIndex, startIndex + text.length(), 0);
            }

            // The day branch puts the highlighted sentence in the subheader and the reminder in
            // the title, while the hour branch below puts its sentence in the title and leaves the
            // subheader unchanged.
            subheaderAmountOfDayIndicator.setText(span, TextView.BufferType.SPANNABLE);
            mainTitle.setText(friendlyReminder);

        } else if (viewModel.needsHourIndicator()) {
            amount = viewModel.getAmountTime(1);
            indicatorText = viewModel.getAmountOfHourIndicatorText();
            text = getResources().
                    getQuantityString(R.plurals.plural_hour, amount, amount);
            startIndex = indicatorText.indexOf(text);

            span = new SpannableString(indicatorText);

            for (int i = 0; i < indicatorText.length() && startIndex != -1; i = startIndex + 1) {
                startIndex = indicatorText.indexOf(text, i); // Find the next occurrence
                if (startIndex == -1) break; // No more occurrences

                span.setSpan(new StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + text.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                span.setSpan(new ForegroundColorSpan(colorRedActivation),
                        startIndex, startIndex + text.length(), 0);
            }

            mainTitle.setText(span);

        } else {
            // With neither indicator needed, only the locked message is shown.
            mainTitle.setText(accountLocked);

        }

    }

}
