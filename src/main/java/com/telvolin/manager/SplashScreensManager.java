/*
 * Chooses a promotional splash from the current user's claimed game count and profile, and decides
 * whether it may be shown based on when that type was last shown. A last-shown timestamp of 0
 * means never.
 */
package com.telvolin.manager;

import com.telvolin.model.User;

public class SplashScreensManager {
    /**
     * Five weeks is 35 days × 86,400,000 ms = 3,024,000,000 ms.
     */
    private static final long FIVE_WEEKS_IN_MILLIS = 3024000000L;

    final AuthenticationManager authenticationManager;

    public SplashScreensManager(AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    /**
     * Branches are checked in order, and getCurrentUser() must be non-null. With 11 games the
     * result is TEN_GAMES. With 14 games it is TWELVE_GAMES… only if sex is null or notToSay or
     * the bowling hand is null; otherwise it is NONE. At 100 games the RATE_APP branch is skipped,
     * giving ONE_HUNDRED_GAMES. At 30 games without a subscription the result is NONE.
     */
    public SplashType getSplashType() {
        long gamesClaimed = authenticationManager.getCurrentUser().getGamesClaimed();

        boolean isMissingGenderOrBowlingHand = (authenticationManager.getCurrentUser().getSex() == null || authenticationManager.getCurrentUser().getSex() == User.SexEnum.notToSay) || authenticationManager.getCurrentUser().getBowlingHand() == null;

        if (gamesClaimed >= 10 && gamesClaimed < 12) {
            return SplashType.TEN_GAMES;
        } else if (gamesClaimed >= 12 && gamesClaimed < 16 && isMissingGenderOrBowlingHand) {
            return SplashType.TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND;
        } else if (gamesClaimed >= 16 && gamesClaimed < 20) {
            return SplashType.SIXTEEN_GAMES;
        } else if (gamesClaimed >= 20 && gamesClaimed < 25) {
            return SplashType.TWENTY_GAMES;
        } else if (gamesClaimed >= 25 && gamesClaimed != 100 && authenticationManager.getCurrentUser().isSubscriber()) {
            return SplashType.RATE_APP;
        } else if (gamesClaimed == 100) {
            return SplashType.ONE_HUNDRED_GAMES;
        }

        return SplashType.NONE;
    }

    public boolean canShowSplash(SplashType splashType, long timestampWhenLastTimeSplashTypeWasShown) {
        // RATE_APP repeats every five weeks. A timestamp of 0 makes the difference equal the
        // current epoch time, which far exceeds five weeks, so the first display passes.
        if (splashType == SplashType.RATE_APP) {
            return System.currentTimeMillis() - timestampWhenLastTimeSplashTypeWasShown >= FIVE_WEEKS_IN_MILLIS;
        }

        // Every other type shows at most once, and NONE never shows.
        return splashType != SplashType.NONE && timestampWhenLastTimeSplashTypeWasShown == 0;
    }

    public enum SplashType {
        NONE,
        TEN_GAMES,
        TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND,
        SIXTEEN_GAMES,
        TWENTY_GAMES,
        RATE_APP,
        ONE_HUNDRED_GAMES,
    }
}
