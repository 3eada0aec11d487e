/*
 * Holds one final flag, fixed at construction, telling whether a claim is in progress.
 */
package com.telvolin.manager;

public class ClaimProcessStatus {
    final boolean claimInProgress;

    public ClaimProcessStatus(boolean claimInProgress) {
        this.claimInProgress = claimInProgress;
    }

    public boolean isClaimInProgress() {
        return claimInProgress;
    }
}
