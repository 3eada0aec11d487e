/*
 * Gives callers one static factory per named action or screen wrapper, and each factory returns a
 * newly built instance of the empty nested class with the same name. Each nested class adds
 * nothing to its parent, which is an event Gate, a view Gate or WaitGate. Control goes one way
 * only: a call runs new on the nested class, its implicit constructor runs the parent's
 * no-argument constructor, and the object goes back to the caller. Action has no fields, so the
 * factories share no state and need no call order. Overloads that take data build the same bare
 * instance as their twins, so a returned object holds nothing the caller passed in.
 */
package com.ixrilix.declex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.ixrilix.declex.event.ApiErrorOccurredGate;
import com.ixrilix.declex.event.AutoLoginNotPossibleGate;
import com.ixrilix.declex.event.BackPressedGate;
import com.ixrilix.declex.event.ChallengeClaimedGate;
import com.ixrilix.declex.event.ChallengeCreatedGate;
import com.ixrilix.declex.event.ChallengeDeletedGate;
import com.ixrilix.declex.event.ChallengeImageUpdatedGate;
import com.ixrilix.declex.event.ChallengeLoadedGate;
import com.ixrilix.declex.event.CheckPermissionsGate;
import com.ixrilix.declex.event.ClaimedGameLoadedGate;
import com.ixrilix.declex.event.ClaimingPreviousGamesGate;
import com.ixrilix.declex.event.CompletedGameLoadedGate;
import com.ixrilix.declex.event.CurrentCompletedGamesClaimRequestGate;
import com.ixrilix.declex.event.CurrentCompletedGamesUpdatedGate;
import com.ixrilix.declex.event.CurrentGameInactiveFor5MinGate;
import com.ixrilix.declex.event.CurrentGameNotFoundGate;
import com.ixrilix.declex.event.CurrentGameUpdatedGate;
import com.ixrilix.declex.event.CurrentGameWillChangeGate;
import com.ixrilix.declex.event.CurrentWillGameChangedGate;
import com.ixrilix.declex.event.DeleteAccountFailedGate;
import com.ixrilix.declex.event.DeleteGameGate;
import com.ixrilix.declex.event.FacebookButtonGate;
import com.ixrilix.declex.event.FacebookEmailLoadedGate;
import com.ixrilix.declex.event.FacebookFriendsLoadedGate;
import com.ixrilix.declex.event.FacebookLoginCanceledGate;
import com.ixrilix.declex.event.FacebookLoginDoneGate;
import com.ixrilix.declex.event.FacebookLoginFailedGate;
import com.ixrilix.declex.event.FacebookLoginGate;
import com.ixrilix.declex.event.FailToLoadGooglePlaceObjectGate;
import com.ixrilix.declex.event.FailToLoadLiveScoresGate;
import com.ixrilix.declex.event.FailToLoadMatchGate;
import com.ixrilix.declex.event.FailToResetPasswordGate;
import com.ixrilix.declex.event.FailToUpdateUserProfileGate;
import com.ixrilix.declex.event.FollowingUsersLoadedGate;
import com.ixrilix.declex.event.FriendsLoadFailedGate;
import com.ixrilix.declex.event.GameActiveInCacheGate;
import com.ixrilix.declex.event.GameClaimedGate;
import com.ixrilix.declex.event.GameDownloadFailedGate;
import com.ixrilix.declex.event.GameUnclaimedGate;
import com.ixrilix.declex.event.GamesAddedToArchiveGate;
import com.ixrilix.declex.event.GamesClaimedErrorGate;
import com.ixrilix.declex.event.GamesDeletedFromArchiveGate;
import com.ixrilix.declex.event.GamesFailToDeleteGate;
import com.ixrilix.declex.event.GoogleLocationRequestPermissionsGate;
import com.ixrilix.declex.event.GooglePlaceObjectLoadedGate;
import com.ixrilix.declex.event.ImagePickerBitmapFailedGate;
import com.ixrilix.declex.event.ImagePickerBitmapLoadedGate;
import com.ixrilix.declex.event.ImagePickerPrepareLoadGate;
import com.ixrilix.declex.event.IntervalScorecardLoadedGate;
import com.ixrilix.declex.event.InviteVisibilityGate;
import com.ixrilix.declex.event.IsFollowingUserGate;
import com.ixrilix.declex.event.LastGameBlockInArchiveLoadedGate;
import com.ixrilix.declex.event.LeaderboardsDownloadFailedGate;
import com.ixrilix.declex.event.LeaderboardsLoadedGate;
import com.ixrilix.declex.event.LeagueFinishedDataReceivedGate;
import com.ixrilix.declex.event.LiveLeagueLoadedGate;
import com.ixrilix.declex.event.LiveScoreLanesLoadedFromCacheGate;
import com.ixrilix.declex.event.LiveScoresLoadedGate;
import com.ixrilix.declex.event.LoadFacebookFriendsGate;
import com.ixrilix.declex.event.LoadImageFromCameraGate;
import com.ixrilix.declex.event.LoadImageFromGalleryGate;
import com.ixrilix.declex.event.LoadLeaderboardGate;
import com.ixrilix.declex.event.LoadSuggestedFriendsGate;
import com.ixrilix.declex.event.LoadingLocationGate;
import com.ixrilix.declex.event.LocationPermissionGrantedGate;
import com.ixrilix.declex.event.LocationPermissionsDeniedGate;
import com.ixrilix.declex.event.LocationUpdatedGate;
import com.ixrilix.declex.event.MatchCreatedGate;
import com.ixrilix.declex.event.PauseLiveTimerGate;
import com.ixrilix.declex.event.PlatformVersionLoadedGate;
import com.ixrilix.declex.event.ResetPasswordEmailSentGate;
import com.ixrilix.declex.event.ResetPasswordSuccessGate;
import com.ixrilix.declex.event.ScorecardDownloadFailedGate;
import com.ixrilix.declex.event.ScorecardSearchResultLoadedGate;
import com.ixrilix.declex.event.ScorecardsLoadedGate;
import com.ixrilix.declex.event.ScorecardsUpdatedGate;
import com.ixrilix.declex.event.SimulateGameClaimedGate;
import com.ixrilix.declex.event.StopAndShowSummaryGate;
import com.ixrilix.declex.event.TopBarSearchActionGate;
import com.ixrilix.declex.event.TotalScoreLoadedGate;
import com.ixrilix.declex.event.TrackMixPanelEventForReportGate;
import com.ixrilix.declex.event.TurnOnLocationNeededGate;
import com.ixrilix.declex.event.UnclaimedGamesLoadedGate;
import com.ixrilix.declex.event.UpdateDependenciesGate;
import com.ixrilix.declex.event.UpdateHideAllOptionGate;
import com.ixrilix.declex.event.UpdateNavigationBarVisibilityGate;
import com.ixrilix.declex.event.UpdateScrollGate;
import com.ixrilix.declex.event.UpdateSpeedGradientGate;
import com.ixrilix.declex.event.UserAuthenticatedGate;
import com.ixrilix.declex.event.UserAuthenticationFailedGate;
import com.ixrilix.declex.event.UserAvatarForChallengeFailToLoadGate;
import com.ixrilix.declex.event.UserFailToLoadGate;
import com.ixrilix.declex.event.UserFollowedGate;
import com.ixrilix.declex.event.UserLanguageUpdatedGate;
import com.ixrilix.declex.event.UserLoadedGate;
import com.ixrilix.declex.event.UserPressBackArrowGate;
import com.ixrilix.declex.event.UserRegisteredGate;
import com.ixrilix.declex.event.UserSearchCompletedGate;
import com.ixrilix.declex.event.UserSearchFailedGate;
import com.ixrilix.declex.event.UserSignedOutGate;
import com.ixrilix.declex.event.UserUnFollowedGate;
import com.ixrilix.declex.event.UserUpdatedGate;
import com.ixrilix.declex.event.WebSocketConnectionErrorGate;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.actions.WaitGate;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.Leaderboard_;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePlay_;
import com.telvolin.model.friends.UserFacebookFriend_;
import com.telvolin.model.games.ClaimedGame_;
import com.telvolin.model.games.CompletedGamesBlock_;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.google_place.Place_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.model.matches.Match_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.user_search.UserSearchResult_;
import com.telvolin.model.version.PlatformVersion_;
import com.telvolin.view.activate_account.ActivateAccountActivityGate;
import com.telvolin.view.activate_account.ActivateAccountFragmentGate;
import com.telvolin.view.agreement.SignAgreementDialogGate;
import com.telvolin.view.feed.comments.CommentsFragmentGate;
import com.telvolin.view.feed.create.CreateNewPostActivityGate;
import com.telvolin.view.feed.create.CreatePostFragmentGate;
import com.telvolin.view.feed.edit.EditPostFragmentGate;
import com.telvolin.view.friends.FindFriendsFragmentGate;
import com.telvolin.view.friends.suggested.SuggestedFriendsActivityGate;
import com.telvolin.view.friends.suggested.SuggestedFriendsFragmentGate;
import com.telvolin.view.feed.video.VideoPlayerActivityGate;
import com.telvolin.view.image.ImageActivityGate;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsActivityGate;
import com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedFragmentGate;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueActivityGate;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueFragmentGate;
import com.telvolin.view.loading.LoadingActivityGate;
import com.telvolin.view.main.MainActivityGate;
import com.telvolin.view.main.age.SetAgeActivityGate;
import com.telvolin.view.main.age.SetAgeFragmentGate;
import com.telvolin.view.main.edit.EditProfileFragmentGate;
import com.telvolin.view.profile.report.UserReportsFragmentGate;
import com.telvolin.view.main.edit.delete_account.DeleteAccountFragmentGate;
import com.telvolin.view.main.edit.equipment.SelectEquipmentDialogGate;
import com.telvolin.view.main.edit.frequency.SelectFrequencyDialogGate;
import com.telvolin.view.main.edit.hand.SelectHandDialogGate;
import com.telvolin.view.main.edit.hand.SelectSideDialogGate;
import com.telvolin.view.main.federation.FederationFragmentGate;
import com.telvolin.view.main.hand.SelectHandActivityGate;
import com.telvolin.view.main.password.ChangePasswordActivityGate;
import com.telvolin.view.main.player_info.TellAboutYouFragmentGate;
import com.telvolin.view.main.setting.SettingsFragmentGate;
import com.telvolin.view.main.setting.blocked_users.BlockedUsersFragmentGate;
import com.telvolin.view.main.url.DialogChangeUrlActivityGate;
import com.telvolin.view.main.url.ws.DialogChangeWsActivityGate;
import com.telvolin.view.matches.agreement.ContestRulesDialogGate;
import com.telvolin.view.matches.agreement.MatchAgreementDetailsFragmentGate;
import com.telvolin.view.matches.centers_search.AddCentersToMatchDialogGate;
import com.telvolin.view.matches.create.CreateMatchFragmentGate;
import com.telvolin.view.matches.create.created.CreatedMatchActivityGate;
import com.telvolin.view.matches.edit_match.EditMatchFragmentGate;
import com.telvolin.view.matches.share.DialogShareScorecardActivityGate;
import com.telvolin.view.matches.share.ShareMatchFragmentGate;
import com.telvolin.view.matches.user_search.AddUsersToMatchDialogGate;
import com.telvolin.view.play.newer.connect.select_bc.SelectBowlingCenterFragmentGate;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterDialogGate;
import com.telvolin.view.playing.main.PlayingGameActivityGate;
import com.telvolin.view.playing.main.collapsing.CollapsingPlayingGameFragmentGate;
import com.telvolin.view.playing.main.game.PreviousCompletedGamesFragmentGate;
import com.telvolin.view.playing.main.leaderboards.CenterLeaderboardsFragmentGate;
import com.telvolin.view.playing.match.inactive.MatchInactivityDialogGate;
import com.telvolin.view.posts.AddPostFragmentGate;
import com.telvolin.view.profile.followers_follow.FollowActivityGate;
import com.telvolin.view.profile.followers_follow.FollowListFragmentGate;
import com.telvolin.view.profile.setup.SetupProfileActivityGate;
import com.telvolin.view.profile.setup.SetupProfileFragmentGate;
import com.telvolin.view.scoring.customize.LiveScoringCustomizeFragmentGate;
import com.telvolin.view.scoring.customize.bowlers.LiveScoringCustomizeBowlersFragmentGate;
import com.telvolin.view.scoring.customize.lanes.LiveScoringCustomizeLanesFragmentGate;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragmentGate;
import com.telvolin.view.scoring.details.live.LiveScoringFragmentGate;
import com.telvolin.view.scoring.details.matches.BowlingCenterMatchesFragmentGate;
import com.telvolin.view.spectator.GameSpectatorActivityGate;
import com.telvolin.view.spectator.GameSpectatorFragmentGate;
import com.telvolin.view.version.DialogNewVersionActivityGate;
import com.telvolin.view.login.LoginActivityGate;
import com.telvolin.view.login.LoginFragmentGate;
import com.telvolin.view.login.password.ForgotPasswordFragmentGate;
import com.telvolin.view.login.password.ResetPasswordFragmentGate;
import com.telvolin.view.login.password.sent.SentEmailToRecoverPasswordFragmentGate;
import com.telvolin.view.signup_email.email.EmailAndPassFragmentGate;
import com.telvolin.view.signup_email.info.BowlingPlayerFragmentGate;
import com.telvolin.view.signup_email.settings.UserSettingsFragmentGate;
import com.telvolin.view.signup_email.federation.BowlingFederationFragmentGate;

