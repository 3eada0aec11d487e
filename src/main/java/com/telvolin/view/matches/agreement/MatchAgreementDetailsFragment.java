/*
 * Shows the match agreement screen: a cover image, two switches, a description whose highlight
 * phrases act as links, and an accept button that stays dimmed and disabled until both switches
 * are on. The generated subclass fills the fields and then calls prepareImageContainer and
 * initializeViews once the view exists. It also calls resumeDependencies on resume and
 * restoreViews on pause. A tap on the enabled button reaches acceptUserAgreement, which passes the
 * agreement name to the view model so it can sign it and move on to the game.
 */
package com.telvolin.view.matches.agreement;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.start.onboarding.agreement.AgreementDownloader;
import com.telvolin.view.start.onboarding.agreement.AgreementType;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.ScreenUtilities;

public class MatchAgreementDetailsFragment extends Fragment {

    ShadowView acceptUserAgreement;
    ImageView coverImage;
    SwitchCompat rulesAndPrivacy;
    SwitchCompat acknowledgement;

    /**
     * Match, agreement and agreementFolder come from the fragment arguments; folder and agreement
     * together form the path opened by the contest-rules link.
     */
    MatchTournamentEvent match;

    String agreement;

    String agreementFolder;

    MatchAgreementDetailsViewModel viewModel;

    MainViewModel mainViewModel;

    /**
     * contestRulesDescriptionFull is the whole description text; the two HighLight strings are the
     * phrases searched inside it that become tappable links.
     */
    public String contestRules;
    public String privacyStatement;
    public String contestRulesDescriptionFull;
    public String contestRulesHighLight;
    public String privacyStatementHighLight;
    /**
     * Button background and link colour, resolved from resources before any view exists.
     */
    int colorMain;
    int colorBlueHighlight;

