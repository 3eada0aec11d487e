/*
 * Turns the main screen's navigation requests into one of three moves: a fragment that replaces
 * the container after its back stack is cleared, a fragment pushed through the base class's
 * navigateToFragment, or an activity start. Both fragment paths go through fragmentManager, which
 * yields null when the context is not an AppCompatActivity or its state is already saved, and the
 * request is then skipped without notice. Activity starts mostly go through start, which adds
 * FLAG_ACTIVITY_NEW_TASK for a non-Activity context. Some destinations are delegated to
 * ChallengesNavigator_ or FeedNavigator_ built for the same context. The activity and context
 * fields come from the base class and are filled by MainNavigator_.
 */
package com.telvolin.view.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.manager.SplashScreensManager;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.HcpData;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.achievement_splash.AchievementSplashFragment;
import com.telvolin.view.agreement.SignAgreementDialog_;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.games.GamesFragment;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.livetracking.play.LiveTrackingActivity;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.loading.UnlockEverythingActivity;
import com.telvolin.view.main.age.SetAgeActivity_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.telvolin.view.main.hand.SelectHandActivity_;
import com.telvolin.view.main.import_missing_data.ImportMissingDataActivity;
import com.telvolin.view.main.import_missing_data.viewmodel.InputData;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.manual_entry.append.AppendManualGameToABlockFragment;
import com.telvolin.view.manual_entry.edit.EditManualGameFragment;
import com.telvolin.view.matches.confetti.MatchCompletedDialog;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.play.newer.options.PlayOptionsFragment;
import com.telvolin.view.playing.challenge.PlayingChallengeGameActivity_;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.PlanDetailsData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.view.profile.setup.SetupProfileActivity_;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment_;
import com.telvolin.view.scoring.main.CenterListFragment_;
import com.telvolin.view.series.SeriesActivity_;
import com.telvolin.view.start.onboarding.Onboarding2Activity;
import com.telvolin.view.update.UpdateWallActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Navigation of the main screen: the six bottom tabs replace the content of R.id.container, the
 * set-up gates and the other screens open as activities.
 */
public class MainNavigator extends BaseNavigator {

    private FragmentManager fragmentManager() {
        // instanceof is false for a null activity as well, so a navigator bound to a non-Activity
        // context gets null here.
        if (!(activity instanceof AppCompatActivity)) return null;
        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        // A transaction after the state is saved would throw, so the request is dropped.
        return fragmentManager.isStateSaved() ? null : fragmentManager;
    }

    /**
     * A tab replaces the whole back stack of the container.
     */
    private void showTab(Fragment fragment) {
        FragmentManager fragmentManager = fragmentManager();
        if (fragmentManager == null) return;
        // Clearing comes before the replace, so the new tab ends up as the only content, with an
        // empty back stack.
        clearBackStack(fragmentManager);
        fragmentManager.beginTransaction().replace(R.id.container, fragment, null).commit();
    }

    /**
     * Unlike showTab, the existing back stack is kept and the fragment goes through the base
     * class's navigateToFragment.
     */
    private void showOnTop(Fragment fragment) {
        FragmentManager fragmentManager = fragmentManager();
        if (fragmentManager == null) return;
        navigateToFragment(fragment, fragmentManager);
    }

    private void start(Intent intent) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * An app deep link goes to the running main screen through its NavigationEvent.
     */
    @Override
    public void navigateToLink(String url) {
        // A null url skips parsing; the event is posted only when parsing gives data and some
        // subscriber for NavigationEvent is registered, and otherwise the base class handles the
        // raw url.
        DeepLinkingData deepLinkingData = url == null ? null : DeepLinkUtils.getDeepLinkDataFromUrl(url);
        if (deepLinkingData != null && EventBus.getDefault().hasSubscriberForEvent(MainActivity.NavigationEvent.class)) {
            EventBus.getDefault().post(new MainActivity.NavigationEvent(deepLinkingData));
        } else {
            super.navigateToLink(url);
        }
    }

    public boolean isATopLevelFragmentVisible() {
        FragmentManager fragmentManager = fragmentManager();
        // With no usable fragment manager, this reports true, so callers treat a saved-state or
        // non-AppCompat screen as being on a top-level tab.
        return fragmentManager == null || fragmentManager.getBackStackEntryCount() == 0;
    }

    public void navigateToHome() {
        showTab(HomeFragment.newInstance(1));
    }

    public void showUserProfileView(int userId) {
        showTab(ProfileFragment.newInstance(userId));
    }