import java.util.List;

/**
 * Action declares no constructor, so it gets the implicit public one, but no member needs an
 * Action instance because every factory and nested class is static. The "all" token asks compilers
 * that recognize it to silence every warning in the class, including those the unused parameters
 * of the argument overloads would raise.
 */
@SuppressWarnings("all")
public class Action {

    // The overloads taking arguments return plain instances; their arguments are not used.

    public static $ApiErrorOccurred $ApiErrorOccurred() {
        // Every factory body is a single new expression, so no instance is ever reused. Two calls
        // to $ApiErrorOccurred() yield two distinct objects, and == between them is false.
        return new $ApiErrorOccurred();
    }

    /**
     * The Error_ parameter lets callers keep an error-passing call shape. $ApiErrorOccurred(null)
     * compiles and returns the same kind of object as $ApiErrorOccurred(error), because nothing
     * dereferences the argument.
     */
    public static $ApiErrorOccurred $ApiErrorOccurred( Error_ error ) {
        return new $ApiErrorOccurred();
    }

    /**
     * The factory's name and its return type use the same identifier. Java keeps method names and
     * type names in separate namespaces, so Action.$UpdateScroll() calls this method while
     * Action.$UpdateScroll names the nested class.
     */
    public static $UpdateScroll $UpdateScroll() {
        return new $UpdateScroll();
    }

    /**
     * Only a no-argument form exists, so there is no overload that takes data. The returned object
     * starts with whatever its parent's constructor sets.
     */
    public static $CurrentWillGameChanged $CurrentWillGameChanged() {
        return new $CurrentWillGameChanged();
    }

    /**
     * Like the other parameterless factories, this one cannot fail on input because it takes none.
     * Any exception it throws can only come from the parent constructor.
     */
    public static $LoadImageFromGallery $LoadImageFromGallery() {
        return new $LoadImageFromGallery();
    }

    /**
     * The bare form and the RemoteMessage form return the same type, so a caller can switch
     * between them without changing the variable it assigns the result to.
     */
    public static $UpdateDependencies $UpdateDependencies() {
        return new $UpdateDependencies();
    }

    /**
     * A Firebase RemoteMessage handed in here is dropped before the constructor call. Its data
     * payload and notification never reach the returned instance, and a null message is accepted.
     */
    public static $UpdateDependencies $UpdateDependencies( RemoteMessage remoteMessage ) {
        return new $UpdateDependencies();
    }

    public static $TurnOnLocationNeeded $TurnOnLocationNeeded() {
        return new $TurnOnLocationNeeded();
    }

    /**
     * Builds a screen wrapper the same way as an event wrapper, with one constructor call and no
     * Context, Intent or Bundle. Nothing in this method starts or touches an Activity.
     */
    public static $MainActivity $MainActivity() {
        return new $MainActivity();
    }

    public static $ContestRulesDialog $ContestRulesDialog() {
        return new $ContestRulesDialog();
    }

    /**
     * The caller decides what happens next with the returned object; this factory performs no
     * login step itself.
     */
    public static $FacebookLogin $FacebookLogin() {
        return new $FacebookLogin();
    }

    public static $UserSearchCompleted $UserSearchCompleted() {
        return new $UserSearchCompleted();
    }

    /**
     * The list is neither read nor copied. An empty list, null and a list of any length give
     * equivalent results, and later changes to the caller's list cannot reach the returned object
     * through this call.
     */
    public static $UserSearchCompleted $UserSearchCompleted( List<UserSearchResult_> searchResult ) {
        return new $UserSearchCompleted();
    }

    public static $ResetPasswordSuccess $ResetPasswordSuccess() {
        return new $ResetPasswordSuccess();
    }

    /**
     * Fragment factories mostly come in pairs, one bare and one taking a String tag. Both forms
     * return the same nested type.
     */
    public static $BowlingCenterMatchesFragment $BowlingCenterMatchesFragment() {
        return new $BowlingCenterMatchesFragment();
    }

    /**
     * The tag is not stored, so $BowlingCenterMatchesFragment("a") and
     * $BowlingCenterMatchesFragment("b") return objects that this class sets up identically.
     */
    public static $BowlingCenterMatchesFragment $BowlingCenterMatchesFragment( String tag ) {
        return new $BowlingCenterMatchesFragment();
    }

    public static $LoadSuggestedFriends $LoadSuggestedFriends() {
        return new $LoadSuggestedFriends();
    }

    public static $LeagueFragment $LeagueFragment() {
        return new $LeagueFragment();
    }

    /**
     * As with the other tagged fragment overloads, an empty, null or repeated tag causes no error
     * here, since the string is never compared or kept.
     */
    public static $LeagueFragment $LeagueFragment( String tag ) {
        return new $LeagueFragment();
    }

    public static $SelectBowlingCenterDialog $SelectBowlingCenterDialog() {
        return new $SelectBowlingCenterDialog();
    }

    /**
     * Shares its name with the $ActivateAccountActivity factory further on except for the last
     * word. The two return unrelated nested types with different parents.
     */
    public static $ActivateAccountFragment $ActivateAccountFragment() {
        return new $ActivateAccountFragment();
    }

    public static $ActivateAccountFragment $ActivateAccountFragment( String tag ) {
        return new $ActivateAccountFragment();
    }

    /**
     * The bare form and the Drawable form both end in the same constructor call, so choosing one
     * over the other changes nothing in the result.
     */
    public static $ImagePickerBitmapFailed $ImagePickerBitmapFailed() {
        return new $ImagePickerBitmapFailed();
    }

    /**
     * The error drawable is not kept, so this method holds no reference to it and does not extend
     * its lifetime through the returned object.
     */
    public static $ImagePickerBitmapFailed $ImagePickerBitmapFailed( Drawable errorImage ) {
        return new $ImagePickerBitmapFailed();
    }

    public static $FacebookLoginDone $FacebookLoginDone() {
        return new $FacebookLoginDone();
    }

    /**
     * LoginResult comes from the Facebook SDK's login callback. None of its fields, such as the
     * access token, are read, so passing a result gives the same object as $FacebookLoginDone().
     */
    public static $FacebookLoginDone $FacebookLoginDone( LoginResult result ) {
        return new $FacebookLoginDone();
    }

    public static $FacebookEmailLoaded $FacebookEmailLoaded() {
        return new $FacebookEmailLoaded();
    }

    /**
     * The e-mail string is not checked for format or emptiness. "" and null are accepted like any
     * address.
     */
    public static $FacebookEmailLoaded $FacebookEmailLoaded( String userEmail ) {
        return new $FacebookEmailLoaded();
    }

    /**
     * A parameterless command-style factory. The returned object carries only what
     * StopAndShowSummaryGate itself sets up.
     */
    public static $StopAndShowSummary $StopAndShowSummary() {
        return new $StopAndShowSummary();
    }

    public static $GameSpectatorFragment $GameSpectatorFragment() {
        return new $GameSpectatorFragment();
    }

    /**
     * The tag overload for the spectator fragment; a tag of any length, including the empty
     * string, reaches no code here.
     */
    public static $GameSpectatorFragment $GameSpectatorFragment( String tag ) {
        return new $GameSpectatorFragment();
    }

