/*
 * Renders one match row: a cover image, a title, two small captions (one with a status colour),
 * and either a play button or a join button. bind stores the match, the playing flag and the
 * centre names in fields that every getter reads, so the getters are valid only after bind. The
 * play button's visual state is derived from initiation, lock, playing flag and server status.
 * That same state drives the play button's visibility, which in turn decides the join button's.
 * After layout, each button is moved below the title if the two overlap.
 */
package com.telvolin.view.profile.handicap.matches.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.view.challenge.common.widget.ChallengePlayButton_;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatch;
import com.telvolin.widgets.UnboundedScrimView;
import com.telvolin.widgets.util.ScreenUtilities;

class HcpMatchViewHolder extends RecyclerView.ViewHolder {
  private final View containerView;
  private final TextView title;
  private final ImageView coverImage;
  private final UnboundedScrimView scrimView;
  private final TextView rightSideSmallText;
  private final TextView leftSideSmallText;
  private final ChallengePlayButton_ playButton;
  private final TextView joinButton;
  private final EventListener listener;
  final Resources resources;

  private boolean isPlaying;
  /**
   * Read only for local matches and expected non-null then; the first name is shown together with
   * a count of the others.
   */
  private String[] nameOfBowlingCenters;

  MatchTournamentEvent match;

  HcpMatchViewHolder(@NonNull View itemView, @NonNull EventListener listener) {
    super(itemView);
    containerView = itemView.findViewById(R.id.itemChallengeContainer);
    title = itemView.findViewById(R.id.title);
    coverImage = itemView.findViewById(R.id.challengeCoverImage);
    scrimView = itemView.findViewById(R.id.scrim);
    rightSideSmallText = itemView.findViewById(R.id.creator);
    leftSideSmallText = itemView.findViewById(R.id.status);
    playButton = itemView.findViewById(R.id.playPrivate);
    joinButton = itemView.findViewById(R.id.join);
    this.listener = listener;
    this.resources = itemView.getResources();
  }

  void bind(HcpMatch hcpMatch) {
    match = hcpMatch.getMatch();
    isPlaying = hcpMatch.isPlaying();
    nameOfBowlingCenters = hcpMatch.getNameOfBowlingCenters();
    // A row click always reports the match as not locked; only the play button can report it as
    // locked.
    containerView.setOnClickListener(view -> listener.navigateToMatchDetails(hcpMatch.getMatch(), false));
    title.setText(match.getTitle());
    // Loads the cover asynchronously and shows a placeholder meanwhile; Glide cancels an earlier
    // request into the same view when the holder is reused.
    Glide.with(coverImage.getContext())
        .load(hcpMatch.getMatch().getFixedImageUrl())
        .placeholder(R.drawable.image_match_placeholder)
        .into(coverImage);
    scrimView.setVisibility(getScrimVisibility());
    rightSideSmallText.setText(getRightSideSmallText());
    leftSideSmallText.setText(getLeftSideSmallText());
    leftSideSmallText.setTextColor(getLeftSideTextColor());
    playButton.setVisualState(getPlayButtonVisualState());
    playButton.setVisibility(getPlayVisibility());
    playButton.setOnClickListener(
            view -> listener.navigateToMatchDetails(hcpMatch.getMatch(), getPlayButtonVisualState() == ChallengeVisualState.BLOCKED));
    joinButton.setVisibility(getJoinVisibility());
    joinButton.setText(getJoinText());
    // Posted so it runs after layout, when positions are measured and the overlap check is
    // meaningful; the scrim is redrawn once the buttons have moved.
    title.post(
        () -> {
          setRelativePositionToButton(joinButton, title);
          setRelativePositionToButton(playButton, title);
          scrimView.invalidate();
        });
  }

  /**
   * The scrim covers rows whose match has not been initiated.
   */
  public int getScrimVisibility() {
    if (match.isInitiated()) return View.GONE;
    return View.VISIBLE;
  }

  /**
   * Local is checked first, so a local private match still shows centre names; the privacy
   * comparison ignores case.
   */
  public String getRightSideSmallText() {
    if (match.isLocal()) {
      return getBowlingCenterNameOrEmpty();
    } else if (match.getPrivacy().equalsIgnoreCase("private")) {
      return getCreatorNameOrEmpty();
    } else {
      return resources.getString(R.string.matches_world_wide_match);
    }
  }

  private String getBowlingCenterNameOrEmpty() {
    // Example: names A, B and C give "A +2"; a single name is shown alone, and none gives an empty
    // string.
    if (nameOfBowlingCenters.length == 0) return "";
    else if (nameOfBowlingCenters.length == 1) {
      return nameOfBowlingCenters[0];
    } else {
      return nameOfBowlingCenters[0] + " +" + (nameOfBowlingCenters.length - 1);
    }
  }