    public void showUserProfileView(int userId, ProfileFragment.ProfileTab tab) {
        showTab(ProfileFragment.newInstance(userId, tab));
    }

    public void goToSelectGameView() {
        goToSelectGameView(false);
    }

    /**
     * The flag travels in the fragment arguments under ARG_SHOW_CTA; the no-argument overload
     * passes false.
     */
    public void goToSelectGameView(boolean showProCta) {
        PlayOptionsFragment fragment = new PlayOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(PlayOptionsFragment.ARG_SHOW_CTA, showProCta);
        fragment.setArguments(arguments);
        showTab(fragment);
    }

    public void goToResultsView() {
        showTab(new GamesFragment());
    }

    public void goToListCentersView() {
        showTab(CenterListFragment_.builder().build());
    }

    public void goToLeague() {
        showTab(new com.telvolin.view.leagues.new_.centerlist.root.screen.CenterListFragment());
    }

    public void goToLiveBowlingCenterView(BowlingCenter_ bowlingCenter) {
        LiveBowlingCenterFragment_ fragment = new LiveBowlingCenterFragment_();
        Bundle arguments = new Bundle();
        // Stored as a Serializable argument under the key bowlingCenter.
        arguments.putSerializable("bowlingCenter", bowlingCenter);
        fragment.setArguments(arguments);
        showOnTop(fragment);
    }

    public void goToHCPView(HcpData hcp) {
        // hcp is dereferenced directly, so it must not be null.
        showOnTop(com.telvolin.view.profile.handicap.HandicapDetailsFragment.newInstance(hcp.games, hcp.points, hcp.average));
    }

    public void goToMatchDetailsView(int matchId, boolean isATournament, boolean performNavigationDirectlyToPlay) {
        // Uses the same null check as the tab helpers, so nothing happens while the state is
        // saved.
        FragmentManager fragmentManager = fragmentManager();
        if (fragmentManager == null) return;
        Utils.showMatchDetailsFragment(fragmentManager, matchId, isATournament, true, performNavigationDirectlyToPlay);
    }

    public void goToMatchPrivateDetailsView(int matchId, boolean isATournament) {
        ChallengesNavigator_.getInstance_(context).goToMatchPrivateDetailsView(matchId, isATournament);
    }

    public void goToMatchLeaderBoardDetailsView(MatchTournamentEvent match) {
        // match is dereferenced for both values, so it must not be null.
        ChallengesNavigator_.getInstance_(context).goToLeaderboardView(match.isATournament(), match.getId(), null, 0);
    }

    public void goToNotifications() {
        FeedNavigator_.getInstance_(context).openNotifications();
    }

    public void goToFeedDetails(int feedId) {
        FeedNavigator_.getInstance_(context).openFeedDetails(feedId);
    }

    public void goToLiveTracking(ActiveGameData activeGameData) {
        start(LiveTrackingActivity.Companion.getIntent(context, activeGameData));
    }

    public void goToPlayingChallengeView() {
        PlayingChallengeGameActivity_.intent(context).start();
    }

    public void goToSeriesView(ScorecardSearchBlockResult_ blockResult, boolean goBackOnAvatarPressed) {
        // The block result travels as its JSON string, so blockResult must not be null.
        SeriesActivity_.intent(context)
                .blockResult(blockResult.toJson())
                .goBackOnAvatarPressed(goBackOnAvatarPressed)
                .start();
    }

    // Set-up gates: hand, frequency and equipment; date of birth; agreement.
    public void goToSelectHandView() {
        SelectHandActivity_.intent(context).start();
    }

    public void goToSelectDOBView() {
        SetAgeActivity_.intent(context).start();
    }

    public void goToSignAgreementView(String agreementTitle, String agreementUrl) {
        SignAgreementDialog_.intent(context)
                .agreementTitle(agreementTitle)
                .agreementUrl(agreementUrl)
                .start();
    }

    public void showStartView() {
        // The onboarding screen is started before finish, so it is already on its way when the
        // current screen is dropped.
        start(new Intent(context, Onboarding2Activity.class));
        finish();
    }

    public void goToUpdateVersionView() {
        start(new Intent(context, UpdateWallActivity.class));
    }