    /**
     * No overload takes the deleted challenge. Compare $ChallengeCreated and $ChallengeLoaded,
     * which accept a MatchTournamentEvent but drop it.
     */
    public static $ChallengeDeleted $ChallengeDeleted() {
        return new $ChallengeDeleted();
    }

    public static $ChangePasswordActivity $ChangePasswordActivity() {
        return new $ChangePasswordActivity();
    }

    public static $LoadingActivity $LoadingActivity() {
        return new $LoadingActivity();
    }

    /**
     * The bare form exists beside the list form, so a caller without ids can still produce this
     * action type.
     */
    public static $GamesAddedToArchive $GamesAddedToArchive() {
        return new $GamesAddedToArchive();
    }

    /**
     * Game ids are not iterated, so null elements, repeated ids or an empty list trigger no
     * exception here, and no unboxing takes place.
     */
    public static $GamesAddedToArchive $GamesAddedToArchive( List<Integer> gamesIds ) {
        return new $GamesAddedToArchive();
    }

    public static $EditMatchFragment $EditMatchFragment() {
        return new $EditMatchFragment();
    }

    public static $EditMatchFragment $EditMatchFragment( String tag ) {
        return new $EditMatchFragment();
    }

    public static $EditProfileFragment $EditProfileFragment() {
        return new $EditProfileFragment();
    }

    /**
     * Tag overload for the profile-editing fragment; the result is interchangeable with that of
     * the bare form.
     */
    public static $EditProfileFragment $EditProfileFragment( String tag ) {
        return new $EditProfileFragment();
    }

    /**
     * There is no String tag overload for this fragment wrapper, unlike most fragment factories in
     * this class.
     */
    public static $UserReportsFragment $UserReportsFragment() {
        return new $UserReportsFragment();
    }

    public static $TrackMixPanelEventForReport $TrackMixPanelEventForReport() {
        return new $TrackMixPanelEventForReport();
    }

    public static $ImageActivity $ImageActivity() {
        return new $ImageActivity();
    }

    public static $FollowingUsersLoaded $FollowingUsersLoaded() {
        return new $FollowingUsersLoaded();
    }

    /**
     * List<User_> is accepted but never touched, so its size and contents make no difference to
     * the returned object.
     */
    public static $FollowingUsersLoaded $FollowingUsersLoaded( List<User_> followingUsers ) {
        return new $FollowingUsersLoaded();
    }

    public static $GameDownloadFailed $GameDownloadFailed() {
        return new $GameDownloadFailed();
    }

    /**
     * The message is not logged, shown or stored. $GameDownloadFailed("timeout") and
     * $GameDownloadFailed() return equivalent objects.
     */
    public static $GameDownloadFailed $GameDownloadFailed( String errorMessage ) {
        return new $GameDownloadFailed();
    }

    public static $SettingsFragment $SettingsFragment() {
        return new $SettingsFragment();
    }

    public static $SettingsFragment $SettingsFragment( String tag ) {
        return new $SettingsFragment();
    }

    public static $DeleteAccountFailed $DeleteAccountFailed() {
        return new $DeleteAccountFailed();
    }

    /**
     * Like the other errorMessage overloads in this class, it accepts a null or very long message,
     * since no String method is ever called on it.
     */
    public static $DeleteAccountFailed $DeleteAccountFailed( String errorMessage ) {
        return new $DeleteAccountFailed();
    }

    public static $UserAuthenticationFailed $UserAuthenticationFailed() {
        return new $UserAuthenticationFailed();
    }

    /**
     * A failed-authentication message goes nowhere through this factory, so any reporting has to
     * happen before or after the call.
     */
    public static $UserAuthenticationFailed $UserAuthenticationFailed( String errorMessage ) {
        return new $UserAuthenticationFailed();
    }

    public static $LiveScoresLoaded $LiveScoresLoaded() {
        return new $LiveScoresLoaded();
    }

    /**
     * The LiveScores_ object is not inspected, so a partly filled instance or null gives the same
     * result.
     */
    public static $LiveScoresLoaded $LiveScoresLoaded( LiveScores_ liveScores ) {
        return new $LiveScoresLoaded();
    }

    public static $LoadLeaderboard $LoadLeaderboard() {
        return new $LoadLeaderboard();
    }

    /**
     * $LoadLeaderboard(true) and $LoadLeaderboard(false) build the same type through the same
     * constructor, so the flag's value changes nothing in what comes back.
     */
    public static $LoadLeaderboard $LoadLeaderboard( boolean isLoadNeeded ) {
        return new $LoadLeaderboard();
    }

    public static $TellAboutYouFragment $TellAboutYouFragment() {
        return new $TellAboutYouFragment();
    }

    public static $TellAboutYouFragment $TellAboutYouFragment( String tag ) {
        return new $TellAboutYouFragment();
    }

    public static $IntervalScorecardLoaded $IntervalScorecardLoaded() {
        return new $IntervalScorecardLoaded();
    }

    /**
     * Scorecard_ is also the parameter type of $ScorecardsLoaded. Both overloads discard it, so
     * they differ only in the nested type they return.
     */
    public static $IntervalScorecardLoaded $IntervalScorecardLoaded( Scorecard_ scorecard ) {
        return new $IntervalScorecardLoaded();
    }

    public static $ChallengeCreated $ChallengeCreated() {
        return new $ChallengeCreated();
    }

    /**
     * MatchTournamentEvent is shared with $ChallengeLoaded. Neither overload reads the event, so
     * an event in any state is accepted.
     */
    public static $ChallengeCreated $ChallengeCreated( MatchTournamentEvent challenge ) {
        return new $ChallengeCreated();
    }

    public static $TopBarSearchAction $TopBarSearchAction() {
        return new $TopBarSearchAction();
    }

    /**
     * The filter string passes through without trimming or validation. "", whitespace and null
     * each reach the same constructor call.
     */
    public static $TopBarSearchAction $TopBarSearchAction( String filter ) {
        return new $TopBarSearchAction();
    }

    public static $FailToLoadLiveScores $FailToLoadLiveScores() {
        return new $FailToLoadLiveScores();
    }

    /**
     * Failure to load live scores is represented only by the returned type; the message given here
     * does not travel with it.
     */
    public static $FailToLoadLiveScores $FailToLoadLiveScores( String errorMessage ) {
        return new $FailToLoadLiveScores();
    }

    public static $AddCentersToMatchDialog $AddCentersToMatchDialog() {
        return new $AddCentersToMatchDialog();
    }

    public static $SignAgreementDialog $SignAgreementDialog() {
        return new $SignAgreementDialog();
    }

    public static $UserPressBackArrow $UserPressBackArrow() {
        return new $UserPressBackArrow();
    }

    /**
     * Bare form of the cache-loaded lanes action. It returns the same type as the list overload.
     */
    public static $LiveScoreLanesLoadedFromCache $LiveScoreLanesLoadedFromCache() {
        return new $LiveScoreLanesLoadedFromCache();
    }

    /**
     * The cached lanes list is not copied, so mutating it after the call has no bearing on the
     * returned object.
     */
    public static $LiveScoreLanesLoadedFromCache $LiveScoreLanesLoadedFromCache( List<LiveScoresLane_> liveScoresLanes ) {
        return new $LiveScoreLanesLoadedFromCache();
    }

    public static $ChallengeImageUpdated $ChallengeImageUpdated() {
        return new $ChallengeImageUpdated();
    }

    public static $LeaderboardsLoaded $LeaderboardsLoaded() {
        return new $LeaderboardsLoaded();
    }

    /**
     * A single Leaderboard_ is accepted, not a list. It is dropped like every other argument here.
     */
    public static $LeaderboardsLoaded $LeaderboardsLoaded( Leaderboard_ leaderboard ) {
        return new $LeaderboardsLoaded();
    }

    public static $ChallengeClaimed $ChallengeClaimed() {
        return new $ChallengeClaimed();
    }

    /**
     * ChallengePlay_ is taken only here and never read, so a null claimed challenge is accepted.
     */
    public static $ChallengeClaimed $ChallengeClaimed( ChallengePlay_ claimedChallenge ) {
        return new $ChallengeClaimed();
    }

    public static $PlayingGameActivity $PlayingGameActivity() {
        return new $PlayingGameActivity();
    }

    public static $LiveScoringCustomizeLanesFragment $LiveScoringCustomizeLanesFragment() {
        return new $LiveScoringCustomizeLanesFragment();
    }

    public static $LiveScoringCustomizeLanesFragment $LiveScoringCustomizeLanesFragment( String tag ) {
        return new $LiveScoringCustomizeLanesFragment();
    }

    /**
     * No overload carries data for a missing game. The type of the returned object alone tells the
     * two states apart.
     */
    public static $CurrentGameNotFound $CurrentGameNotFound() {
        return new $CurrentGameNotFound();
    }

    public static $PlatformVersionLoaded $PlatformVersionLoaded() {
        return new $PlatformVersionLoaded();
    }

    /**
     * PlatformVersion_ is not compared with anything, so this factory makes no version decision.
     */
    public static $PlatformVersionLoaded $PlatformVersionLoaded( PlatformVersion_ platformVersion ) {
        return new $PlatformVersionLoaded();
    }

    public static $SelectEquipmentDialog $SelectEquipmentDialog() {
        return new $SelectEquipmentDialog();
    }

    public static $GamesDeletedFromArchive $GamesDeletedFromArchive() {
        return new $GamesDeletedFromArchive();
    }

    /**
     * Same parameter type as $GamesAddedToArchive, and both drop the ids, so the two calls differ
     * only in the nested type they return.
     */
    public static $GamesDeletedFromArchive $GamesDeletedFromArchive( List<Integer> gamesIds ) {
        return new $GamesDeletedFromArchive();
    }

    public static $AddPostFragment $AddPostFragment() {
        return new $AddPostFragment();
    }

    /**
     * Tag overload for the post-adding fragment; a null tag is accepted.
     */
    public static $AddPostFragment $AddPostFragment( String tag ) {
        return new $AddPostFragment();
    }

    public static $DialogChangeWsActivity $DialogChangeWsActivity() {
        return new $DialogChangeWsActivity();
    }

    /**
     * One of only two factories without a no-argument form, the other being $Wait. Callers must
     * supply a String, though null compiles and yields the same object as any message.
     */
    public static $UserAvatarForChallengeFailToLoad $UserAvatarForChallengeFailToLoad( String errorMessage ) {
        return new $UserAvatarForChallengeFailToLoad();
    }

