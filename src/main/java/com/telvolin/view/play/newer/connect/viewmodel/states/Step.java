/*
 * Ordered steps of the connect flow. The declaration order drives getPreviousStep, which clamps at
 * the first step.
 */
package com.telvolin.view.play.newer.connect.viewmodel.states;

public enum Step {
    CHECKLIST,
    SELECT_LANE,
    SELECT_PLAYER,
    CONFIRM_PLAYER;

    /**
     * Each enum constant is a single shared instance, so a lane set here is seen by every user of
     * that constant until it is set again.
     */
    private String laneSelected;

    public static Step getPreviousStep(Step lastStep) {
        // For example, CONFIRM_PLAYER (ordinal 3) gives values()[2], SELECT_PLAYER, and CHECKLIST
        // stays CHECKLIST.
        return values()[Math.max(0, lastStep.ordinal() - 1)];
    }

    public String getLaneSelected() {
        return laneSelected;
    }

    public void setLaneSelected(String laneSelected) {
        this.laneSelected = laneSelected;
    }
}
