/*
 * Shows an agreement screen with a cover image, two switches and an accept button, and reports the
 * user's outcome to the parent fragment manager as a fragment result. The accept button is enabled
 * only while both switches are on. Pressing it asks AgreementManager to sign the agreement by id
 * and, on success, sends true under REQ_KEY_SIGN_AGREEMENT_RESULT; a back press sends an empty
 * bundle instead, which a receiver reads as not agreed. The callOnActivityBackPressed argument
 * decides whether the fragment also forwards back navigation to the activity after reporting, or
 * leaves that to the parent. The rules text gets highlighted, tappable phrases that open the
 * contest rules and the privacy policy.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.agreement;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.model.Agreement_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.start.onboarding.agreement.AgreementDownloader;
import com.telvolin.view.start.onboarding.agreement.AgreementType;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.ScreenUtilities;

public class SignAgreementFragment extends Fragment {

    public static final String ARG_AGREEMENT_ID = "arg_agreement_id";
    public static final String ARG_AGREEMENT_URL = "arg_agreement_url";
    public static final String ARG_COVER_IMAGE = "arg_cover_image";
    public static final String ARG_CALL_ON_ACTIVITY_BACK_PRESSED = "arg_call_on_activity_back_pressed";
    /**
     * Same string as ARG_AGREEMENT_ID; the success bundle stores its boolean under
     * ARG_AGREEMENT_ID, so a receiver reading the result with the request key as the bundle key
     * finds it.
     */
    public static final String REQ_KEY_SIGN_AGREEMENT_RESULT = "arg_agreement_id";

    ImageView coverImage;

    SwitchCompat rulesAndPrivacy;

    SwitchCompat acknowledgement;

    TextView descriptionOfRules;

    ShadowView acceptUserAgreement;

    ChallengesNavigator navigator;

    private String agreementId, agreementURL;
    private String matchImageUrl;
    /**
     * When false, a back press only posts the result and is consumed here; when true, it is also
     * forwarded to the activity.
     */
    private boolean callOnActivityBackPressed;
    /**
     * Kept so the success path can disable it before triggering a back press, which keeps that
     * press from posting a second, empty result.
     */
    private OnBackPressedCallback backPressedCallback;

    public static SignAgreementFragment newInstance(String agreementId, String agreementURL, String matchImageUrl) {
        // Defaults callOnActivityBackPressed to false, leaving the back navigation to whoever
        // receives the result.
        return newInstance(agreementId, agreementURL, matchImageUrl,false);
    }

    public static SignAgreementFragment newInstance(String agreementId, String agreementURL, String matchImageUrl, boolean callOnActivityBackPressed) {
        Bundle args = new Bundle();
        args.putString(ARG_AGREEMENT_ID, agreementId);
        args.putString(ARG_AGREEMENT_URL, agreementURL);
        args.putString(ARG_COVER_IMAGE, matchImageUrl);
        args.putBoolean(ARG_CALL_ON_ACTIVITY_BACK_PRESSED, callOnActivityBackPressed);
        SignAgreementFragment fragment = new SignAgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments become empty strings rather than null.
        agreementId = requireArguments().getString(ARG_AGREEMENT_ID, "");
        agreementURL = requireArguments().getString(ARG_AGREEMENT_URL, "");
        matchImageUrl = requireArguments().getString(ARG_COVER_IMAGE, "");
        callOnActivityBackPressed = requireArguments().getBoolean(ARG_CALL_ON_ACTIVITY_BACK_PRESSED, false);
        navigator = ChallengesNavigator_.getInstance_(requireContext());
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        setBackNavigationHandler();
        setHasOptionsMenu(true);
    }

    private void setBackNavigationHandler() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Posts an empty bundle, so a receiver's getBoolean falls back to its default of
                // false.
                getParentFragmentManager().setFragmentResult(REQ_KEY_SIGN_AGREEMENT_RESULT, new Bundle());
                if (callOnActivityBackPressed) {
                    // Disabling first keeps the forwarded press from re-entering this same
                    // callback.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_pba_agreement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coverImage = view.findViewById(R.id.coverImage);
        rulesAndPrivacy = view.findViewById(R.id.rulesAndPrivacy);
        acknowledgement = view.findViewById(R.id.acknowledgement);
        descriptionOfRules = view.findViewById(R.id.descriptionOfRules);
        acceptUserAgreement = view.findViewById(R.id.acceptUserAgreement);
        loadMatchImage();
        initializeViews();
    }

    public void initializeViews() {
        // Uses getView, so this must run only after the view exists, as it does when called from
        // onViewCreated.
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        TextView toolbarTitle = getView().findViewById(R.id.toolbar_title);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        // Goes through the activity's back handling, so the enabled callback above runs and
        // reports the empty result just as a hardware back press would.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        toolbarTitle.setText(R.string.agreement_user_agreement_new);
        acceptUserAgreement.setOnClickListener(this::signAgreement);

        acceptUserAgreement.setShadowColor(Color.BLACK);
        acceptUserAgreement.setShadowRadius(50);
        acceptUserAgreement.setCornerRadius(16, 16, 16, 16);
        acceptUserAgreement.setShadowDx(-6);
        acceptUserAgreement.setBackgroundClr(requireContext().getResources().getColor(R.color.colorMain));
        acceptUserAgreement.setShadowDy(40);
        acceptUserAgreement.setShadowMarginBottom(ScreenUtilities.convertDpToPixel(32, requireContext()));
        acceptUserAgreement.setShadowMarginRight(48);
        acceptUserAgreement.setShadowMarginTop(128);
        acceptUserAgreement.setShadowMarginLeft(48);
        // Sets the button to match the switches' initial values before any switch listener is
        // attached.
        updateButtonState();
        setHighLightedLikeUrlText(descriptionOfRules);

        // One listener shared by both switches; isChecked is ignored and updateButtonState
        // re-reads both switches each time.
        CompoundButton.OnCheckedChangeListener onSwitchCheckedListener = (CompoundButton buttonView, boolean isChecked) -> {
            updateButtonState();
        };
        rulesAndPrivacy.setOnCheckedChangeListener(onSwitchCheckedListener);
        acknowledgement.setOnCheckedChangeListener(onSwitchCheckedListener);
    }

    void loadMatchImage() {
        // skipMemoryCache makes each load bypass Glide's memory cache; the placeholder is shown
        // until the image is ready.
        Glide.with(coverImage)
                .load(matchImageUrl)
                .transform(new CenterCrop())
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_default_match_foreground)
                .into(coverImage);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.play_pretty_text, menu);
        // The action view holds many controls used on other screens; here only the title and the
        // back button stay visible.
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    void addChallengeMenuInjection(MenuItem item) {
        View addMenuItem = item.getActionView().findViewById(R.id.addMatch);
        View backBtn = item.getActionView().findViewById(R.id.backContainer);
        View clearLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatchView = item.getActionView().findViewById(R.id.editMatch);
        TextView titleTv = item.getActionView().findViewById(R.id.title);
        View shareMatchView = item.getActionView().findViewById(R.id.shareMatch);
        View saveMatchView = item.getActionView().findViewById(R.id.save);
        final FollowView_ followView = item.getActionView().findViewById(R.id.follow);
        titleTv.setText(R.string.agreement_user_agreement_new);

        followView.setVisibility(View.GONE);
        editMatchView.setVisibility(View.GONE);
        saveMatchView.setVisibility(View.GONE);
        shareMatchView.setVisibility(View.GONE);
        clearLanes.setVisibility(View.GONE);
        addMenuItem.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
        // Like the toolbar arrow, this routes through the activity so the registered back callback
        // handles it.
        backBtn.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause posts an event asking for the navigation bar to be visible.
        UpdateNavigationBarVisibility_.create(true).postEvent();
    }

    private void setHighLightedLikeUrlText(TextView textView) {
        String fullText = getString(R.string.rules_and_privacy_match_agreement);
        String firstPartialElement = getString(R.string.agreement_pba_agreement_description1_contest_rules_to_highlight);
        String secondPartialElement = getString(R.string.agreement_pba_agreement_description1_privacy_statement_to_highlight);
        // Matching is case-insensitive because both the text and the phrases are lower-cased
        // before indexOf. A -1 means the phrase is absent, and its loop below then never runs.
        int firstIndexOfPartialElement1 = fullText.toLowerCase().indexOf(firstPartialElement.toLowerCase());
        int firstIndexOfPartialElement2 = fullText.toLowerCase().indexOf(secondPartialElement.toLowerCase());
        Spannable spannableString = new SpannableString(fullText);

        ClickableSpan termsLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the contest rules at the agreement URL passed in the arguments.
                navigator.goToTermsView(agreementURL, getString(R.string.agreement_contest_rules));
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The privacy policy opens through AgreementDownloader with the document type as
                // an extra and does not use agreementURL.
                Intent intent = new Intent(requireActivity(), AgreementDownloader.class);
                intent.putExtra("agreement_type", AgreementType.PRIVACY_POLICY);
                requireActivity().startActivity(intent);
            }
        };
        int firstIndex1 = firstIndexOfPartialElement1;
        int firstIndex2 = firstIndexOfPartialElement2;
        int textLength = fullText.length();
        int firstPartialElementLength = firstPartialElement.length();
        int secondPartialElementLength = secondPartialElement.length();

        int colorBlue = requireContext().getResources().getColor(R.color.colorBlueHighlight);

        // Visits each occurrence: each pass searches from i, then the next pass starts one past
        // the match just found. For the text "Read the Rules and rules" and the phrase "rules",
        // matches are found at 9 and 19, giving ranges 9 to 14 and 19 to 24; the search from 20
        // returns -1 and stops the loop.
        for (int i = 0; i < textLength && firstIndex1 != -1; i = firstIndex1 + 1) {
            firstIndex1 = fullText.toLowerCase().indexOf(firstPartialElement.toLowerCase(), i);
            if (firstIndex1 == -1) {
                break;
            }
            // The end index is exclusive, so each span covers exactly the phrase length; the
            // ClickableSpan instance is shared across matches, while a new color span is created
            // for each match.
            spannableString.setSpan(termsLink, firstIndex1, firstIndex1 + firstPartialElementLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorBlue), firstIndex1, firstIndex1 + firstPartialElementLength, 0);
        }

        for (int i = 0; i < textLength && firstIndex2 != -1; i = firstIndex2 + 1) {
            firstIndex2 = fullText.toLowerCase().indexOf(secondPartialElement.toLowerCase(), i);
            if (firstIndex2 == -1) {
                break;
            }
            spannableString.setSpan(privacyPolicySpan, firstIndex2, firstIndex2 + secondPartialElementLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorBlue), firstIndex2, firstIndex2 + secondPartialElementLength, 0);
        }

        textView.setText(spannableString);
        // LinkMovementMethod is what makes taps on ClickableSpan fire; without it the phrases
        // would only be colored.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void updateButtonState() {
        // Both switches must be on; otherwise the button is dimmed to half opacity and disabled.
        if (acknowledgement.isChecked() && rulesAndPrivacy.isChecked()) {
            acceptUserAgreement.setAlpha(1);
            acceptUserAgreement.setEnabled(true);
        } else {
            acceptUserAgreement.setAlpha((float) 0.5);
            acceptUserAgreement.setEnabled(false);
        }
    }

    private void signAgreement(View view) {
        // Signing runs through AgreementManager callbacks, and each callback checks isAdded
        // because the fragment may be detached by the time it runs, when getParentFragmentManager
        // and requireContext would throw.
        AgreementManager_.getInstance_(requireContext())
                .signAgreement(agreementId, new AgreementManager.SignAgreementCallback() {
                    @Override
                    public void onAgreementSigned(Agreement_ agreement) {
                        Bundle bundle = new Bundle();
                        // Stored under ARG_AGREEMENT_ID, the same string as the result request
                        // key.
                        bundle.putBoolean(ARG_AGREEMENT_ID, true);
                        if (isAdded()) {
                            getParentFragmentManager().setFragmentResult(REQ_KEY_SIGN_AGREEMENT_RESULT, bundle);
                            if (callOnActivityBackPressed) {
                                // Disabled before the forwarded back press so this fragment's own
                                // callback does not catch it and post an empty, not-agreed result
                                // after the successful one.
                                backPressedCallback.setEnabled(false);
                                requireActivity().onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onFailedToSignAgreement() {
                        if (isAdded()) {
                            // On failure nothing is posted to the parent, and the user stays on
                            // this screen with the switches as they were.
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(R.string.sign_up_unable_sign_agreement)
                                    .setPositiveButton(R.string.close, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
    }
}