    public static $LastGameBlockInArchiveLoaded $LastGameBlockInArchiveLoaded() {
        return new $LastGameBlockInArchiveLoaded();
    }

    /**
     * ScorecardSearchBlockResult_ is also taken by $ScorecardsUpdated. Both overloads ignore it,
     * so passing the same block to each yields two unrelated objects.
     */
    public static $LastGameBlockInArchiveLoaded $LastGameBlockInArchiveLoaded( ScorecardSearchBlockResult_ scorecardSearchBlockResult ) {
        return new $LastGameBlockInArchiveLoaded();
    }

    public static $DialogNewVersionActivity $DialogNewVersionActivity() {
        return new $DialogNewVersionActivity();
    }

    public static $LoadImageFromCamera $LoadImageFromCamera() {
        return new $LoadImageFromCamera();
    }

    public static $UserSearchFailed $UserSearchFailed() {
        return new $UserSearchFailed();
    }

    /**
     * The search error text is ignored, so an empty message behaves the same as a descriptive one.
     */
    public static $UserSearchFailed $UserSearchFailed( String errorMessage ) {
        return new $UserSearchFailed();
    }

    public static $InviteVisibility $InviteVisibility() {
        return new $InviteVisibility();
    }

    /**
     * $InviteVisibility(true) and $InviteVisibility(false) are built identically, so visibility is
     * not decided by this call.
     */
    public static $InviteVisibility $InviteVisibility( boolean visible ) {
        return new $InviteVisibility();
    }

    public static $GameActiveInCache $GameActiveInCache() {
        return new $GameActiveInCache();
    }

    /**
     * Game_ is also accepted by $SimulateGameClaimed and $GameClaimed. None of the three reads the
     * game, so a null game is accepted by all of them.
     */
    public static $GameActiveInCache $GameActiveInCache( Game_ game ) {
        return new $GameActiveInCache();
    }

    public static $MatchAgreementDetailsFragment $MatchAgreementDetailsFragment() {
        return new $MatchAgreementDetailsFragment();
    }

    /**
     * Tag overload for the agreement-details fragment, returning the same type as the bare form.
     */
    public static $MatchAgreementDetailsFragment $MatchAgreementDetailsFragment( String tag ) {
        return new $MatchAgreementDetailsFragment();
    }

    /**
     * Only a bare form exists. A granted-permission action carries no permission name through this
     * factory.
     */
    public static $LocationPermissionGranted $LocationPermissionGranted() {
        return new $LocationPermissionGranted();
    }

    public static $AddUsersToMatchDialog $AddUsersToMatchDialog() {
        return new $AddUsersToMatchDialog();
    }

    public static $PreviousCompletedGamesFragment $PreviousCompletedGamesFragment() {
        return new $PreviousCompletedGamesFragment();
    }

    /**
     * Tag overload for the completed-games fragment; any tag, including a duplicate of one already
     * in use, is accepted.
     */
    public static $PreviousCompletedGamesFragment $PreviousCompletedGamesFragment( String tag ) {
        return new $PreviousCompletedGamesFragment();
    }

    public static $ActivateAccountActivity $ActivateAccountActivity() {
        return new $ActivateAccountActivity();
    }

    public static $MatchInactivityDialog $MatchInactivityDialog() {
        return new $MatchInactivityDialog();
    }

    public static $SelectSideDialog $SelectSideDialog() {
        return new $SelectSideDialog();
    }

    public static $MatchCreated $MatchCreated() {
        return new $MatchCreated();
    }

    /**
     * The created Match_ is not stored, so a caller that needs the match afterwards must keep its
     * own reference.
     */
    public static $MatchCreated $MatchCreated( Match_ match ) {
        return new $MatchCreated();
    }

    public static $CompletedGameLoaded $CompletedGameLoaded() {
        return new $CompletedGameLoaded();
    }

    /**
     * CompletedGamesBlock_ is taken only by this overload and, like every argument here, never
     * read.
     */
    public static $CompletedGameLoaded $CompletedGameLoaded( CompletedGamesBlock_ completedGamesBlock ) {
        return new $CompletedGameLoaded();
    }

    public static $ScorecardDownloadFailed $ScorecardDownloadFailed() {
        return new $ScorecardDownloadFailed();
    }

    public static $ScorecardDownloadFailed $ScorecardDownloadFailed( String errorMessage ) {
        return new $ScorecardDownloadFailed();
    }

    public static $FriendsLoadFailed $FriendsLoadFailed() {
        return new $FriendsLoadFailed();
    }

    /**
     * The Throwable is not rethrown, logged or wrapped, so its stack trace goes no further than
     * this call.
     */
    public static $FriendsLoadFailed $FriendsLoadFailed( Throwable e ) {
        return new $FriendsLoadFailed();
    }

    public static $GooglePlaceObjectLoaded $GooglePlaceObjectLoaded() {
        return new $GooglePlaceObjectLoaded();
    }

    /**
     * Place_ is dropped, so the returned object carries no place data.
     */
    public static $GooglePlaceObjectLoaded $GooglePlaceObjectLoaded( Place_ place ) {
        return new $GooglePlaceObjectLoaded();
    }

    public static $ScorecardsLoaded $ScorecardsLoaded() {
        return new $ScorecardsLoaded();
    }

    /**
     * Equivalent in construction to $IntervalScorecardLoaded(scorecard), but it returns a
     * different nested type with a different parent.
     */
    public static $ScorecardsLoaded $ScorecardsLoaded( Scorecard_ scorecard ) {
        return new $ScorecardsLoaded();
    }

    public static $SetAgeActivity $SetAgeActivity() {
        return new $SetAgeActivity();
    }

    public static $DialogChangeUrlActivity $DialogChangeUrlActivity() {
        return new $DialogChangeUrlActivity();
    }

    public static $PauseLiveTimer $PauseLiveTimer() {
        return new $PauseLiveTimer();
    }

    /**
     * No overload takes the unclaimed game. Contrast $GameClaimed, which accepts a Game_ and
     * ignores it.
     */
    public static $GameUnclaimed $GameUnclaimed() {
        return new $GameUnclaimed();
    }

    public static $CollapsingPlayingGameFragment $CollapsingPlayingGameFragment() {
        return new $CollapsingPlayingGameFragment();
    }

    /**
     * Tag overload for the collapsing playing-game fragment, with the same result as the bare
     * form.
     */
    public static $CollapsingPlayingGameFragment $CollapsingPlayingGameFragment( String tag ) {
        return new $CollapsingPlayingGameFragment();
    }

    public static $ShareMatchFragment $ShareMatchFragment() {
        return new $ShareMatchFragment();
    }

    public static $ShareMatchFragment $ShareMatchFragment( String tag ) {
        return new $ShareMatchFragment();
    }

    public static $EditPostFragment $EditPostFragment() {
        return new $EditPostFragment();
    }

    /**
     * Tag overload for the post-editing fragment; the tag string is not retained.
     */
    public static $EditPostFragment $EditPostFragment( String tag ) {
        return new $EditPostFragment();
    }

    /**
     * No tag overload exists for this friends fragment, so callers always use the bare form.
     */
    public static $FindFriendsFragment $FindFriendsFragment() {
        return new $FindFriendsFragment();
    }

    public static $SuggestedFriendsActivity $SuggestedFriendsActivity() {
        return new $SuggestedFriendsActivity();
    }

    /**
     * Bare-only like $SuggestedFriendsActivity. Each call returns a new object rather than a
     * shared one.
     */
    public static $SuggestedFriendsFragment $SuggestedFriendsFragment() {
        return new $SuggestedFriendsFragment();
    }

    public static $FollowListFragment $FollowListFragment() {
        return new $FollowListFragment();
    }

    /**
     * Tag overload for the follow-list fragment; "" and null tags give equivalent objects.
     */
    public static $FollowListFragment $FollowListFragment( String tag ) {
        return new $FollowListFragment();
    }

    public static $CurrentCompletedGamesClaimRequest $CurrentCompletedGamesClaimRequest() {
        return new $CurrentCompletedGamesClaimRequest();
    }

    /**
     * The ids are Long here but Integer in the archive factories. Since this list is never read, a
     * null element cannot cause an unboxing NullPointerException.
     */
    public static $CurrentCompletedGamesClaimRequest $CurrentCompletedGamesClaimRequest( List<Long> completedGamesNotClaimedIds ) {
        return new $CurrentCompletedGamesClaimRequest();
    }

    public static $UnclaimedGamesLoaded $UnclaimedGamesLoaded() {
        return new $UnclaimedGamesLoaded();
    }

    /**
     * List<Game_> is not iterated, so an empty list and a list of many games give the same result.
     */
    public static $UnclaimedGamesLoaded $UnclaimedGamesLoaded( List<Game_> unclaimedGames ) {
        return new $UnclaimedGamesLoaded();
    }

    public static $LeagueBoardDetailsActivity $LeagueBoardDetailsActivity() {
        return new $LeagueBoardDetailsActivity();
    }

    public static $LeagueFinishedFragment $LeagueFinishedFragment() {
        return new $LeagueFinishedFragment();
    }

    /**
     * Tag overload for the finished-league fragment, matching the pattern of the other tagged
     * fragment factories.
     */
    public static $LeagueFinishedFragment $LeagueFinishedFragment( String tag ) {
        return new $LeagueFinishedFragment();
    }

    public static $FederationFragment $FederationFragment() {
        return new $FederationFragment();
    }

    /**
     * Tag overload for the federation fragment. Compare $BowlingFederationFragment further on,
     * which has no tag form and returns a different type.
     */
    public static $FederationFragment $FederationFragment( String tag ) {
        return new $FederationFragment();
    }

    public static $CreateNewPostActivity $CreateNewPostActivity() {
        return new $CreateNewPostActivity();
    }

    public static $UpdateHideAllOption $UpdateHideAllOption() {
        return new $UpdateHideAllOption();
    }

    public static $GameSpectatorActivity $GameSpectatorActivity() {
        return new $GameSpectatorActivity();
    }

    /**
     * A parameterless form of the simulated claim action exists beside the Game_ form.
     */
    public static $SimulateGameClaimed $SimulateGameClaimed() {
        return new $SimulateGameClaimed();
    }

    /**
     * Takes the same Game_ type as $GameClaimed but returns a different nested type. Which action
     * is produced depends only on the method name called.
     */
    public static $SimulateGameClaimed $SimulateGameClaimed( Game_ game ) {
        return new $SimulateGameClaimed();
    }

