package com.telvolin.manager.network;

/**
 * Body of a live-game claim at a bowling center: the lane and the live player's id.
 */
public class ClaimPayload {
    final int lane;
    final String liveId;

    public ClaimPayload(int lane, String liveId) {
        this.lane = lane;
        this.liveId = liveId;
    }
}