    /**
     * Runs once for each created view, after the view fields are bound. It styles the accept
     * button and syncs its enabled state with the switches. It then turns the description into
     * links and, when the layout has a toolbar, fills in its action view.
     */
    public void initializeViews(TextView descriptionOfRules) {

        mainViewModel.updatePlayingGameStatus();

        acceptUserAgreement.setShadowColor(Color.BLACK);
        acceptUserAgreement.setShadowRadius(50.0f);
        acceptUserAgreement.setCornerRadius(16, 16, 16, 16);
        acceptUserAgreement.setShadowDx(-6);
        acceptUserAgreement.setBackgroundClr(colorMain);

        acceptUserAgreement.setShadowDy(40);
        acceptUserAgreement.setShadowMarginBottom(ScreenUtilities.convertDpToPixel(32, requireContext()));
        acceptUserAgreement.setShadowMarginRight(48);
        acceptUserAgreement.setShadowMarginTop(128);
        acceptUserAgreement.setShadowMarginLeft(48);

        // Runs before the listeners are attached, so switches that already start checked enable
        // the button at once; after that, every change on either switch re-evaluates both.
        updateButtonState();

        setHighLightedLikeUrlText(descriptionOfRules);

        // One shared listener serves both switches because the rule depends on both values
        // together.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> updateButtonState();
        rulesAndPrivacy.setOnCheckedChangeListener(onCheckedChangeListener);
        acknowledgement.setOnCheckedChangeListener(onCheckedChangeListener);

        // The toolbar is optional; without it, or without the titleActions item in the inflated
        // menu, the title and back button are simply not set up.
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.play_pretty_text);
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.titleActions);
            if (menuItem != null)
                addChallengeMenuInjection(menuItem);
        }
    }

    void prepareImageContainer(ImageView coverImage) {
        viewModel.loadMatchImage(match, coverImage);
    }

    /**
     * Stores the match in the view model on each resume so the later signing callback knows which
     * match to activate, and switches the main navigation to the game options state.
     */
    public void resumeDependencies() {
        viewModel.setMatchSelected(match);
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    }

    /**
     * On pause, posts a navigation bar visibility event with true.
     */
    public void restoreViews() {
        UpdateNavigationBarVisibility_.create(true).postEvent();
    }

    public void acceptUserAgreement() {
        viewModel.openSelectGameView(agreement);
    }

    /**
     * The action view holds controls shared with other screens. Here only the title and the back
     * container stay visible, and back defers to the activity's back handling. Each lookup is used
     * without a null check, so the action layout must contain every one of these ids.
     */
    void addChallengeMenuInjection(final MenuItem titleActions) {
        View addMatch = titleActions.getActionView().findViewById(R.id.addMatch);
        View backContainer = titleActions.getActionView().findViewById(R.id.backContainer);
        View updateLanes = titleActions.getActionView().findViewById(R.id.updateLanes);
        View editMatch = titleActions.getActionView().findViewById(R.id.editMatch);
        TextView title = titleActions.getActionView().findViewById(R.id.title);
        View shareMatch = titleActions.getActionView().findViewById(R.id.shareMatch);
        View save = titleActions.getActionView().findViewById(R.id.save);
        FollowView_ follow = titleActions.getActionView().findViewById(R.id.follow);

        title.setText(R.string.agreement_user_agreement_new);

        follow.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);

        backContainer.setVisibility(View.VISIBLE);
        backContainer.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Finds each highlight phrase by comparing lowercased copies of the strings, then applies the
     * indices to the original text. At each match it adds a tappable span and a colour span. Both
     * phrases are handled the same way, and the text view's movement method is set so taps reach
     * the spans.
     */
    private void setHighLightedLikeUrlText(TextView tv) {
        int sRuleDescTerms = contestRulesDescriptionFull.toLowerCase().indexOf(contestRulesHighLight.toLowerCase());
        int sPrivacyDescTerms = contestRulesDescriptionFull.toLowerCase().indexOf(privacyStatementHighLight.toLowerCase());

        Spannable breakdownTextSpannable = new SpannableString(contestRulesDescriptionFull);

        ClickableSpan ruleHighlighter = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The contest-rules link opens the terms view at a fixed base address followed by
                // folder and agreement, titled with the contest-rules string.
                viewModel.goToTermsView("https://agreements.example/" + agreementFolder + "/" + agreement, MatchAgreementDetailsFragment.this.getString(R.string.agreement_contest_rules));
            }
        };

        ClickableSpan privacyHighLighter = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The privacy link starts AgreementDownloader with the privacy-policy agreement
                // type as an extra.
                Intent intent = new Intent(requireActivity(), AgreementDownloader.class);
                intent.putExtra("agreement_type", AgreementType.PRIVACY_POLICY);
                requireActivity().startActivity(intent);
            }
        };

        // Mark every case-insensitive occurrence of each highlight phrase
        int len = contestRulesDescriptionFull.length();
        // res starts from the first search, so a phrase that is absent skips the loop; inside, the
        // search restarts from 0. Example: in "Read the Rules; rules apply" with phrase "rules",
        // matches at 9 and 16 get spans [9,14) and [16,21). The search from 17 then returns -1.
        // Advancing from by res + 1 also catches overlapping matches.
        int res = sRuleDescTerms;
        int from = 0;
        while (from < len && res != -1) {
            res = contestRulesDescriptionFull.toLowerCase().indexOf(contestRulesHighLight.toLowerCase(), from);
            if(res == -1) break;
            // A fresh wrapper is used for each match because calling setSpan again with the same
            // span object moves it instead of adding a second range.
            breakdownTextSpannable.setSpan(copyOf(ruleHighlighter), res, res + contestRulesHighLight.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            breakdownTextSpannable.setSpan(new ForegroundColorSpan(colorBlueHighlight), res, res + contestRulesHighLight.length(), 0);
            from = res + 1;
        }

        // The same scan for the privacy phrase; if the two phrases overlap, both sets of spans
        // stay on the text.
        len = contestRulesDescriptionFull.length();
        res = sPrivacyDescTerms;
        from = 0;
        while (from < len && res != -1) {
            res = contestRulesDescriptionFull.toLowerCase().indexOf(privacyStatementHighLight.toLowerCase(), from);
            if(res == -1) break;
            breakdownTextSpannable.setSpan(copyOf(privacyHighLighter), res, res + privacyStatementHighLight.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            breakdownTextSpannable.setSpan(new ForegroundColorSpan(colorBlueHighlight), res, res + privacyStatementHighLight.length(), 0);
            from = res + 1;
        }

        tv.setText(breakdownTextSpannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wraps a span in a new ClickableSpan that forwards clicks, giving each range its own object
     * with the same behaviour.
     */
    private ClickableSpan copyOf(final ClickableSpan span) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }
        };
    }

    /**
     * The button is fully opaque and enabled only when both switches are checked; otherwise it is
     * half transparent and disabled.
     */
    public void updateButtonState() {
        if (acknowledgement.isChecked() && rulesAndPrivacy.isChecked()) {
            acceptUserAgreement.setAlpha(1);
            acceptUserAgreement.setEnabled(true);
        } else {
            acceptUserAgreement.setAlpha(0.5f);
            acceptUserAgreement.setEnabled(false);
        }
    }
}
