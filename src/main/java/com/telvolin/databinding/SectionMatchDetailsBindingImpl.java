/*
 * Binds a match-details screen by pushing values from a match object, a hide-play-button flag and
 * a formatter into the views of one layout. Each setter stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the object's lock,
 * derives texts, colors, drawables and visibilities only for the groups whose bits are set, and
 * then writes them to the views. The constructor finds every view once, from a slot array, and
 * keeps it either in a superclass field or in a private field here. The match and formatter
 * together drive the event date and count texts, while the flag alone drives the play button's
 * visibility.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class SectionMatchDetailsBindingImpl extends SectionMatchDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to the slot it fills in the array built by mapBindings; slots
        // 35 to 43 are all filled this way and passed on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagsContainer, 35);
        sViewsWithIds.put(R.id.barrier, 36);
        sViewsWithIds.put(R.id.textViewFriendsTitle, 37);
        sViewsWithIds.put(R.id.arrowFriends, 38);
        sViewsWithIds.put(R.id.formatSection, 39);
        sViewsWithIds.put(R.id.lhcpInfo, 40);
        sViewsWithIds.put(R.id.leaderboardsButton, 41);
        sViewsWithIds.put(R.id.declineInvitation, 42);
        sViewsWithIds.put(R.id.acceptInvitation, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    // 0x1: match, 0x2: hidePlayButton, 0x4: formatter, 0x8: invalidateAll
    private long mDirtyFlags = -1L;
    /**
     * Views that the superclass does not hold; each suffix is the slot the constructor reads the
     * view from, for example mboundView2 comes from bindings[2].
     */
    @NonNull
    private final com.telvolin.widgets.UserAvatarView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;

    /**
     * mapBindings walks the view tree under root into a 44-slot array (slots 0 to 43), which the
     * private constructor then hands out to fields.
     */
    public SectionMatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private SectionMatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a fixed order by slot; the 0 is the number of observed
        // fields, which fits onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (pl.droidsonroids.gif.GifImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each view carried while it was mapped; every view this binding uses gets
        // the same treatment, including the private ones assigned below.
        this.attempts.setTag(null);
        this.buttonText.setTag(null);
        this.description.setTag(null);
        this.divisions.setTag(null);
        this.divisionsArea.setTag(null);
        this.frameBlurContainer.setTag(null);
        this.friendsParticipatingContainer.setTag(null);
        this.image.setTag(null);
        this.invitationFromOtherUser.setTag(null);
        this.invitationSection.setTag(null);
        this.loading.setTag(null);
        this.mainContainer.setTag(null);
        // Each private view is taken from its slot and has its tag cleared in one step.
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.telvolin.widgets.UserAvatarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsContainer.setTag(null);
        this.playButton.setTag(null);
        this.selector.setTag(null);
        this.textViewFriends.setTag(null);
        this.title.setTag(null);
        this.tournamentUrl.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the full-refresh bit and schedules the
        // first bind, so views get values even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8 because that one bit is in every mask executeBindings tests
     * (0xd, 0x9 and 0xa), so it alone forces every group to recompute; earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    /**
     * Stays true from construction or any setter until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 77 to the match, 53 to the hide flag, 38 to the
     * formatter. Any other id changes nothing and returns false. A value of the wrong type for a
     * known id fails the cast with ClassCastException, while null is accepted by all three.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setMatch((com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails) variable);
        }
        else if (53 == variableId) {
            setHidePlayButton((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setFormatter((com.telvolin.helper.ChallengesHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the match, marks bit 0x1, notifies under the same id setVariable accepts, then
     * schedules a rebind; views change only when executeBindings runs. Example: from flags 0 this
     * leaves 0x1, which passes the 0xd and 0x9 tests but not 0xa, so the play button's visibility
     * is left alone.
     */
    @Override
    public void setMatch(@Nullable com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which only the 0xa groups test, so a change here touches nothing but the play
     * button's visibility.
     */
    @Override
    public void setHidePlayButton(@Nullable java.lang.Boolean HidePlayButton) {
        this.mHidePlayButton = HidePlayButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which is in mask 0xd but not 0x9, so on its own it refreshes only the six
     * event date and count texts; those still read their numbers from the current match.
     */
    @Override
    public void setFormatter(@Nullable com.telvolin.helper.ChallengesHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change is ever reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter called while views are being written
     * sets fresh bits for the next pass instead of being lost. The three variables are read once
     * into locals, so one pass works from one consistent set. A group whose mask misses is neither
     * computed nor written, which leaves those views as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails Match = mMatch;
        java.lang.Boolean HidePlayButton = mHidePlayButton;
        com.telvolin.helper.ChallengesHelper Formatter = mFormatter;
        // Visibility locals start at 0, which equals View.VISIBLE, but the 0x9 group assigns each
        // one from a boolean. With a null match every boolean stays false, so for example the
        // description and tournament URL end up GONE, the blurred content stays VISIBLE and the
        // button shows R.string.play.
        boolean matchPlayTextMissing = false;
        java.lang.String totalAttemptsText = null;
        int matchAttemptsLeft = 0;
        java.util.List<java.lang.String> matchDivisions = null;
        java.lang.String matchDescription = null;
        int lockedUnblockedVisibility = 0;
        int invitationActionsVisibility = 0;
        int lockedBlockedVisibility = 0;
        int tournamentUrlVisibility = 0;
        java.lang.String leaderboardText = null;
        java.lang.String matchWebTitle = null;
        java.lang.String matchAvatarURL = null;
        int matchPlayText = 0;
        java.lang.String friendsParticipatingText = null;
        int blurContainerVisibility = 0;
        int hcpVisibility = 0;
        boolean matchUnlimitedAttempts = false;
        int friendsContainerVisibility = 0;
        java.lang.String matchCreator = null;
        java.lang.String matchImageURL = null;
        java.lang.String livePlayersText = null;
        boolean matchHasDivisions = false;
        java.lang.String matchTitle = null;
        android.graphics.drawable.Drawable playButtonBackground = null;
        java.lang.String expiresAtText = null;
        java.lang.String startsAtText = null;
        int descriptionVisibility = 0;
        int attemptsVisibility = 0;
        int playIconTint = 0;
        java.lang.String durationText = null;
        int invitationSectionVisibility = 0;
        java.lang.String startedText = null;
        java.lang.String totalPlayersText = null;
        int selectorVisibility = 0;
        int attemptsTextColor = 0;
        int buttonTextColor = 0;
        java.lang.String matchGames = null;
        java.lang.String hcpText = null;
        int loadingVisibility = 0;
        boolean matchCanBePlayed = false;
        int playButtonVisibility = 0;
        boolean showDivisions = false;
        int buttonTextResource = 0;
        java.lang.String attemptsText = null;
        int divisionsAreaVisibility = 0;

        // Mask 0xd (match, formatter or full refresh) guards everything derived from the match
        // plus the event texts; the nested 0x9 test keeps a formatter-only change from re-deriving
        // the match's own fields.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                boolean matchPendingInvitation = false;
                int matchFriendsParticipating = 0;
                boolean matchHasHcp = false;
                boolean matchSingleMatch = false;
                boolean matchHasFriendParticipating = false;
                boolean matchExecutingPendingInvitationAction = false;
                boolean matchIsStarted = false;
                boolean matchEnableAttemptsSection = false;
                com.telvolin.view.play.newer.common.BaseMatch.LockState matchLockState = null;

                // With a null match every getter is skipped and the locals keep their defaults:
                // canBePlayed false selects the gray, unclickable play button and playText 0 falls
                // back to R.string.play.
                if (Match != null) {
                    matchAttemptsLeft = Match.getAttemptsLeft();
                    matchUnlimitedAttempts = Match.unlimitedAttempts();
                    matchPendingInvitation = Match.isPendingInvitation();
                    matchFriendsParticipating = Match.getFriendsParticipating();
                    matchHasHcp = Match.hasHcp();
                    matchCanBePlayed = Match.canBePlayed();
                    matchWebTitle = Match.getWebTitle();
                    matchSingleMatch = Match.singleMatch();
                    matchTitle = Match.getTitle();
                    matchDivisions = Match.getDivisions();
                    matchHasFriendParticipating = Match.hasFriendParticipating();
                    matchDescription = Match.getDescription();
                    matchCreator = Match.getCreator();
                    matchAvatarURL = Match.getAvatarURL();
                    matchExecutingPendingInvitationAction = Match.executingPendingInvitationAction();
                    matchIsStarted = Match.isStarted();
                    matchEnableAttemptsSection = Match.enableAttemptsSection();
                    matchGames = Match.getGames();
                    matchLockState = Match.getLockState();
                    matchImageURL = Match.getImageURL();
                    matchPlayText = Match.getPlayText();
                }
                // These tests OR into the local copy a bit recording which way a boolean went. Two
                // of them are read further down: 0x1000000000 (attempts are limited) decides
                // whether attemptsCountText is built, and 0x80000000000 (divisions present)
                // decides whether showDivisions is evaluated.
                if((dirtyFlags & 0x9L) != 0) {
                    if(matchUnlimitedAttempts) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchPendingInvitation ? 0x80800L : 0x40400L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchHasHcp ? 0xa00000L : 0x500000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchSingleMatch ? 0x802000000L : 0x401000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchHasFriendParticipating ? 0x800000000000L : 0x400000000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchExecutingPendingInvitationAction ? 0x200080000000L : 0x100040000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchIsStarted ? 0x8000000000L : 0x4000000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchEnableAttemptsSection ? 0x20000000000L : 0x10000000000L;
                }
                // A pending invitation swaps the blurred content for the invitation section;
                // optionsContainer reuses the same visibility when views are written.
                blurContainerVisibility = matchPendingInvitation ? View.GONE : View.VISIBLE;
                invitationSectionVisibility = matchPendingInvitation ? View.VISIBLE : View.GONE;
                // The friend count is a format argument, so a count of 0 still yields text;
                // whether the container shows is decided separately by hasFriendParticipating.
                friendsParticipatingText = textViewFriends.getResources().getString(R.string.match_details_friends, matchFriendsParticipating);
                // The HCP row shows a yes or no string, and its icon (mboundView5) is shown only
                // when the match has HCP.
                hcpText = mboundView15.getResources().getString(matchHasHcp ? R.string.yes: R.string.no);
                hcpVisibility = matchHasHcp ? View.VISIBLE : View.GONE;
                boolean matchHasWebTitle = matchWebTitle != null;
                // A single match gets the singular leaderboard label and hides the selector;
                // otherwise the plural label shows with the selector.
                leaderboardText = mboundView26.getResources().getString(matchSingleMatch ? R.string.leaderboard: R.string.leaderboards);
                selectorVisibility = matchSingleMatch ? View.GONE : View.VISIBLE;
                matchHasDivisions = matchDivisions != null;
                friendsContainerVisibility = matchHasFriendParticipating ? View.VISIBLE : View.GONE;
                boolean matchDescriptionMissing = matchDescription == null;
                // While an invitation action runs, the row holding the invitation actions
                // (mboundView33) is hidden and the loading view shown, so the two never appear
                // together.
                invitationActionsVisibility = matchExecutingPendingInvitationAction ? View.GONE : View.VISIBLE;
                loadingVisibility = matchExecutingPendingInvitationAction ? View.VISIBLE : View.GONE;
                // The label reads as started or starts depending on isStarted; the date beside it
                // comes from the event texts written later.
                if (matchIsStarted) {
                    startedText = mboundView18.getResources().getString(R.string.match_details_started);
                }
                else {
                    startedText = mboundView18.getResources().getString(R.string.match_details_starts);
                }
                attemptsVisibility = matchEnableAttemptsSection ? View.VISIBLE : View.GONE;
                // The lock state is compared by identity with the enum constants, so a null state
                // or any other constant leaves both lock icons GONE.
                boolean matchLockedUnblocked = matchLockState == com.telvolin.view.play.newer.common.BaseMatch.LockState.LOCKED_UNBLOCKED;
                boolean matchLockedBlocked = matchLockState == com.telvolin.view.play.newer.common.BaseMatch.LockState.LOCKED_BLOCKED;
                // playText is used as a string resource id, and any value of 0 or below counts as
                // absent.
                matchPlayTextMissing = matchPlayText <= 0;
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= !matchCanBePlayed ? 0x20002a000L : 0x100015000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchHasWebTitle ? 0x8000000L : 0x4000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(matchHasDivisions) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchDescriptionMissing ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchLockedUnblocked ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchLockedBlocked ? 0x8000000000000L : 0x4000000000000L;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= matchPlayTextMissing ? 0x20000000L : 0x10000000L;
                }
                // A match that can't be played gets lighter shades for the button text, the play
                // icon tint and the attempts text; a playable one gets the darker shades.
                buttonTextColor = !matchCanBePlayed ? getColorFromResource(this.buttonText, R.color.colorDarkest40)
                        : getColorFromResource(this.buttonText, R.color.colorDarkest);
                playIconTint = !matchCanBePlayed ? getColorFromResource(mboundView31, R.color.colorDarkest40)
                        : getColorFromResource(mboundView31, R.color.colorBluishGreyBlack);
                attemptsTextColor = !matchCanBePlayed ? getColorFromResource(attempts, R.color.colorDarkest20)
                        : getColorFromResource(attempts, R.color.colorDarkest60);
                // The play button's background drawable is resolved through AppCompatResources
                // with the button's own context, gray border when unplayable and green when
                // playable.
                if (!matchCanBePlayed) {
                    playButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), R.drawable.bkg_gray_border_dark_rounded);
                }
                else {
                    playButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), R.drawable.bkg_green_border_dark_rounded);
                }
                tournamentUrlVisibility = matchHasWebTitle ? View.VISIBLE : View.GONE;
                descriptionVisibility = matchDescriptionMissing ? View.GONE : View.VISIBLE;
                lockedBlockedVisibility = matchLockedBlocked ? View.VISIBLE : View.GONE;
                lockedUnblockedVisibility = matchLockedUnblocked ? View.VISIBLE : View.GONE;
            }

            // The current event is read under 0xd, so a formatter change alone still picks up the
            // match's current event. With no match or no event every time and count is 0, and
            // those zeros are still handed to the formatter.
            com.telvolin.model.tournament.MatchTournamentEvent matchCurrentEvent = null;
            if (Match != null) {
                matchCurrentEvent = Match.getCurrentEvent();
            }
            int matchCurrentEventExpiresAt = 0;
            int durationStartsAt = 0;
            int durationExpiresAt = 0;
            int matchCurrentEventTotalAttempts = 0;
            int matchCurrentEventLivePlayers = 0;
            int matchCurrentEventStartsAt = 0;
            int matchCurrentEventTotalPlayersCount = 0;
            if (matchCurrentEvent != null) {
                durationStartsAt = matchCurrentEvent.getStartsAt();
                durationExpiresAt = matchCurrentEvent.getExpiresAt();
                matchCurrentEventTotalAttempts = matchCurrentEvent.getTotalAttempts();
                matchCurrentEventLivePlayers = matchCurrentEvent.getLivePlayers();
                matchCurrentEventStartsAt = matchCurrentEvent.getStartsAt();
                matchCurrentEventTotalPlayersCount = matchCurrentEvent.getTotalPlayersCount();
                matchCurrentEventExpiresAt = matchCurrentEvent.getExpiresAt();
            }
            // With a null formatter the six texts stay null, and the setText calls at the end
            // clear those views.
            if (Formatter != null) {
                durationText = Formatter.getDurationText(durationStartsAt, durationExpiresAt);
                totalAttemptsText = Formatter.formatNumberValue(matchCurrentEventTotalAttempts);
                livePlayersText = Formatter.formatNumberValue(matchCurrentEventLivePlayers);
                startsAtText = Formatter.getTimeAsDayAndMonthFormat(matchCurrentEventStartsAt);
                totalPlayersText = Formatter.formatNumberValue(matchCurrentEventTotalPlayersCount);
                expiresAtText = Formatter.getTimeAsDayAndMonthFormat(matchCurrentEventExpiresAt);
            }
        }
        // Mask 0xa covers the hide flag and full refresh only.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into false, so a null flag leaves the play button VISIBLE.
            boolean hidePlayButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(HidePlayButton);
            if((dirtyFlags & 0xaL) != 0) {
                if(hidePlayButtonUnboxed) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            playButtonVisibility = hidePlayButtonUnboxed ? View.GONE : View.VISIBLE;
        }
        // Runs only when the divisions list was non-null; showDivisions is true only for a
        // non-empty list. Example: an empty list gives isEmpty true, so showDivisions is false and
        // the area is GONE; a list of two makes it VISIBLE.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            showDivisions = !(matchDivisions != null ? matchDivisions.isEmpty() : false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: playText 0 gives R.string.play, while a positive id is used as it is.
            buttonTextResource = matchPlayTextMissing ? R.string.play : matchPlayText;
        }
        // Built only when the limited-attempts bit was set, for example 3 attempts gives "3". A
        // null match counts as limited with 0 attempts, so the text is "0".
        java.lang.String attemptsCountText = (dirtyFlags & 0x1000000000L) != 0 ? String.valueOf(Match != null ? Match.getAttempts() : 0) : null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Unlimited attempts show a fixed localized string in place of the count.
            if (matchUnlimitedAttempts) {
                attemptsText = mboundView16.getResources().getString(R.string.matches_details_unlimited);
            }
            else {
                attemptsText = attemptsCountText;
            }
            // A null divisions list forces showDivisions false, since the check at the divisions
            // bit was skipped.
            if (!matchHasDivisions) {
                showDivisions = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showDivisions ? 0x200L : 0x100L;
            }
            divisionsAreaVisibility = showDivisions ? View.VISIBLE : View.GONE;
        }
        // Writes every value derived from the match in one batch; the attempts view gets a plural
        // string built from attemptsLeft, separate from the total shown in mboundView16.
        if ((dirtyFlags & 0x9L) != 0) {
            this.attempts.setTextColor(attemptsTextColor);
            this.attempts.setVisibility(attemptsVisibility);
            com.telvolin.widgets.util.BindingAdapters.setPluralFormattedText(this.attempts, R.plurals.plural_attempt_left, matchAttemptsLeft);
            // setText receives a resource id here, so buttonTextResource must be a valid string
            // id, which the fallback to R.string.play supplies when playText is missing.
            this.buttonText.setText(buttonTextResource);
            this.buttonText.setTextColor(buttonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, matchDescription);
            this.description.setVisibility(descriptionVisibility);
            com.telvolin.widgets.util.BindingAdapters.setDivisions(this.divisions, matchDivisions);
            this.divisionsArea.setVisibility(divisionsAreaVisibility);
            this.frameBlurContainer.setVisibility(blurContainerVisibility);
            this.friendsParticipatingContainer.setVisibility(friendsContainerVisibility);
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.image, matchImageURL);
            com.telvolin.widgets.util.BindingAdapters.setInvitationFormattedText(this.invitationFromOtherUser, matchCreator);
            this.invitationSection.setVisibility(invitationSectionVisibility);
            this.loading.setVisibility(loadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, hcpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, attemptsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, matchGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, startedText);
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.mboundView2, matchAvatarURL, matchCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, leaderboardText);
            this.mboundView33.setVisibility(invitationActionsVisibility);
            this.mboundView5.setVisibility(hcpVisibility);
            this.mboundView6.setVisibility(lockedBlockedVisibility);
            this.mboundView7.setVisibility(lockedUnblockedVisibility);
            // optionsContainer follows the invitation section, appearing and disappearing with it.
            this.optionsContainer.setVisibility(invitationSectionVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playButton, playButtonBackground);
            // The play button takes clicks and focus only when the match can be played, matching
            // its gray or green background.
            this.playButton.setClickable(matchCanBePlayed);
            this.playButton.setFocusable(matchCanBePlayed);
            this.selector.setVisibility(selectorVisibility);
            com.telvolin.widgets.util.BindingAdapters.setFormattedText(this.textViewFriends, friendsParticipatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, matchTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tournamentUrl, matchWebTitle);
            this.tournamentUrl.setVisibility(tournamentUrlVisibility);
            // The play icon's background tint is applied only on API 21 and above; below that the
            // computed tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView31.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(playIconTint));
            }
        }
        // The event texts are rewritten whenever the match, the formatter or a full refresh is
        // pending, even when only one of the first two changed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, startsAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, expiresAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, totalPlayersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, livePlayersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, totalAttemptsText);
        }
        // The play button's visibility is written only for the hide flag or a full refresh,
        // independent of whether the match can be played.
        if ((dirtyFlags & 0xaL) != 0) {
            this.playButton.setVisibility(playButtonVisibility);
        }
    }
}
