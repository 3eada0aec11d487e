package com.telvolin.view.loading;

/**
 * Immutable snapshot of the startup conditions. It is built on a background thread and read on the
 * UI thread.
 */
public class InitFlags {
    public final boolean lockUserFlag;
    public final boolean isOnboardingFlow;
    public final boolean isEligibleForFreeTrial;
    public final boolean isFreeUser;
    public final boolean isLocked;
    /**
     * This flag is not part of shouldShowUnlockScreen. The caller checks it only after the unlock
     * screen has been ruled out.
     */
    public final boolean hasDeepLink;

    public InitFlags(boolean lockUserFlag,
                     boolean isOnboardingFlow,
                     boolean isEligibleForFreeTrial,
                     boolean isFreeUser,
                     boolean isLocked,
                     boolean hasDeepLink) {
        this.lockUserFlag = lockUserFlag;
        this.isOnboardingFlow = isOnboardingFlow;
        this.isEligibleForFreeTrial = isEligibleForFreeTrial;
        this.isFreeUser = isFreeUser;
        this.isLocked = isLocked;
        this.hasDeepLink = hasDeepLink;
    }

    /**
     * Check if onboarding lock screen should be shown.
     * In a simple way -> is onboarding user.
     * In a complex way -> is a free user eligible for Free trial, that has a lock setup.
     *
     * @return whether the onboarding lock screen should be shown or not.
     */
    public boolean shouldShowUnlockScreen() {
        // If you're not locking the user at all during his first opening experience,
        // no need to even check anything else.
        boolean lockUserInFreeTrialScreen = lockUserFlag;

        // All four parts must hold. For example, with the flag on and the user locked, a
        // subscriber (isFreeUser false) still gets false.
        return lockUserInFreeTrialScreen &&
                (isOnboardingFlow || isLocked) &&
                isEligibleForFreeTrial && isFreeUser;
    }
}