  private String getCreatorNameOrEmpty() {
    if (match.getOwner() != null) {
      return match.getOwner().getCompleteName();
    } else {
      return "";
    }
  }

  public String getLeftSideSmallText() {
    if (match.getPrivacy().equalsIgnoreCase("private")) {
      return getLeftSideTextForPrivateMatch();
    } else {
      return getLeftSideTextForPublicMatch();
    }
  }

  /**
   * No status gives "". completed and failed need a non-null my position. Any status not listed,
   * such as verified, gives "".
   */
  private String getLeftSideTextForPrivateMatch() {
    if (match.getMyStatus() == null) return "";
    switch (match.getMyStatus()) {
      case pending:
        return resources.getString(R.string.matches_text_state_invitation);
      case accepted:
        return resources.getString(R.string.accepted);
      case bowling:
        return resources.getString(R.string.profile_edit_profile_header_bowling);
      case completed:
        return resources.getString(R.string.finished) + match.getMyPosition().getAttempt();
      case failed:
        return match.getMyPosition().getAttempt() + resources.getString(R.string.matches_attempt_f);
      case declined:
        return resources.getString(R.string.declined);
      default:
        return "";
    }
  }

  private String getLeftSideTextForPublicMatch() {
    if (match.getLocked()) {
      return resources.getString(R.string.matches_subtitle_user_admin_block_match);
    } else {
      return resources.getString(R.string.matches_subtitle_user_admin_public_match);
    }
  }

  /**
   * Status colours apply only to initiated private matches that have a status; every other case
   * uses the lightest colour.
   */
  public int getLeftSideTextColor() {
    if (!match.isInitiated()
        || !match.getPrivacy().equalsIgnoreCase("private")
        || match.getMyStatus() == null) return resources.getColor(R.color.colorLightest);
    switch (match.getMyStatus()) {
      case pending:
        return resources.getColor(R.color.colorYellowForText);
      case accepted:
        return resources.getColor(R.color.colorAccent);
      case completed:
        return resources.getColor(R.color.colorGreenExtraLightForHighlight);
      case failed:
        return resources.getColor(R.color.colorRedBorderButton);
      case bowling:
        return resources.getColor(R.color.colorBlueExtraLight);
      case declined:
        return resources.getColor(R.color.colorLightest);
      default:
        return resources.getColor(R.color.colorLightest);
    }
  }

  /**
   * Checks run in order: a match that is not initiated gives UPCOMING before lock or playing are
   * looked at. A locked match gives BLOCKED_UNLOCKED when my status exists and is not pending, and
   * BLOCKED otherwise. Playing is checked next.
   */
  public ChallengeVisualState getPlayButtonVisualState() {
    ChallengeVisualState statusbtn = ChallengeVisualState.DEFAULT;
    ChallengePosition.StatusEnum status_server = match.getStatusServer();
    if (!match.isInitiated()) {
      return ChallengeVisualState.UPCOMING;
    }
    if (match.getLocked()) {
      if (match.getMyStatus() != null
          && ChallengePosition.StatusEnum.pending != match.getMyStatus()) {
        return ChallengeVisualState.BLOCKED_UNLOCKED;
      } else {
        return ChallengeVisualState.BLOCKED;
      }
    }
    if (isPlaying) {
      return ChallengeVisualState.PLAYING;
    } else {
      // Reached only for initiated matches, so a missing server status yields PLAY.
      if (status_server == null) {
        statusbtn = ChallengeVisualState.JOIN;
        return match.isInitiated() ? ChallengeVisualState.PLAY : statusbtn;
      } else {
        switch (status_server) {
          case pending:
          case accepted:
          case verified:
            {
              // Pending, accepted and verified give JOINED for a match that is not initiated, and
              // PLAY otherwise.
              if (match.isNotInitiated()) {
                return ChallengeVisualState.JOINED;
              } else {
                return ChallengeVisualState.PLAY;
              }
            }
          case completed:
            {
              if (!match.isExpired()) {
                // Attempts left come from my position, or from the match's total when there is no
                // position. Example: no position and 3 attempts gives PLAY_AGAIN; a position with
                // 0 left sets COMPLETED and breaks out to the final return.
                int attempts_left =
                    match.getMyPosition() == null
                        ? match.getAttempts()
                        : match.getMyPosition().getAttemptsLeft();
                if (attempts_left > 0) {
                  return ChallengeVisualState.PLAY_AGAIN;
                } else {
                  statusbtn = ChallengeVisualState.COMPLETED;
                }
              } else {
                // An expired completed match shows FINISHED whatever attempts remain.
                return ChallengeVisualState.FINISHED;
              }
              break;
            }
          case failed:
            {
              if (!match.isExpired()) {
                int attempts_left =
                    match.getMyPosition() == null
                        ? match.getAttempts()
                        : match.getMyPosition().getAttemptsLeft();
                if (attempts_left > 0) {
                  return ChallengeVisualState.PLAY_AGAIN;
                } else {
                  statusbtn = ChallengeVisualState.FAILED;
                }
              } else {
                // Failed shows FAILED both when expired and when no attempts remain.
                return ChallengeVisualState.FAILED;
              }
              break;
            }
          case bowling:
            {
              if (!match.isExpired()) {
                int attempts_left =
                    match.getMyPosition() == null
                        ? match.getAttempts()
                        : match.getMyPosition().getAttemptsLeft();
                if (attempts_left > 0) {
                  return ChallengeVisualState.PLAY_AGAIN;
                } else {
                  statusbtn = ChallengeVisualState.BOWLING;
                }
              } else {
                return ChallengeVisualState.BOWLING;
              }
              break;
            }
          case declined:
            {
              if (!match.isExpired()) {
                return ChallengeVisualState.DECLINED;
              } else {
                return ChallengeVisualState.FINISHED;
              }
            }
          // Any other status leaves DEFAULT.
          default:
        }
      }
    }
    // Returns DEFAULT, or the COMPLETED, FAILED or BOWLING set before one of the breaks above.
    return statusbtn;
  }

