/*
 * Holds one immutable snapshot of the claim screen. The static factories produce four states:
 * idle, claiming, failed (optionally because payment is required) and succeeded. Each factory sets
 * at most one of the three progress flags, and paymentRequired can be true only together with
 * errorClaiming.
 */
package com.telvolin.view.games.select.steps.claim_game.viewmodel;

public class GameBlocksClaimUi {
    private final boolean isClaiming;
    private final boolean errorClaiming;
    private final boolean wasSuccessfullyClaimed;
    private final boolean paymentRequired;

    /**
     * Leaves paymentRequired false, for the states where payment does not apply.
     */
    private GameBlocksClaimUi(boolean isClaiming, boolean errorClaiming, boolean wasSuccessfullyClaimed) {
        this.isClaiming = isClaiming;
        this.errorClaiming = errorClaiming;
        this.wasSuccessfullyClaimed = wasSuccessfullyClaimed;
        this.paymentRequired = false;
    }

    private GameBlocksClaimUi(boolean isClaiming, boolean errorClaiming, boolean wasSuccessfullyClaimed, boolean paymentRequired) {
        this.isClaiming = isClaiming;
        this.errorClaiming = errorClaiming;
        this.wasSuccessfullyClaimed = wasSuccessfullyClaimed;
        this.paymentRequired = paymentRequired;
    }

    public boolean isClaiming() {
        return isClaiming;
    }

    public boolean isErrorClaiming() {
        return errorClaiming;
    }

    public boolean isWasSuccessfullyClaimed() {
        return wasSuccessfullyClaimed;
    }

    /**
     * True for claiming, failed and succeeded, and false only for the state from loading(), where
     * all three flags are false.
     */
    public boolean isClaimingProcess() {
        return isClaiming || errorClaiming || wasSuccessfullyClaimed;
    }

    public boolean isPaymentRequired() {
        return paymentRequired;
    }

    public static GameBlocksClaimUi loading() {
        return new GameBlocksClaimUi(false, false, false);
    }

    public static GameBlocksClaimUi claiming() {
        return new GameBlocksClaimUi(true, false, false);
    }

    /**
     * For example, errorClaiming(true) yields error plus paymentRequired, and errorClaiming(false)
     * yields error alone.
     */
    public static GameBlocksClaimUi errorClaiming(boolean paymentRequired) {
        if (paymentRequired) {
            return new GameBlocksClaimUi(false, true, false, true);
        }
        return new GameBlocksClaimUi(false, true, false);
    }

    public static GameBlocksClaimUi wasSuccessfullyClaimed() {
        return new GameBlocksClaimUi(false, false, true);
    }
}