    public static $LiveScoringCustomizeFragment $LiveScoringCustomizeFragment() {
        return new $LiveScoringCustomizeFragment();
    }

    /**
     * Tag overload for the live-scoring customize fragment; the tag goes unused.
     */
    public static $LiveScoringCustomizeFragment $LiveScoringCustomizeFragment( String tag ) {
        return new $LiveScoringCustomizeFragment();
    }

    public static $LoadFacebookFriends $LoadFacebookFriends() {
        return new $LoadFacebookFriends();
    }

    public static $AutoLoginNotPossible $AutoLoginNotPossible() {
        return new $AutoLoginNotPossible();
    }

    /**
     * Reasons why auto-login is not possible are not passed along by this overload.
     */
    public static $AutoLoginNotPossible $AutoLoginNotPossible( String errorMessage ) {
        return new $AutoLoginNotPossible();
    }

    public static $CheckPermissions $CheckPermissions() {
        return new $CheckPermissions();
    }

    /**
     * Any reference is accepted, including null or an object of an unrelated type. No cast is
     * made, so no ClassCastException can come from this call.
     */
    public static $CheckPermissions $CheckPermissions( Object _this ) {
        return new $CheckPermissions();
    }

    public static $FacebookLoginFailed $FacebookLoginFailed() {
        return new $FacebookLoginFailed();
    }

    /**
     * The FacebookException is neither thrown nor inspected, so its message and cause are not
     * carried by the result.
     */
    public static $FacebookLoginFailed $FacebookLoginFailed( FacebookException error ) {
        return new $FacebookLoginFailed();
    }

    public static $SetupProfileActivity $SetupProfileActivity() {
        return new $SetupProfileActivity();
    }

    public static $CurrentGameUpdated $CurrentGameUpdated() {
        return new $CurrentGameUpdated();
    }

    /**
     * Takes GameLiveScoresLane_, a different type from the LiveScoresLane_ list used by
     * $LiveScoreLanesLoadedFromCache. Both are ignored.
     */
    public static $CurrentGameUpdated $CurrentGameUpdated( GameLiveScoresLane_ liveScoresLane ) {
        return new $CurrentGameUpdated();
    }

    public static $CreateMatchFragment $CreateMatchFragment() {
        return new $CreateMatchFragment();
    }

    /**
     * Tag overload for the match-creation fragment, returning the same type as the bare form.
     */
    public static $CreateMatchFragment $CreateMatchFragment( String tag ) {
        return new $CreateMatchFragment();
    }

    public static $FacebookLoginCanceled $FacebookLoginCanceled() {
        return new $FacebookLoginCanceled();
    }

    public static $SelectFrequencyDialog $SelectFrequencyDialog() {
        return new $SelectFrequencyDialog();
    }

    public static $LiveLeagueLoaded $LiveLeagueLoaded() {
        return new $LiveLeagueLoaded();
    }

    /**
     * LeagueNew_ is dropped, so the live league data does not reach the returned object.
     */
    public static $LiveLeagueLoaded $LiveLeagueLoaded( LeagueNew_ liveLeague ) {
        return new $LiveLeagueLoaded();
    }

    public static $UserSignedOut $UserSignedOut() {
        return new $UserSignedOut();
    }

    public static $ClaimingPreviousGames $ClaimingPreviousGames() {
        return new $ClaimingPreviousGames();
    }

    public static $DeleteAccountFragment $DeleteAccountFragment() {
        return new $DeleteAccountFragment();
    }

    /**
     * Tag overload for the account-deletion fragment; it has no effect beyond the constructor
     * call.
     */
    public static $DeleteAccountFragment $DeleteAccountFragment( String tag ) {
        return new $DeleteAccountFragment();
    }

    public static $UserFollowed $UserFollowed() {
        return new $UserFollowed();
    }

    /**
     * $UserFollowed(true) and $UserFollowed(false) give equivalent objects; the follow result is
     * not recorded here.
     */
    public static $UserFollowed $UserFollowed( boolean followed ) {
        return new $UserFollowed();
    }

    public static $UserLoaded $UserLoaded() {
        return new $UserLoaded();
    }

    /**
     * User_ is also the parameter of $UserUpdated and $UserAuthenticated. All three drop it, so
     * the user reaches none of the returned objects.
     */
    public static $UserLoaded $UserLoaded( User_ user ) {
        return new $UserLoaded();
    }

    public static $UserRegistered $UserRegistered() {
        return new $UserRegistered();
    }

    /**
     * The registration message string is ignored, so null and "" are accepted.
     */
    public static $UserRegistered $UserRegistered( String registrationMessage ) {
        return new $UserRegistered();
    }

    public static $ImagePickerPrepareLoad $ImagePickerPrepareLoad() {
        return new $ImagePickerPrepareLoad();
    }

    /**
     * The placeholder Drawable is not held, mirroring $ImagePickerBitmapFailed(Drawable) with its
     * error image.
     */
    public static $ImagePickerPrepareLoad $ImagePickerPrepareLoad( Drawable placeHolder ) {
        return new $ImagePickerPrepareLoad();
    }

    public static $ChallengeLoaded $ChallengeLoaded() {
        return new $ChallengeLoaded();
    }

    /**
     * Accepts the same MatchTournamentEvent type as $ChallengeCreated. The two overloads differ
     * only in the nested type returned.
     */
    public static $ChallengeLoaded $ChallengeLoaded( MatchTournamentEvent challenge ) {
        return new $ChallengeLoaded();
    }

    public static $GamesClaimedError $GamesClaimedError() {
        return new $GamesClaimedError();
    }

    /**
     * The claim error message is ignored, so the returned object cannot report which games failed.
     */
    public static $GamesClaimedError $GamesClaimedError( String message ) {
        return new $GamesClaimedError();
    }

    public static $ImagePickerBitmapLoaded $ImagePickerBitmapLoaded() {
        return new $ImagePickerBitmapLoaded();
    }

    /**
     * The Bitmap is not stored, scaled or recycled, so calling this with a large bitmap does not
     * keep it alive through the returned object.
     */
    public static $ImagePickerBitmapLoaded $ImagePickerBitmapLoaded( Bitmap bitmap ) {
        return new $ImagePickerBitmapLoaded();
    }

    public static $SelectHandDialog $SelectHandDialog() {
        return new $SelectHandDialog();
    }

    public static $SelectHandActivity $SelectHandActivity() {
        return new $SelectHandActivity();
    }

    public static $ScorecardsUpdated $ScorecardsUpdated() {
        return new $ScorecardsUpdated();
    }

    /**
     * The block meant for display is accepted and dropped, so the returned object holds no
     * scorecard block.
     */
    public static $ScorecardsUpdated $ScorecardsUpdated( ScorecardSearchBlockResult_ blockResultToShowInSeries ) {
        return new $ScorecardsUpdated();
    }

    public static $UserFailToLoad $UserFailToLoad() {
        return new $UserFailToLoad();
    }

    /**
     * Load failure text is discarded, so the caller's message stays with the caller.
     */
    public static $UserFailToLoad $UserFailToLoad( String errorMessage ) {
        return new $UserFailToLoad();
    }

    public static $CenterLeaderboardsFragment $CenterLeaderboardsFragment() {
        return new $CenterLeaderboardsFragment();
    }

    /**
     * Tag overload for the center-leaderboards fragment, with no use made of the tag.
     */
    public static $CenterLeaderboardsFragment $CenterLeaderboardsFragment( String tag ) {
        return new $CenterLeaderboardsFragment();
    }

    public static $IsFollowingUser $IsFollowingUser() {
        return new $IsFollowingUser();
    }

    /**
     * $IsFollowingUser(true) and $IsFollowingUser(false) produce identically built objects.
     */
    public static $IsFollowingUser $IsFollowingUser( boolean isFollowing ) {
        return new $IsFollowingUser();
    }

    public static $BlockedUsersFragment $BlockedUsersFragment() {
        return new $BlockedUsersFragment();
    }

    /**
     * Tag overload for the blocked-users fragment; the tag is not validated.
     */
    public static $BlockedUsersFragment $BlockedUsersFragment( String tag ) {
        return new $BlockedUsersFragment();
    }

    public static $UpdateSpeedGradient $UpdateSpeedGradient() {
        return new $UpdateSpeedGradient();
    }

    /**
     * No ratio is computed, so $UpdateSpeedGradient(0.5f, 2.0f) and
     * $UpdateSpeedGradient(Float.NaN, 0f) give equivalent objects, and a zero maximum never causes
     * a division here.
     */
    public static $UpdateSpeedGradient $UpdateSpeedGradient( float speedDeviation, float maxSpeedDeviation ) {
        return new $UpdateSpeedGradient();
    }

    public static $CurrentGameInactiveFor5Min $CurrentGameInactiveFor5Min() {
        return new $CurrentGameInactiveFor5Min();
    }

    /**
     * All four combinations of the two flags reach the same constructor call. For example, (true,
     * false) and (false, true) return equivalent objects.
     */
    public static $CurrentGameInactiveFor5Min $CurrentGameInactiveFor5Min( boolean dueToNoLiveScoresFound, boolean isTheGameFinished ) {
        return new $CurrentGameInactiveFor5Min();
    }

    public static $GamesFailToDelete $GamesFailToDelete() {
        return new $GamesFailToDelete();
    }

    public static $SelectBowlingCenterFragment $SelectBowlingCenterFragment() {
        return new $SelectBowlingCenterFragment();
    }

    /**
     * Tag overload for the bowling-center selection fragment. Compare $SelectBowlingCenterDialog,
     * which has only a bare form.
     */
    public static $SelectBowlingCenterFragment $SelectBowlingCenterFragment( String tag ) {
        return new $SelectBowlingCenterFragment();
    }

    public static $GameClaimed $GameClaimed() {
        return new $GameClaimed();
    }

    /**
     * Game_ is ignored. The same game passed here and to $SimulateGameClaimed yields two objects
     * of different types.
     */
    public static $GameClaimed $GameClaimed( Game_ game ) {
        return new $GameClaimed();
    }

    public static $CreatedMatchActivity $CreatedMatchActivity() {
        return new $CreatedMatchActivity();
    }

    public static $LiveScoringCustomizeBowlersFragment $LiveScoringCustomizeBowlersFragment() {
        return new $LiveScoringCustomizeBowlersFragment();
    }

