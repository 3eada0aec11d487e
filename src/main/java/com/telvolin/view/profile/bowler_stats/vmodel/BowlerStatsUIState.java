/*
 * Holds one snapshot of the bowler stats screen as five flags and a user name. Each static factory
 * builds one screen case: ready sets every flag false and carries the name and following value,
 * while loading, blocked, not-found and error each set their own flag with a null name and
 * following false. The one mutable part is blockedUserMessageShown, a per-object one-shot switch,
 * so a fresh state object lets the blocked message show again.
 */
package com.telvolin.view.profile.bowler_stats.vmodel;

public class BowlerStatsUIState {
    public final boolean loading;
    public final boolean error;
    public final boolean userBlocked;
    public final boolean userNotFound;
    public final String userName;
    public final boolean following;

    // Returns false only on the first call, so the blocked-user message is shown once
    public boolean eventWasHandled() {
        if (blockedUserMessageShown) {
            return true;
        } else {
            blockedUserMessageShown = true;
            return false;
        }
    }

    /**
     * Starts false by Java default and is set only by eventWasHandled here; being public, callers
     * can also reset it.
     */
    public boolean blockedUserMessageShown;

    /**
     * Parameter order differs from the field order: following comes before userName, and
     * playerNotFoundError fills userNotFound.
     */
    public BowlerStatsUIState(boolean loading, boolean error, boolean userBlocked, boolean playerNotFoundError,
                               boolean following, String userName) {
        this.loading = loading;
        this.error = error;
        this.userBlocked = userBlocked;
        this.userNotFound = playerNotFoundError;
        this.userName = userName;
        this.following = following;
    }

    public static BowlerStatsUIState readyUIState(String userName, boolean following) {
        return new BowlerStatsUIState(false, false, false, false, following, userName);
    }

    public static BowlerStatsUIState loadingUIState() {
        return new BowlerStatsUIState(true, false, false, false, false, null);
    }

    public static BowlerStatsUIState userBlockedUIState() {
        return new BowlerStatsUIState(false, false, true, false, false, null);
    }

    public static BowlerStatsUIState userNotFoundUIState() {
        return new BowlerStatsUIState(false, false, false, true, false, null);
    }

    public static BowlerStatsUIState errorUIState() {
        return new BowlerStatsUIState(false, true, false, false, false, null);
    }
}
