/*
 * Describes one step of the play-match flow: which step, whether it was reached by going back, and
 * an optional error text. Each constructor sets at most one of the optional fields and leaves the
 * other at false or null.
 */
package com.telvolin.view.play.newer.play_flow_common.viewmodel.model;

import com.telvolin.view.util.NativeText;

import java.util.Objects;

public class StepInfo {
    public final PlayMatchValidationStep step;
    public final boolean goingBack;
    public final NativeText errorMessage;

    public StepInfo(PlayMatchValidationStep step) {
        this.step = step;
        this.goingBack = false;
        this.errorMessage = null;
    }

    public StepInfo(PlayMatchValidationStep step, boolean goingBack) {
        this.step = step;
        this.goingBack = goingBack;
        this.errorMessage = null;
    }

    public StepInfo(PlayMatchValidationStep step, NativeText errorMessage) {
        this.step = step;
        this.errorMessage = errorMessage;
        this.goingBack = false;
    }

    /**
     * Two instances are equal when step, goingBack and errorMessage all match; errorMessage is
     * compared with Objects.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StepInfo)) return false;
        StepInfo stepInfo = (StepInfo) object;
        return goingBack == stepInfo.goingBack &&
                step == stepInfo.step &&
                Objects.equals(errorMessage, stepInfo.errorMessage);
    }
}