    /**
     * Tag overload for the bowlers customize fragment; any tag is accepted.
     */
    public static $LiveScoringCustomizeBowlersFragment $LiveScoringCustomizeBowlersFragment( String tag ) {
        return new $LiveScoringCustomizeBowlersFragment();
    }

    public static $LiveBowlingCenterFragment $LiveBowlingCenterFragment() {
        return new $LiveBowlingCenterFragment();
    }

    /**
     * Tag overload for the live bowling-center fragment, mirroring its siblings in the scoring
     * screens.
     */
    public static $LiveBowlingCenterFragment $LiveBowlingCenterFragment( String tag ) {
        return new $LiveBowlingCenterFragment();
    }

    /**
     * countDownTime is not validated or stored, and no timer is started by this method. $Wait(-1),
     * $Wait(0) and $Wait(Long.MAX_VALUE) each return a new $Wait built the same way.
     */
    public static $Wait $Wait( long countDownTime ) {
        return new $Wait();
    }

    public static $DeleteGame $DeleteGame() {
        return new $DeleteGame();
    }

    public static $CreatePostFragment $CreatePostFragment() {
        return new $CreatePostFragment();
    }

    /**
     * Tag overload for the post-creation fragment; the string is never read.
     */
    public static $CreatePostFragment $CreatePostFragment( String tag ) {
        return new $CreatePostFragment();
    }

    public static $FailToResetPassword $FailToResetPassword() {
        return new $FailToResetPassword();
    }

    /**
     * Password-reset failure text is not carried by the returned object.
     */
    public static $FailToResetPassword $FailToResetPassword( String errorMessage ) {
        return new $FailToResetPassword();
    }

    public static $LoadingLocation $LoadingLocation() {
        return new $LoadingLocation();
    }

    public static $ResetPasswordEmailSent $ResetPasswordEmailSent() {
        return new $ResetPasswordEmailSent();
    }

    public static $FollowActivity $FollowActivity() {
        return new $FollowActivity();
    }

    public static $WebSocketConnectionError $WebSocketConnectionError() {
        return new $WebSocketConnectionError();
    }

    /**
     * The web socket error string is not parsed or stored, so an empty string is accepted like any
     * other.
     */
    public static $WebSocketConnectionError $WebSocketConnectionError( String error ) {
        return new $WebSocketConnectionError();
    }

    public static $CurrentCompletedGamesUpdated $CurrentCompletedGamesUpdated() {
        return new $CurrentCompletedGamesUpdated();
    }

    /**
     * List<ScorecardResult_> is not read, so an empty list produces the same object as a full one.
     */
    public static $CurrentCompletedGamesUpdated $CurrentCompletedGamesUpdated( List<ScorecardResult_> completedGames ) {
        return new $CurrentCompletedGamesUpdated();
    }

    public static $LocationUpdated $LocationUpdated() {
        return new $LocationUpdated();
    }

    /**
     * The Location's coordinates and accuracy are not read, and a null location is accepted.
     */
    public static $LocationUpdated $LocationUpdated( Location location ) {
        return new $LocationUpdated();
    }

    public static $ClaimedGameLoaded $ClaimedGameLoaded() {
        return new $ClaimedGameLoaded();
    }

    /**
     * ClaimedGame_ is dropped. The returned object cannot expose the claimed game it was created
     * for.
     */
    public static $ClaimedGameLoaded $ClaimedGameLoaded( ClaimedGame_ claimedGame ) {
        return new $ClaimedGameLoaded();
    }

    public static $UserUpdated $UserUpdated() {
        return new $UserUpdated();
    }

    public static $UserUpdated $UserUpdated( User_ user ) {
        return new $UserUpdated();
    }

    public static $LocationPermissionsDenied $LocationPermissionsDenied() {
        return new $LocationPermissionsDenied();
    }

    /**
     * $LocationPermissionsDenied(true) and $LocationPermissionsDenied(false) are built
     * identically, so the never-ask-again choice does not reach the result.
     */
    public static $LocationPermissionsDenied $LocationPermissionsDenied( boolean neverAskAgain ) {
        return new $LocationPermissionsDenied();
    }

    public static $LeagueActivity $LeagueActivity() {
        return new $LeagueActivity();
    }

    public static $LeaderboardsDownloadFailed $LeaderboardsDownloadFailed() {
        return new $LeaderboardsDownloadFailed();
    }

    /**
     * The leaderboard download error message is ignored in the same way as the other errorMessage
     * overloads.
     */
    public static $LeaderboardsDownloadFailed $LeaderboardsDownloadFailed( String errorMessage ) {
        return new $LeaderboardsDownloadFailed();
    }

    public static $GoogleLocationRequestPermissions $GoogleLocationRequestPermissions() {
        return new $GoogleLocationRequestPermissions();
    }

    public static $TotalScoreLoaded $TotalScoreLoaded() {
        return new $TotalScoreLoaded();
    }

    /**
     * No range check is made. 300, -5 and Integer.MIN_VALUE all give equivalent objects.
     */
    public static $TotalScoreLoaded $TotalScoreLoaded( int totalScore ) {
        return new $TotalScoreLoaded();
    }

    public static $VideoPlayerActivity $VideoPlayerActivity() {
        return new $VideoPlayerActivity();
    }

    public static $UserUnFollowed $UserUnFollowed() {
        return new $UserUnFollowed();
    }

    /**
     * Mirrors $UserFollowed(boolean). The flag is dropped and both values build the same type.
     */
    public static $UserUnFollowed $UserUnFollowed( boolean unfollowed ) {
        return new $UserUnFollowed();
    }

    public static $SetupProfileFragment $SetupProfileFragment() {
        return new $SetupProfileFragment();
    }

    /**
     * Tag overload for the profile setup fragment; duplicate tags cause no conflict here.
     */
    public static $SetupProfileFragment $SetupProfileFragment( String tag ) {
        return new $SetupProfileFragment();
    }

    public static $LiveScoringFragment $LiveScoringFragment() {
        return new $LiveScoringFragment();
    }

    /**
     * Tag overload for the live-scoring fragment, returning the same type as the bare form.
     */
    public static $LiveScoringFragment $LiveScoringFragment( String tag ) {
        return new $LiveScoringFragment();
    }

    public static $LeagueFinishedDataReceived $LeagueFinishedDataReceived() {
        return new $LeagueFinishedDataReceived();
    }

    /**
     * None of the four strings is parsed. ("212", "198", "2", "0") and ("x", "", "", null) produce
     * equivalent objects, and non-numeric text raises no NumberFormatException here.
     */
    public static $LeagueFinishedDataReceived $LeagueFinishedDataReceived( String scoreTeam1, String scoreTeam2, String pointsTeam1, String pointsTeam2 ) {
        return new $LeagueFinishedDataReceived();
    }

    public static $FacebookButton $FacebookButton() {
        return new $FacebookButton();
    }

    public static $FailToUpdateUserProfile $FailToUpdateUserProfile() {
        return new $FailToUpdateUserProfile();
    }

    public static $FailToUpdateUserProfile $FailToUpdateUserProfile( String errorMessage ) {
        return new $FailToUpdateUserProfile();
    }

    public static $FailToLoadMatch $FailToLoadMatch() {
        return new $FailToLoadMatch();
    }

    /**
     * The match-load error string is not kept, so callers that need it must handle it themselves.
     */
    public static $FailToLoadMatch $FailToLoadMatch( String error ) {
        return new $FailToLoadMatch();
    }

    public static $CommentsFragment $CommentsFragment() {
        return new $CommentsFragment();
    }

    /**
     * Tag overload for the comments fragment; the tag is discarded.
     */
    public static $CommentsFragment $CommentsFragment( String tag ) {
        return new $CommentsFragment();
    }

    public static $FailToLoadGooglePlaceObject $FailToLoadGooglePlaceObject() {
        return new $FailToLoadGooglePlaceObject();
    }

    /**
     * Failure text for the place lookup is ignored, as with $GooglePlaceObjectLoaded's Place_.
     */
    public static $FailToLoadGooglePlaceObject $FailToLoadGooglePlaceObject( String error ) {
        return new $FailToLoadGooglePlaceObject();
    }

    public static $CurrentGameWillChange $CurrentGameWillChange() {
        return new $CurrentGameWillChange();
    }

    public static $FacebookFriendsLoaded $FacebookFriendsLoaded() {
        return new $FacebookFriendsLoaded();
    }

    /**
     * The friends list is never iterated, so its size has no effect on the call's cost or result.
     */
    public static $FacebookFriendsLoaded $FacebookFriendsLoaded( List<UserFacebookFriend_> friends ) {
        return new $FacebookFriendsLoaded();
    }

    public static $BackPressed $BackPressed() {
        return new $BackPressed();
    }

    /**
     * $BackPressed(true) and $BackPressed(false) return equivalent objects, so whether going back
     * is allowed is not decided here.
     */
    public static $BackPressed $BackPressed( boolean notAllowedGoingBack ) {
        return new $BackPressed();
    }

    public static $UserAuthenticated $UserAuthenticated() {
        return new $UserAuthenticated();
    }

    /**
     * The authenticated User_ is not stored on the returned object.
     */
    public static $UserAuthenticated $UserAuthenticated( User_ user ) {
        return new $UserAuthenticated();
    }

    public static $UpdateNavigationBarVisibility $UpdateNavigationBarVisibility() {
        return new $UpdateNavigationBarVisibility();
    }

    /**
     * The visibility flag is ignored, so true and false yield the same kind of object.
     */
    public static $UpdateNavigationBarVisibility $UpdateNavigationBarVisibility( boolean isVisible ) {
        return new $UpdateNavigationBarVisibility();
    }

    public static $UserLanguageUpdated $UserLanguageUpdated() {
        return new $UserLanguageUpdated();
    }

    /**
     * The language string is not checked against any locale format. "", null and arbitrary text
     * are accepted.
     */
    public static $UserLanguageUpdated $UserLanguageUpdated( String language ) {
        return new $UserLanguageUpdated();
    }

    public static $ScorecardSearchResultLoaded $ScorecardSearchResultLoaded() {
        return new $ScorecardSearchResultLoaded();
    }

    /**
     * Search results are neither copied nor read; a null list is accepted.
     */
    public static $ScorecardSearchResultLoaded $ScorecardSearchResultLoaded( List<ScorecardSearchResult_> scorecardSearchResult ) {
        return new $ScorecardSearchResultLoaded();
    }