    public void goToPlayStore() {
        String packageName = context.getPackageName();
        try {
            // The market scheme is tried first; when no app handles it, startActivity throws
            // ActivityNotFoundException and the web page is opened instead, and a failure there
            // propagates to the caller.
            start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void showDialogCompletedChallenge(int matchId) {
        Intent intent = new Intent(context, MatchCompletedDialog.class);
        intent.putExtra("matchId", matchId);
        start(intent);
    }

    public void navigateToAchievementsSplashScreen(SplashScreensManager.SplashType splashType) {
        showOnTop(AchievementSplashFragment.getInstance(splashType));
    }

    public void navigateToBasicUnlockEverything(TelvolinBillingManager.SubscriptionDetails subscriptionDetails) {
        start(new Intent(context, UnlockEverythingActivity.class));
    }

    public void navigateToBenefits() {
        // Same as navigateToSubscriptions() with no referral code.
        navigateToSubscriptions();
    }

    public void navigateToImportData(InputData inputData) {
        // This one calls context.startActivity directly instead of start, so no new-task flag is
        // added.
        context.startActivity(ImportMissingDataActivity.Companion.getIntent(activity, inputData));
    }

    public void navigateToAddGames() {
        showOnTop(new ManualEntryContainerFragment());
    }

    public void navigateResumeEditingManualGame() {
        showOnTop(EditManualGameFragment.Companion.newInstance(null));
    }

    public void navigateAppendGame(String blockId) {
        showOnTop(AppendManualGameToABlockFragment.Companion.newInstance(blockId));
    }

    public void navigateToSettings(int selectedTab, boolean animateLangOption) {
        SetupProfileActivity_.intent(context)
                .selectedTab(selectedTab)
                .animateLangOption(animateLangOption)
                .start();
    }

    public void navigateToSubscriptions() {
        // The cast selects the String overload, so this opens the list with a null referral code.
        navigateToSubscriptions((String) null);
    }

    /**
     * The list comes back to MainActivity.onActivityResult under REQUEST_CODE_SUBSCRIPTION_LIST.
     */
    public void navigateToSubscriptions(boolean forResult) {
        Intent intent = new Intent(context, SubscriptionsActivityCompose.class);
        intent.putExtra(SubscriptionsActivityCompose.ARG_MIXPANEL_EVENT, true);
        // With no activity, the list still opens through start, but no result comes back.
        if (forResult && activity != null) {
            activity.startActivityForResult(intent, MainActivity.REQUEST_CODE_SUBSCRIPTION_LIST);
        } else {
            start(intent);
        }
    }

    public void navigateToSubscriptions(String referralCode) {
        Intent intent = new Intent(context, SubscriptionsActivityCompose.class);
        intent.putExtra(SubscriptionsActivityCompose.ARG_MIXPANEL_EVENT, true);
        intent.putExtra(SubscriptionsActivityCompose.ARG_REFERRAL_CODE, referralCode);
        start(intent);
    }

    public void navigateToSubscriptionsAndOpen(int subscriptionTypeId) {
        Intent intent = new Intent(context, SubscriptionsActivityCompose.class);
        intent.putExtra(SubscriptionsActivityCompose.ARG_ID_TO_OPEN, subscriptionTypeId);
        start(intent);
    }

    public void navigateToSubscriptionsDetails(PlanDetailsData planDetailsData) {
        Intent intent = new Intent(context, SelectedPlanDetailsActivity.class);
        intent.putExtra(SelectedPlanDetailsActivity.SUBSCRIPTION_DETAILS, planDetailsData.subscriptionModel);
        // activePlanOrNull goes into the extra as it is, null included.
        intent.putExtra(SelectedPlanDetailsActivity.ACTIVE_PLAN, planDetailsData.activePlanOrNull);
        start(intent);
    }

    public void navigateToSupport() {
        start(new Intent(context, SupportMessageActivity.class));
    }

    public void navigateToReferAFriend() {
        FeedNavigator_.getInstance_(context).navigateToReferralLinkFragment();
    }

    /**
     * Back to the running main screen, which becomes the top of its task again and opens the
     * given deep link, if any.
     */
    public void returnToMainActivity(DeepLinkingData deepLinkingData) {
        // The data travels as the deepLinkingData extra that MainActivity_.injectExtras_ reads;
        // FLAG_ACTIVITY_NEW_TASK also covers a non-Activity context.
        MainActivity_.intent(context)
                .deepLinkingData(deepLinkingData)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
        // finish runs after the start, so the calling screen leaves once the main screen has been
        // requested.
        finish();
    }

    /**
     * Back to the main screen on its play tab.
     */
    public void returnToPlayingView() {
        MainActivity_.intent(context)
                .deepLinkingData(DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "play", null))
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
        finish();
    }

}
