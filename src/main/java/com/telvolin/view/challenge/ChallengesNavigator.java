/*
 * Moves the user between the challenge and match screens of the host activity. It mostly builds
 * fragment transactions on the activity's support fragment manager that replace or add into
 * R.id.container, and otherwise starts activities with extras. Most methods cast the inherited
 * activity field to AppCompatActivity, so that field must already hold one. Fragment screens
 * receive their inputs as argument Bundles under fixed keys. Several transactions first check
 * isStateSaved and quietly do nothing once the activity's state is saved. ChallengesNavigator_
 * overrides several methods here (terms, agreement, created match, challenge details, spectator
 * and both share views) to build and run the matching action holders.
 */
package com.telvolin.view.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.view.archives.players.SearchArchivesFragment_;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.modal.DialogChallengeCompletedFragment_;
import com.telvolin.view.challenge.notifications.EnableNotificationsActivity;
import com.telvolin.view.friends.search.SearchFriendsFragment;
import com.telvolin.view.livetracking.play.LiveTrackingActivity;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.matches.create.CreateMatchFragmentWithNewUi_;
import com.telvolin.view.matches.create.CreateMatchFragment_;
import com.telvolin.view.matches.details.leaderboard.new_.FinalLeaderboardFragment;
import com.telvolin.view.matches.edit_match.EditMatchFragmentWithNewUi_;
import com.telvolin.view.matches.edit_match.EditMatchFragment_;
import com.telvolin.view.matches.preview.MatchPreviewFragment;
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragment;
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragment_;
import com.telvolin.view.play.newer.match_details.password.UnlockMatchFragment;
import com.telvolin.view.playing.challenge.PlayingChallengeGameActivity_;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;
import com.telvolin.view.playing.main.PlayingGameActivity_;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;

public class ChallengesNavigator extends BaseNavigator {

    /**
     * Completed challenges open the same details screen as private matches, with isATournament
     * always false.
     */
    public void goToChallengeCompletedDetailsView(final int challengeId) {
        goToMatchPrivateDetailsView(challengeId, false);
    }