    public static $DialogShareScorecardActivity $DialogShareScorecardActivity() {
        return new $DialogShareScorecardActivity();
    }

    public static $SetAgeFragment $SetAgeFragment() {
        return new $SetAgeFragment();
    }

    /**
     * Tag overload for the age fragment, the last tagged fragment factory before the login and
     * sign-up group.
     */
    public static $SetAgeFragment $SetAgeFragment( String tag ) {
        return new $SetAgeFragment();
    }

    public static $LoginActivity $LoginActivity() {
        return new $LoginActivity();
    }

    /**
     * Unlike most fragment factories in this class, the login fragment has no String tag overload.
     * The same holds for the password-recovery and sign-up fragment factories that follow.
     */
    public static $LoginFragment $LoginFragment() {
        return new $LoginFragment();
    }

    public static $ForgotPasswordFragment $ForgotPasswordFragment() {
        return new $ForgotPasswordFragment();
    }

    public static $ResetPasswordFragment $ResetPasswordFragment() {
        return new $ResetPasswordFragment();
    }

    public static $SentEmailToRecoverPasswordFragment $SentEmailToRecoverPasswordFragment() {
        return new $SentEmailToRecoverPasswordFragment();
    }

    /**
     * The sign-up fragment factories in this group take no arguments at all, so each can only
     * produce a bare instance.
     */
    public static $EmailAndPassFragment $EmailAndPassFragment() {
        return new $EmailAndPassFragment();
    }

    public static $BowlingPlayerFragment $BowlingPlayerFragment() {
        return new $BowlingPlayerFragment();
    }

    public static $UserSettingsFragment $UserSettingsFragment() {
        return new $UserSettingsFragment();
    }

    /**
     * Returns a different type from $FederationFragment even though both wrap federation screens.
     * Callers must pick the factory that matches the parent Gate they expect.
     */
    public static $BowlingFederationFragment $BowlingFederationFragment() {
        return new $BowlingFederationFragment();
    }

    //Actions Declarations

    public static class $ApiErrorOccurred extends ApiErrorOccurredGate {
    }

    /**
     * The class declares no members, so instances behave exactly as the parent UpdateScrollGate.
     * Its implicit constructor calls the parent's no-argument constructor, which therefore must
     * exist and be accessible.
     */
    public static class $UpdateScroll extends UpdateScrollGate {
    }

    /**
     * Being non-abstract with an empty body, this class compiles only if its parent leaves no
     * abstract method unimplemented. Adding an abstract method to the parent would break this
     * declaration.
     */
    public static class $CurrentWillGameChanged extends CurrentWillGameChangedGate {
    }

    public static class $LoadImageFromGallery extends LoadImageFromGalleryGate {
    }

    /**
     * It is public and static, so code outside can write new Action.$UpdateDependencies() without
     * an Action instance, which gives the same result as the factory.
     */
    public static class $UpdateDependencies extends UpdateDependenciesGate {
    }

    public static class $TurnOnLocationNeeded extends TurnOnLocationNeededGate {
    }

    /**
     * MainActivityGate lives in a view package, not in com.ixrilix.declex.event. Screen wrappers and
     * event wrappers share this one namespace.
     */
    public static class $MainActivity extends MainActivityGate {
    }

    /**
     * A parent declared final could not be extended, so ContestRulesDialogGate must stay open to
     * subclassing for this line to compile.
     */
    public static class $ContestRulesDialog extends ContestRulesDialogGate {
    }

    public static class $FacebookLogin extends FacebookLoginGate {
    }

    public static class $UserSearchCompleted extends UserSearchCompletedGate {
    }

    public static class $ResetPasswordSuccess extends ResetPasswordSuccessGate {
    }

    /**
     * Because it is a subclass, an instance passes instanceof checks against
     * BowlingCenterMatchesFragmentGate and can be used wherever that type is expected.
     */
    public static class $BowlingCenterMatchesFragment extends BowlingCenterMatchesFragmentGate {
    }

    public static class $LoadSuggestedFriends extends LoadSuggestedFriendsGate {
    }

    public static class $LeagueFragment extends LeagueFragmentGate {
    }

    public static class $SelectBowlingCenterDialog extends SelectBowlingCenterDialogGate {
    }

    public static class $ActivateAccountFragment extends ActivateAccountFragmentGate {
    }

    /**
     * No fields exist here to hold the Drawable that the matching factory overload accepts.
     */
    public static class $ImagePickerBitmapFailed extends ImagePickerBitmapFailedGate {
    }

    public static class $FacebookLoginDone extends FacebookLoginDoneGate {
    }

    public static class $FacebookEmailLoaded extends FacebookEmailLoadedGate {
    }

    public static class $StopAndShowSummary extends StopAndShowSummaryGate {
    }

    /**
     * Empty body: any method a caller invokes on the returned object resolves to
     * GameSpectatorFragmentGate or its own parents.
     */
    public static class $GameSpectatorFragment extends GameSpectatorFragmentGate {
    }

    public static class $ChallengeDeleted extends ChallengeDeletedGate {
    }

    public static class $ChangePasswordActivity extends ChangePasswordActivityGate {
    }

    public static class $LoadingActivity extends LoadingActivityGate {
    }

    /**
     * Being static, the class keeps no hidden reference to an enclosing Action, and none would
     * exist since Action is never instantiated in this code.
     */
    public static class $GamesAddedToArchive extends GamesAddedToArchiveGate {
    }

    public static class $EditMatchFragment extends EditMatchFragmentGate {
    }

    public static class $EditProfileFragment extends EditProfileFragmentGate {
    }

    public static class $UserReportsFragment extends UserReportsFragmentGate {
    }

    public static class $TrackMixPanelEventForReport extends TrackMixPanelEventForReportGate {
    }

    public static class $ImageActivity extends ImageActivityGate {
    }

    public static class $FollowingUsersLoaded extends FollowingUsersLoadedGate {
    }

    public static class $GameDownloadFailed extends GameDownloadFailedGate {
    }

    public static class $SettingsFragment extends SettingsFragmentGate {
    }

    public static class $DeleteAccountFailed extends DeleteAccountFailedGate {
    }

    public static class $UserAuthenticationFailed extends UserAuthenticationFailedGate {
    }

    /**
     * Adds no constructor, so the LiveScores_ passed to the factory has nowhere to go even if the
     * parent had a matching constructor.
     */
    public static class $LiveScoresLoaded extends LiveScoresLoadedGate {
    }

    public static class $LoadLeaderboard extends LoadLeaderboardGate {
    }

    public static class $TellAboutYouFragment extends TellAboutYouFragmentGate {
    }

    /**
     * Distinct from $ScorecardsLoaded only through its parent type, since both bodies are empty
     * and both factories take Scorecard_.
     */
    public static class $IntervalScorecardLoaded extends IntervalScorecardLoadedGate {
    }

    public static class $ChallengeCreated extends ChallengeCreatedGate {
    }

    public static class $TopBarSearchAction extends TopBarSearchActionGate {
    }

    public static class $FailToLoadLiveScores extends FailToLoadLiveScoresGate {
    }

    public static class $AddCentersToMatchDialog extends AddCentersToMatchDialogGate {
    }

    public static class $SignAgreementDialog extends SignAgreementDialogGate {
    }

    public static class $UserPressBackArrow extends UserPressBackArrowGate {
    }

    public static class $LiveScoreLanesLoadedFromCache extends LiveScoreLanesLoadedFromCacheGate {
    }

    public static class $ChallengeImageUpdated extends ChallengeImageUpdatedGate {
    }

    public static class $LeaderboardsLoaded extends LeaderboardsLoadedGate {
    }

    public static class $ChallengeClaimed extends ChallengeClaimedGate {
    }

    /**
     * A screen wrapper for the playing view, declared alongside event wrappers; its parent lives
     * in a view package.
     */
    public static class $PlayingGameActivity extends PlayingGameActivityGate {
    }

    public static class $LiveScoringCustomizeLanesFragment extends LiveScoringCustomizeLanesFragmentGate {
    }

    public static class $CurrentGameNotFound extends CurrentGameNotFoundGate {
    }

    public static class $PlatformVersionLoaded extends PlatformVersionLoadedGate {
    }

    public static class $SelectEquipmentDialog extends SelectEquipmentDialogGate {
    }

    public static class $GamesDeletedFromArchive extends GamesDeletedFromArchiveGate {
    }

    public static class $AddPostFragment extends AddPostFragmentGate {
    }

    public static class $DialogChangeWsActivity extends DialogChangeWsActivityGate {
    }

    /**
     * The class behind the only factory besides $Wait that has no bare form; the class itself
     * still has an implicit no-argument constructor.
     */
    public static class $UserAvatarForChallengeFailToLoad extends UserAvatarForChallengeFailToLoadGate {
    }

    public static class $LastGameBlockInArchiveLoaded extends LastGameBlockInArchiveLoadedGate {
    }

    public static class $DialogNewVersionActivity extends DialogNewVersionActivityGate {
    }

    public static class $LoadImageFromCamera extends LoadImageFromCameraGate {
    }

    public static class $UserSearchFailed extends UserSearchFailedGate {
    }

    public static class $InviteVisibility extends InviteVisibilityGate {
    }

    /**
     * Empty subclass of GameActiveInCacheGate. Overriding a parent method here would change the
     * behavior of every object the factories return.
     */
    public static class $GameActiveInCache extends GameActiveInCacheGate {
    }

    public static class $MatchAgreementDetailsFragment extends MatchAgreementDetailsFragmentGate {
    }

    public static class $LocationPermissionGranted extends LocationPermissionGrantedGate {
    }

    public static class $AddUsersToMatchDialog extends AddUsersToMatchDialogGate {
    }

    public static class $PreviousCompletedGamesFragment extends PreviousCompletedGamesFragmentGate {
    }

    public static class $ActivateAccountActivity extends ActivateAccountActivityGate {
    }

    public static class $MatchInactivityDialog extends MatchInactivityDialogGate {
    }

    public static class $SelectSideDialog extends SelectSideDialogGate {
    }

    public static class $MatchCreated extends MatchCreatedGate {
    }

    public static class $CompletedGameLoaded extends CompletedGameLoadedGate {
    }

    public static class $ScorecardDownloadFailed extends ScorecardDownloadFailedGate {
    }

