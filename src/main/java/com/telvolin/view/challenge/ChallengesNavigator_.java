/*
 * Concrete ChallengesNavigator that binds to a Context and runs several navigation actions through
 * action holders. Each $-prefixed method gets a holder for the bound context, calls init, sets the
 * target's inputs, builds the holder and executes it. The matching overrides just forward to these
 * methods, so callers keep using the base signatures. The inherited context is always set from the
 * bound context, but activity is set only when that context is an Activity.
 */
package com.telvolin.view.challenge;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainActivityActionHolder_;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.matches.agreement.ContestRulesDialogActionHolder_;
import com.telvolin.view.matches.agreement.MatchAgreementDetailsFragmentActionHolder_;
import com.telvolin.view.matches.create.CreateMatchFragmentActionHolder_;
import com.telvolin.view.matches.create.created.CreatedMatchActivityActionHolder_;
import com.telvolin.view.matches.share.DialogShareScorecardActivityActionHolder_;
import com.telvolin.view.matches.share.ShareMatchFragmentActionHolder_;
import com.telvolin.view.playing.main.PlayingGameActivityActionHolder_;
import com.telvolin.view.spectator.GameSpectatorActivityActionHolder_;

public final class ChallengesNavigator_
  extends ChallengesNavigator
{

  /**
   * The context given to the constructor or to rebind; every holder is created from it.
   */
  private Context context_;
  private Object rootFragment_;
  /**
   * Each holder field keeps the last holder built by the method that assigns it, and a new one
   * replaces it on every call.
   */
  private ContestRulesDialogActionHolder_ contestRulesDialog;
  private CreatedMatchActivityActionHolder_ createdMatchActivity;
  private DialogShareScorecardActivityActionHolder_ dialogShareScorecardActivity;
  private GameSpectatorActivityActionHolder_ gameSpectatorActivity;
  private MainActivityActionHolder_ mainActivity;
  private PlayingGameActivityActionHolder_ playingGameActivity;

  private ChallengesNavigator_(Context context) {
    context_ = context;
    init_();
  }

  private ChallengesNavigator_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Returns a new navigator on every call, not a shared instance, so holder fields are never
   * shared between callers.
   */
  public static ChallengesNavigator_ getInstance_(Context context) {
    return new ChallengesNavigator_(context);
  }

  public static ChallengesNavigator_ getInstance_(Context context, Object rootFragment) {
    return new ChallengesNavigator_(context, rootFragment);
  }

  private void init_() {
    // Only an Activity context fills activity. Any other context logs a warning and leaves
    // activity untouched, so methods that cast or use activity need an Activity binding.
    if (context_ instanceof Activity) {
      activity = (Activity) context_;
    } else {
      Log.w("ChallengesNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
    }
    context = context_;
  }

  /**
   * Rebinding to a non-Activity context keeps the activity from the previous binding, because
   * init_ never clears it. For example, rebinding from an Activity to its application context
   * leaves activity pointing at the old Activity.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * This is not an override, so plain showCreateMatchView still runs the base fragment
   * transaction. This variant back-stacks the holder and applies slide animations to its
   * transaction between build and execute.
   */
  public void $showCreateMatchView(final MatchType option) {
    CreateMatchFragmentActionHolder_ holder = CreateMatchFragmentActionHolder_.getInstance_(context_);
    holder.init();
    holder.setInformation(option);
    holder.addToBackStack();
    holder.build(null);
    holder.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
    R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    holder.execute();
  }

  public void $goToTermsView(final String agreementName, final String titleForHeader) {
    contestRulesDialog = ContestRulesDialogActionHolder_.getInstance_(context_);
    contestRulesDialog.init();
    contestRulesDialog.setBuilder(context_);
    // The first argument is given to the dialog as its agreement URL.
    contestRulesDialog.agreementUrl(agreementName);
    contestRulesDialog.titleForHeader(titleForHeader);
    contestRulesDialog.build(null, null);
    contestRulesDialog.execute();
  }

  @Override
  public void goToTermsView(final String agreementName, final String titleForHeader) {
    $goToTermsView(agreementName, titleForHeader);
  }

  public void $goToAcceptAgreement(final MatchTournamentEvent match, final String agreementFolder, final String agreementName) {
    MatchAgreementDetailsFragmentActionHolder_ holder = MatchAgreementDetailsFragmentActionHolder_.getInstance_(context_);
    holder.init();
    holder.match(match);
    holder.agreement(agreementName);
    holder.agreementFolder(agreementFolder);
    holder.addToBackStack();
    holder.build(null);
    holder.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
    R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    holder.execute();
  }

  @Override
  public void goToAcceptAgreement(final MatchTournamentEvent match, final String agreementFolder, final String agreementName) {
    $goToAcceptAgreement(match, agreementFolder, agreementName);
  }

  public void $goToCreatedMatchView(final int matchId, final String matchCode) {
    createdMatchActivity = CreatedMatchActivityActionHolder_.getInstance_(context_);
    createdMatchActivity.init();
    createdMatchActivity.setBuilder(context_);
    createdMatchActivity.matchId(matchId);
    createdMatchActivity.matchCode(matchCode);
    createdMatchActivity.build(null, null);
    createdMatchActivity.execute();
  }

  @Override
  public void goToCreatedMatchView(final int matchId, final String matchCode) {
    $goToCreatedMatchView(matchId, matchCode);
  }

  public void $goToChallengeDetailsActivity(final int challengeId, final String matchTitle, final boolean bypassEnableNotifications) {
    // Applies the same notification gate as the base method.
    if (!bypassEnableNotifications) {
      if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
        goToEnableNotificationsActivity(challengeId, matchTitle);
        return;
      }
    }
    DeepLinkingData deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "challenge", String.valueOf(challengeId));
    mainActivity = MainActivityActionHolder_.getInstance_(context_);
    mainActivity.init();
    mainActivity.setBuilder(context_);
    mainActivity.build(null, null);
    // The deep link is attached to the MainActivity intent after build and before execute.
    mainActivity.intent().deepLinkingData(deepLinkingData);
    mainActivity.execute();
  }

  @Override
  public void goToChallengeDetailsActivity(final int challengeId, final String matchTitle, final boolean bypassEnableNotifications) {
    $goToChallengeDetailsActivity(challengeId, matchTitle, bypassEnableNotifications);
  }

  public void $goToSpectatorView(final int matchId, final String title, final String bcUuid) {
    gameSpectatorActivity = GameSpectatorActivityActionHolder_.getInstance_(context_);
    gameSpectatorActivity.init();
    gameSpectatorActivity.setBuilder(context_);
    gameSpectatorActivity.matchId(matchId);
    gameSpectatorActivity.matchName(title);
    gameSpectatorActivity.bcUuid(bcUuid);
    gameSpectatorActivity.build(null, null);
    gameSpectatorActivity.execute();
  }

  @Override
  public void goToSpectatorView(final int matchId, final String title, final String bcUuid) {
    $goToSpectatorView(matchId, title, bcUuid);
  }

  public void $openShareMatchView(final int matchId, final String scorecardToShare) {
    ShareMatchFragmentActionHolder_ holder = ShareMatchFragmentActionHolder_.getInstance_(context_);
    holder.init();
    // Unlike the create-match and agreement holders, this one requests no addToBackStack or custom
    // animations.
    holder.setInformation(matchId, scorecardToShare);
    holder.build(null);
    holder.execute();
  }

  @Override
  public void openShareMatchView(final int matchId, final String scorecardToShare) {
    $openShareMatchView(matchId, scorecardToShare);
  }

  public void $showShareMatchView(final int matchId) {
    dialogShareScorecardActivity = DialogShareScorecardActivityActionHolder_.getInstance_(context_);
    dialogShareScorecardActivity.init();
    dialogShareScorecardActivity.setBuilder(context_);
    dialogShareScorecardActivity.matchId(matchId);
    // Opens the share dialog with only the match id, passing the scorecard as null.
    dialogShareScorecardActivity.scorecardToShare(null);
    dialogShareScorecardActivity.build(null, null);
    dialogShareScorecardActivity.execute();
  }

  @Override
  public void showShareMatchView(final int matchId) {
    $showShareMatchView(matchId);
  }

  private void ensureImports() {
  }

}