  /**
   * For local matches the play button shows only while the match is locked for this user.
   */
  private int getPlayLocalVisibility() {
    if (isUnlocked()) {
      return View.GONE;
    } else {
      return View.VISIBLE;
    }
  }

  /**
   * True when the match is not locked, or when the user has a status on it, either directly or
   * through my position or user position.
   */
  public boolean isUnlocked() {
    return !match.getLocked()
        || match.getMyStatus() != null
        || match.getMyPosition() != null && match.getMyPosition().getStatus() != null
        || match.getUserPosition() != null && match.getUserPosition().getStatus() != null;
  }

  public int getPlayVisibility() {
    if (match.isLocal()) return getPlayLocalVisibility();
    // Compares with exact lowercase "private". A private match with no status or a pending one
    // counts as an open invitation.
    boolean isPrivateJoinInvitation =
        match.getPrivacy().equals("private")
            && (match.getMyStatus() == null
                || ChallengePosition.StatusEnum.pending == match.getMyStatus());
    ChallengeVisualState visualState = getPlayButtonVisualState();
    // For non-local matches, play is hidden for FINISHED, PLAY, PLAY_AGAIN or DECLINED states, for
    // a bowling server status, while playing, and for initiated unlocked invitations; every other
    // case shows it.
    if (visualState == ChallengeVisualState.FINISHED
        || (visualState == ChallengeVisualState.PLAY
            || visualState == ChallengeVisualState.PLAY_AGAIN)
        || visualState == ChallengeVisualState.DECLINED
        || match.getStatusServer() == ChallengePosition.StatusEnum.bowling
        || isPlaying
        || (match.isInitiated() && !match.getLocked() && isPrivateJoinInvitation)) {
      return View.GONE;
    } else return View.VISIBLE;
  }

  public int getJoinVisibility() {
    // Exactly one of the play and join buttons is visible at any time.
    if (getPlayVisibility() == View.VISIBLE) return View.GONE;
    else return View.VISIBLE;
  }

  /**
   * Returns a string resource id, not text. It gives joined only for a status other than pending
   * or declined; no status also gives join.
   */
  public int getJoinText() {
    if (match.getMyStatus() != null
        && ChallengePosition.StatusEnum.pending != match.getMyStatus()
        && ChallengePosition.StatusEnum.declined != match.getMyStatus()) {
      return R.string.joined;
    } else return R.string.join;
  }

  /**
   * The button must sit in a RelativeLayout or the cast fails. The rule is removed when there is
   * no overlap because holders are reused, and an earlier bind may have added it.
   */
  private void setRelativePositionToButton(View button, TextView title) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();

    if (ScreenUtilities.viewOverlaysOtherView(title, button)) {
      params.addRule(RelativeLayout.BELOW, R.id.title);
    } else {
      // Removes the rule if any:
      params.removeRule(RelativeLayout.BELOW);
    }

    // Sets the modified parameters:
    button.setLayoutParams(params);
  }
}