    /**
     * The fragment reads the match from the "matchToCreate" argument, so MatchCreate_ must stay
     * Serializable; addToBackStack lets Back return to the creation form.
     */
    public void goToMatchPreviewView(MatchCreate_ matchToCreate) {
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        MatchPreviewFragment matchPreviewFragment = new MatchPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchToCreate", matchToCreate);
        matchPreviewFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.container,matchPreviewFragment,null)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the container content with the completion dialog fragment but adds no back-stack
     * entry, so Back does not restore the replaced fragment through this transaction.
     */
    public void showDialogChallengeComplete(PlayerCompletedData_ playerCompletedData) {
        ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DialogChallengeCompletedFragment_.builder().playerCompletedData(playerCompletedData).build(), null)
                .commit();
    }

    /**
     * Pops only the top back-stack entry, and asynchronously, like every popBackStack call here.
     */
    public void popCurrentFragment() {
        ((AppCompatActivity) activity).getSupportFragmentManager().popBackStack();
    }

    public void goToMatchPrivateDetailsView(final int challengeId, final boolean isATournament) {
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        Utils.showMatchDetailsFragment(fragmentManager, challengeId, isATournament, true, false);
    }

    /**
     * Defaults to replace mode, so the unlock screen takes the place of the current fragment
     * rather than stacking on it.
     */
    public void goToChallengeLockedDetailsView(MatchTournamentEvent matchTournamentEvent) {
        goToChallengeLockedDetailsView(matchTournamentEvent, true);
    }

    public void goToChallengeLockedDetailsView(MatchTournamentEvent matchTournamentEvent, boolean replace) {
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        // Committing a transaction after onSaveInstanceState throws IllegalStateException, so
        // navigation is skipped entirely in that state.
        if (fragmentManager.isStateSaved()) return;
        doNavigateToUnlockMatchFragment(matchTournamentEvent, fragmentManager, replace);
    }

    private void doNavigateToUnlockMatchFragment(MatchTournamentEvent matchTournamentEvent, FragmentManager fragmentManager, boolean replace) {
        FragmentTransaction fragmentTransaction = getFragmentTransaction(fragmentManager, replace, matchTournamentEvent);
        // Every unlock transaction, in both add and replace mode, is back-stacked so Back returns
        // to the previous screen; reordering lets the manager optimise the enter and exit
        // operations.
        fragmentTransaction.setReorderingAllowed(true)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Returns an uncommitted transaction, and the caller must back-stack and commit it. The unlock
     * fragment is built from the event's id, title, fixed image URL, local flag and agreement.
     */
    private FragmentTransaction getFragmentTransaction(FragmentManager fragmentManager, boolean replace, MatchTournamentEvent matchTournamentEvent) {
        UnlockMatchFragment fragment = UnlockMatchFragment.getInstance(matchTournamentEvent.getId(),
                matchTournamentEvent.getTitle(),
                matchTournamentEvent.getFixedImageUrl(),
                matchTournamentEvent.isLocal(),
                matchTournamentEvent.getAgreement());
        // With replace the current fragment leaves the container; with add it stays underneath and
        // the unlock screen is layered on top. Both use the same four animations: enter, exit,
        // then pop enter and pop exit for Back.
        if (replace) {
            return fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                            R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                    .replace(R.id.container, fragment, null);
        } else {
            return fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                            R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                    .add(R.id.container, fragment, null);
        }
    }

    /**
     * The match details' way to play: the play options, which take no preselected center.
     */
    public void goToSelectGameView(String bowlingCenterId) {
        // Delegates to a MainNavigator_ instance obtained for the same activity.
        MainNavigator_.getInstance_(activity).goToSelectGameView();
    }

    public void goToSearchArchiveView() {
        // The transaction details for this screen come from BaseNavigator's navigateToFragment.
        navigateToFragment(SearchArchivesFragment_.builder().build(), ((AppCompatActivity) activity).getSupportFragmentManager());
    }

    public void goToPlayingView() {
        PlayingGameActivity_.intent(context).start();
    }

    public void goToPlayingChallengeView() {
        PlayingChallengeGameActivity_.intent(context).start();
    }

    public void goToPlayingView(ActiveGameData activeGameData) {
        // Companion.getIntent packs the game data into the intent.
        activity.startActivity(LiveTrackingActivity.Companion.getIntent(context, activeGameData));
        // The transition override must follow startActivity, so the live screen slides up while
        // the current one stays still.
        activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
    }

    public void showCreateMatchView(MatchType matchToCreateType) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchToCreateType", matchToCreateType);

        // PUBLIC opens the older create form and PRIVATE the new-UI one. Both receive the same
        // "matchToCreateType" argument.
        switch (matchToCreateType) {
            case PUBLIC:
                fragment = new CreateMatchFragment_();
                break;
            case PRIVATE:
                fragment = new CreateMatchFragmentWithNewUi_();
                break;
        }

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();

        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, null)
                .addToBackStack(null)
                .commit();
    }

    public void doGoToGameView(boolean clearBackStack) {
        // Builds the bowling-center selection screen with the information "matches"; it replaces
        // the container content with a back-stack entry.
        final SelectBowlingCenterFragment selectBCentersFragment =
                new SelectBowlingCenterFragment_.FragmentBuilder_()
                        .setInformation("matches").build();

        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) return;

        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction().setReorderingAllowed(true).addToBackStack(null);
        // popBackStack is asynchronous and is queued before the commit below, so the top entry is
        // popped first and the selection screen is then added. For example, depth 3 drops to 2 and
        // returns to 3, with the new screen on top.
        if (clearBackStack)
            fragmentManager.popBackStack();

        fragmentTransaction
                .replace(R.id.container, selectBCentersFragment, null)
                .commit();
    }

    public void goToTermsView(String agreementUrl, String matchTitle) {
        Action.$ContestRulesDialog().agreementUrl(agreementUrl).titleForHeader(matchTitle);
    }

    public void goToAcceptAgreement(final MatchTournamentEvent challenge, final String agreementFolder, String agreementName) {
        Action.$MatchAgreementDetailsFragment().match(challenge).agreement(agreementName).
                agreementFolder(agreementFolder).addToBackStack().transaction().setCustomAnimations(
                R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToLeaderboardView(final int matchId, final String bcenterUuid, final int navigationOrigin) {
        // Short overloads default userPosition to -1, and this one also defaults to a
        // non-tournament match.
        goToLeaderboardView(false, matchId, bcenterUuid, navigationOrigin, -1);
    }

    public void goToLeaderboardView(final boolean isATournament, final int matchId, final String bcenterUuid, final int navigationOrigin) {
        goToLeaderboardView(isATournament, matchId, bcenterUuid, navigationOrigin, -1);
    }

    public void goToLeaderboardView(final boolean isATournament, final int matchId, final String bcenterUuid, final int navigationOrigin, final int userPosition) {
        FinalLeaderboardFragment finalLeaderboardFragment = new FinalLeaderboardFragment();
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // These argument keys are the contract with the leaderboard fragment, so they must match
        // what it reads.
        bundle.putInt("matchId", matchId);
        bundle.putString("centerUuid", bcenterUuid);
        bundle.putInt("userPosition", userPosition);
        bundle.putBoolean("isTournament", isATournament);
        finalLeaderboardFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
        .replace(R.id.container, finalLeaderboardFragment, null)
        .addToBackStack(null)
        .commit();
    }

    public void goToCreatedMatchView(int matchId, String shortcode) {
        Action.$CreatedMatchActivity().matchId(matchId).matchCode(shortcode);
    }

    public void goToUserProfileActivity(int userId) {
        Intent intent = new Intent(activity, BowlerStatsActivity.class);
        // Opens the profile screen for any user id through the "profileId" extra.
        intent.putExtra("profileId", userId);

        activity.startActivity(intent);
    }

    public void goToChallengeDetailsActivity(final int challengeId, final String matchTitle, final boolean bypassEnableNotifications) {
        // Unless the check is bypassed, a user with notifications disabled goes to the
        // enable-notifications screen and challenge details are not opened.
        if (!bypassEnableNotifications) {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                goToEnableNotificationsActivity(challengeId, matchTitle);

                return;
            }
        }

        // Example: challengeId 42 with notifications on becomes a NAVIGATION deep link of type
        // "challenge" with the value "42", handed to MainActivity.
        DeepLinkingData deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "challenge", String.valueOf(challengeId));
        Action.$MainActivity().intent().deepLinkingData(deepLinkingData);
    }

    public void goToEnableNotificationsActivity(int matchId, String matchTitle) {
        Intent intent = new Intent(activity, EnableNotificationsActivity.class);
        // The enable-notifications screen receives the challenge it was opened for through these
        // two extras.
        intent.putExtra("matchId", matchId);
        intent.putExtra("matchTitle", matchTitle);

        activity.startActivity(intent);
    }

    public void goToSpectatorView(final int matchId, final String title, final String bcUuid) {
        Action.$GameSpectatorActivity().matchId(matchId).matchName(title).bcUuid(bcUuid);
    }

    public void openShareMatchView(final int matchId, final String scorecardToShare) {
        Action.$ShareMatchFragment().setInformation(matchId, scorecardToShare);
    }

    public void showShareMatchView(int matchId) {
        Action.$DialogShareScorecardActivity().matchId(matchId).scorecardToShare(null);
    }

    public void goEditMatch(MatchTournamentEvent match) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("challenge", match);

        // Privacy "private" selects the new-UI edit fragment and any other privacy selects the
        // older one. Both read the event from the "challenge" argument.
        if (match.getPrivacy().equals("private")) {
            fragment = new EditMatchFragmentWithNewUi_();
        } else {
            fragment = new EditMatchFragment_();
        }

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();

        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, null)
                .addToBackStack(null)
                .commit();
    }

    public void navigateAfterDeclineMatch() {
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) return;

        // When a fragment tagged "matchesList" exists, a plain goBack returns to it. Otherwise the
        // whole back stack is cleared and the play options are shown.
        if (fragmentManager.findFragmentByTag("matchesList") != null) {
            goBack();
        } else {
            // popBackStack only enqueues, so getBackStackEntryCount stays the same during the loop
            // and one pop is queued per entry. With three entries, three pops are queued.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            Utils.showPlayOptionsFragment(fragmentManager);
        }
    }

    /**
     * The play options screen listens for "payment_required" on the activity's fragment manager
     * and shows the pro call-to-action when it is true.
     */
    public void triggerCtaInPlayOptionsFragment() {
        Bundle result = new Bundle();
        // The request key passed to setFragmentResult is also the Boolean's key inside the bundle.
        // The fragment manager keeps the latest result until a listener for that key receives it.
        result.putBoolean("payment_required", true);
        ((AppCompatActivity) activity).getSupportFragmentManager().setFragmentResult("payment_required", result);
    }

    public void showFriendsView() {
        FragmentManager fragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) return;

        // Slides the friend search in from the right, and Back slides it out again.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .replace(R.id.container, SearchFriendsFragment.newInstance(), null)
                .addToBackStack(null)
                .commit();
    }

    public void showLeaderboardNotAvailableMessage() {
        ViewGroup mainView =
                activity.findViewById(R.id.live_scoring_matches_container);
        // Shows the inline error only when both the live-scoring container and its error view
        // exist in the current layout, and otherwise does nothing.
        if (mainView == null) return;

        View errorContainer = mainView.findViewById(R.id.snack_bar_like_error_container);
        if (errorContainer == null) return;

        errorContainer.setVisibility(View.VISIBLE);
    }
}
