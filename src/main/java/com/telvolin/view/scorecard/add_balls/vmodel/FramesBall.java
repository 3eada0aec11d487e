/*
 * Pairs a ball id with the frame it is used in. Instances are equal only when both match, so hash
 * sets count distinct ball-frame pairs.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import java.util.Objects;

public class FramesBall {

    private final long ballId;
    private int frame;

    public FramesBall(long ballId, int frame) {
        this.ballId = ballId;
        this.frame = frame;
    }

    public long getBallId() {
        return ballId;
    }

    public int getFrame() {
        return frame;
    }
    /**
     * Frame feeds equals and hashCode, so changing it on an instance held in a hash set leaves it
     * in the wrong bucket.
     */
    public void setFrame(int frame) {
        this.frame = frame;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        if (obj instanceof FramesBall) {
            final FramesBall ball = (FramesBall) obj;
            if (getBallId() == ball.getBallId() && getFrame() == ball.getFrame()) return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getBallId(), getFrame());
    }
}
