/*
 * Drives the settings screen. It binds the settings and profile-setup view models to the layout
 * and routes privacy-switch changes to the profile view model. It also opens the subscriptions,
 * support-message, browser, privacy and terms screens. It links a Google account in three steps.
 * requestGoogleAccount launches the sign-in intent under RC_SIGN_IN. onActivityResult picks out
 * that request code. handleSignInResult then hands the account's ID token to the profile view
 * model.
 */
package com.telvolin.view.main.setting;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSettingBinding;
import com.telvolin.helper.FacebookHelper;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.view.profile.setup.SetupProfileViewModel;

public class SettingsFragment extends Fragment {

    /**
     * Ties the launched sign-in intent to onActivityResult; results with other request codes are
     * left to the superclass only.
     */
    private static final int RC_SIGN_IN = 19901;

    SettingsViewModel viewModel;
    SetupProfileViewModel setupProfileViewModel;
    FacebookHelper facebookHelper;
    boolean animateLanguageItem;
    String[] languages;
    SwitchMaterial privacySwitch;

    /**
     * Using the view's lifecycle owner makes bindings follow the view rather than the fragment;
     * getViewLifecycleOwner throws if no view exists yet.
     */
    void initializeBinding(FragmentSettingBinding binding) {
        binding.setViewModel(viewModel);
        binding.setSetupProfileViewModel(setupProfileViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    void updateDependencies() {
        viewModel.initializeDependencies();
    }

    public void initializeLists(View view) {
        // Every toggle, whether tapped directly or caused by changePrivacy's performClick, reaches
        // the profile view model through this single listener.
        privacySwitch.setOnCheckedChangeListener((button, isChecked) -> setupProfileViewModel.changePrivacy(isChecked));

        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_fast_no_repeat);

        // Briefly highlights the language item
        if (animateLanguageItem) {
            // Runs 500 ms after this call on the whole view passed in, not on a single child item.
            view.postDelayed(() ->
                    view.startAnimation(animation), 500);
        }
    }

    void requestGoogleAccount() {
        // The same server client ID is used for the ID token and the server auth code;
        // handleSignInResult uses only the ID token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestServerAuthCode(getString(R.string.server_client_id)).requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso);

        // With no cached account, the chooser can be launched directly.
        if (GoogleSignIn.getLastSignedInAccount(requireContext()) == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
            // Sign out first so the account chooser is shown again
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(task -> {

                        // addOnCompleteListener fires whether sign-out succeeded or failed, so the
                        // sign-in intent is launched in either case.
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    });
        }
    }

    public void facebookAccount() {
    }

    public void googleAccount() {
    }

    void changePrivacy() {
        // performClick toggles the switch, which triggers the listener set in initializeLists
        // rather than calling the view model here.
        privacySwitch.performClick();
    }

    void openSubscriptions() {
        Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
        intent.putExtra("send_mixpanel_event", false);
        requireActivity().startActivity(intent);
    }

    void openLanguage() {
    }

    public void selectHowToOnYoutube() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
        getContext().startActivity(browserIntent);
    }

    public void selectFeedback() {
        startActivity(new Intent(requireContext(), SupportMessageActivity.class));
    }

    public void selectPrivacy() {
        // The localized title is resolved here and passed along, so the view model gets display
        // text, not a resource ID.
        viewModel.selectPrivacy(getContext().getResources().getString(R.string.profile_setting_privacy_policy));
    }

    public void selectTermsOfUse() {
        viewModel.selectTermsOfUse(getContext().getResources().getString(R.string.profile_settings_terms_of_use));
    }

    public void logout() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // A cancelled or failed sign-in still arrives here; the resulting task then carries an
            // error instead of an account.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed task's ApiException, which the catch logs with its
            // status code so nothing is linked.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String tokenId = account.getIdToken();
            setupProfileViewModel.linkGoogleAccount(tokenId);
        } catch (ApiException e) {
            Log.w("SettingsFragment", "Google sign-in failed, status code " + e.getStatusCode(), e);
        }
    }
}