    /**
     * The Throwable given to the factory is not stored here, as the class declares no fields.
     */
    public static class $FriendsLoadFailed extends FriendsLoadFailedGate {
    }

    public static class $GooglePlaceObjectLoaded extends GooglePlaceObjectLoadedGate {
    }

    public static class $ScorecardsLoaded extends ScorecardsLoadedGate {
    }

    public static class $SetAgeActivity extends SetAgeActivityGate {
    }

    public static class $DialogChangeUrlActivity extends DialogChangeUrlActivityGate {
    }

    public static class $PauseLiveTimer extends PauseLiveTimerGate {
    }

    public static class $GameUnclaimed extends GameUnclaimedGate {
    }

    public static class $CollapsingPlayingGameFragment extends CollapsingPlayingGameFragmentGate {
    }

    public static class $ShareMatchFragment extends ShareMatchFragmentGate {
    }

    public static class $EditPostFragment extends EditPostFragmentGate {
    }

    public static class $FollowListFragment extends FollowListFragmentGate {
    }

    public static class $FindFriendsFragment extends FindFriendsFragmentGate {
    }

    public static class $SuggestedFriendsActivity extends SuggestedFriendsActivityGate {
    }

    public static class $SuggestedFriendsFragment extends SuggestedFriendsFragmentGate {
    }

    /**
     * The class name is the only link to the Long ids the factory takes; no field keeps them.
     */
    public static class $CurrentCompletedGamesClaimRequest extends CurrentCompletedGamesClaimRequestGate {
    }

    public static class $UnclaimedGamesLoaded extends UnclaimedGamesLoadedGate {
    }

    public static class $LeagueBoardDetailsActivity extends LeagueBoardDetailsActivityGate {
    }

    public static class $LeagueFinishedFragment extends LeagueFinishedFragmentGate {
    }

    public static class $FederationFragment extends FederationFragmentGate {
    }

    public static class $CreateNewPostActivity extends CreateNewPostActivityGate {
    }

    public static class $UpdateHideAllOption extends UpdateHideAllOptionGate {
    }

    public static class $GameSpectatorActivity extends GameSpectatorActivityGate {
    }

    /**
     * Separate from $GameClaimed only by its parent. Code that tells the two apart has to use the
     * type, since neither holds the game.
     */
    public static class $SimulateGameClaimed extends SimulateGameClaimedGate {
    }

    public static class $LiveScoringCustomizeFragment extends LiveScoringCustomizeFragmentGate {
    }

    public static class $LoadFacebookFriends extends LoadFacebookFriendsGate {
    }

    public static class $AutoLoginNotPossible extends AutoLoginNotPossibleGate {
    }

    /**
     * The parent must have an accessible no-argument constructor, since the implicit constructor
     * here calls it with no arguments.
     */
    public static class $CheckPermissions extends CheckPermissionsGate {
    }

    public static class $FacebookLoginFailed extends FacebookLoginFailedGate {
    }

    public static class $SetupProfileActivity extends SetupProfileActivityGate {
    }

    public static class $CurrentGameUpdated extends CurrentGameUpdatedGate {
    }

    public static class $CreateMatchFragment extends CreateMatchFragmentGate {
    }

    public static class $FacebookLoginCanceled extends FacebookLoginCanceledGate {
    }

    public static class $SelectFrequencyDialog extends SelectFrequencyDialogGate {
    }

    public static class $LiveLeagueLoaded extends LiveLeagueLoadedGate {
    }

    public static class $UserSignedOut extends UserSignedOutGate {
    }

    public static class $ClaimingPreviousGames extends ClaimingPreviousGamesGate {
    }

    public static class $DeleteAccountFragment extends DeleteAccountFragmentGate {
    }

    /**
     * $UserFollowed and $UserUnFollowed are separate types with separate parents, so a listener
     * for one does not see the other by type alone.
     */
    public static class $UserFollowed extends UserFollowedGate {
    }

    public static class $UserLoaded extends UserLoadedGate {
    }

    public static class $UserRegistered extends UserRegisteredGate {
    }

    public static class $ImagePickerPrepareLoad extends ImagePickerPrepareLoadGate {
    }

    public static class $ChallengeLoaded extends ChallengeLoadedGate {
    }

    public static class $GamesClaimedError extends GamesClaimedErrorGate {
    }

    public static class $ImagePickerBitmapLoaded extends ImagePickerBitmapLoadedGate {
    }

    public static class $SelectHandDialog extends SelectHandDialogGate {
    }

    public static class $SelectHandActivity extends SelectHandActivityGate {
    }

    /**
     * Empty subclass of ScorecardsUpdatedGate; the block passed to its factory is not held
     * anywhere in the class.
     */
    public static class $ScorecardsUpdated extends ScorecardsUpdatedGate {
    }

    public static class $UserFailToLoad extends UserFailToLoadGate {
    }

    public static class $CenterLeaderboardsFragment extends CenterLeaderboardsFragmentGate {
    }

    public static class $IsFollowingUser extends IsFollowingUserGate {
    }

    public static class $BlockedUsersFragment extends BlockedUsersFragmentGate {
    }

    /**
     * No fields for the two float values its factory accepts, so the gradient inputs stop at the
     * factory.
     */
    public static class $UpdateSpeedGradient extends UpdateSpeedGradientGate {
    }

    public static class $CurrentGameInactiveFor5Min extends CurrentGameInactiveFor5MinGate {
    }

    public static class $GamesFailToDelete extends GamesFailToDeleteGate {
    }

    public static class $SelectBowlingCenterFragment extends SelectBowlingCenterFragmentGate {
    }

    /**
     * Empty subclass; the Game_ passed to its factory is not kept by the class.
     */
    public static class $GameClaimed extends GameClaimedGate {
    }

    public static class $CreatedMatchActivity extends CreatedMatchActivityGate {
    }

    public static class $LiveScoringCustomizeBowlersFragment extends LiveScoringCustomizeBowlersFragmentGate {
    }

    public static class $LiveBowlingCenterFragment extends LiveBowlingCenterFragmentGate {
    }

    /**
     * WaitGate comes from com.telvolin.actions, not from the event or view packages the other
     * parents use.
     */
    public static class $Wait extends WaitGate {
    }

    public static class $DeleteGame extends DeleteGameGate {
    }

    public static class $CreatePostFragment extends CreatePostFragmentGate {
    }

    public static class $FailToResetPassword extends FailToResetPasswordGate {
    }

    public static class $LoadingLocation extends LoadingLocationGate {
    }

    public static class $ResetPasswordEmailSent extends ResetPasswordEmailSentGate {
    }

    public static class $FollowActivity extends FollowActivityGate {
    }

    /**
     * Public static empty class, so callers may construct it directly with the same effect as the
     * factory.
     */
    public static class $WebSocketConnectionError extends WebSocketConnectionErrorGate {
    }

    public static class $CurrentCompletedGamesUpdated extends CurrentCompletedGamesUpdatedGate {
    }

    public static class $LocationUpdated extends LocationUpdatedGate {
    }

    public static class $ClaimedGameLoaded extends ClaimedGameLoadedGate {
    }

    public static class $UserUpdated extends UserUpdatedGate {
    }

    public static class $LocationPermissionsDenied extends LocationPermissionsDeniedGate {
    }

    public static class $LeagueActivity extends LeagueActivityGate {
    }

    public static class $LeaderboardsDownloadFailed extends LeaderboardsDownloadFailedGate {
    }

    public static class $GoogleLocationRequestPermissions extends GoogleLocationRequestPermissionsGate {
    }

    /**
     * No field stores the integer total that the factory accepts.
     */
    public static class $TotalScoreLoaded extends TotalScoreLoadedGate {
    }

    public static class $VideoPlayerActivity extends VideoPlayerActivityGate {
    }

    public static class $UserUnFollowed extends UserUnFollowedGate {
    }

    public static class $SetupProfileFragment extends SetupProfileFragmentGate {
    }

    public static class $LiveScoringFragment extends LiveScoringFragmentGate {
    }

    /**
     * Holds none of the four score and point strings that its factory takes.
     */
    public static class $LeagueFinishedDataReceived extends LeagueFinishedDataReceivedGate {
    }

    public static class $FacebookButton extends FacebookButtonGate {
    }

    public static class $FailToUpdateUserProfile extends FailToUpdateUserProfileGate {
    }

    public static class $FailToLoadMatch extends FailToLoadMatchGate {
    }

    public static class $CommentsFragment extends CommentsFragmentGate {
    }

    public static class $FailToLoadGooglePlaceObject extends FailToLoadGooglePlaceObjectGate {
    }

    public static class $CurrentGameWillChange extends CurrentGameWillChangeGate {
    }

    public static class $FacebookFriendsLoaded extends FacebookFriendsLoadedGate {
    }

    /**
     * The notAllowedGoingBack flag taken by the factory is not represented here.
     */
    public static class $BackPressed extends BackPressedGate {
    }

    public static class $UserAuthenticated extends UserAuthenticatedGate {
    }

    public static class $UpdateNavigationBarVisibility extends UpdateNavigationBarVisibilityGate {
    }

    public static class $UserLanguageUpdated extends UserLanguageUpdatedGate {
    }

    public static class $ScorecardSearchResultLoaded extends ScorecardSearchResultLoadedGate {
    }

    public static class $DialogShareScorecardActivity extends DialogShareScorecardActivityGate {
    }

    public static class $SetAgeFragment extends SetAgeFragmentGate {
    }

    /**
     * A screen wrapper for the login activity with no added members. All behavior comes from
     * LoginActivityGate.
     */
    public static class $LoginActivity extends LoginActivityGate {
    }

    public static class $LoginFragment extends LoginFragmentGate {
    }

    public static class $ForgotPasswordFragment extends ForgotPasswordFragmentGate {
    }

    public static class $ResetPasswordFragment extends ResetPasswordFragmentGate {
    }

    public static class $SentEmailToRecoverPasswordFragment extends SentEmailToRecoverPasswordFragmentGate {
    }

    public static class $EmailAndPassFragment extends EmailAndPassFragmentGate {
    }

    public static class $BowlingPlayerFragment extends BowlingPlayerFragmentGate {
    }

    public static class $UserSettingsFragment extends UserSettingsFragmentGate {
    }

    /**
     * The last wrapper in the class. Like every other nested class here, its body is empty and its
     * constructor is implicit.
     */
    public static class $BowlingFederationFragment extends BowlingFederationFragmentGate {
    }

}
