/*
 * Describes one dialog the arsenal screen should show, together with the ball, pair of balls or
 * message resource it needs. Factories pick the dialog type. getDialogType returns that type only
 * on its first call, while the ball and message getters can be read any number of times.
 */
package com.telvolin.view.profile.main.tabs.arsenal;

import androidx.annotation.Nullable;

import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

import java.util.Objects;

public class DialogState {
    private boolean dialogShown;
    private final DialogType dialogType;
    private ArsenalBall arsenalBall;
    private ArsenalBall ballToCompareOrNull;
    /**
     * Package-private. It stays 0 unless the instance came from dialog(int).
     */
    int messageRes;

    public DialogState(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Always builds a COMPARE_BALL dialog; the second ball may be null.
     */
    public DialogState(ArsenalBall arsenalBall, ArsenalBall ballToCompareOrNull) {
        this.dialogType = DialogType.COMPARE_BALL;
        this.arsenalBall = arsenalBall;
        this.ballToCompareOrNull = ballToCompareOrNull;
    }

    public DialogState(ArsenalBall arsenalBall, DialogType dialogType) {
        this.dialogType = dialogType;
        this.arsenalBall = arsenalBall;
    }

    public DialogState(int messageRes) {
        this.dialogType = DialogType.DIALOG;
        this.messageRes = messageRes;
    }

    public DialogType getDialogType() {
        // One-shot: the first call marks the dialog shown and returns its type, and later calls
        // return null, so a re-delivered state does not open the dialog again.
        if (dialogShown) {
            return null;
        } else {
            dialogShown = true;
            return dialogType;
        }
    }

    @Nullable
    public ArsenalBall getArsenalBall() {
        return arsenalBall;
    }

    @Nullable
    public ArsenalBall getBallToCompareOrNull() {
        return ballToCompareOrNull;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public enum DialogType {DIALOG, PROGRESS, NONE, SAVED, ERROR, CONFIRMATION, NOT_USED_BALL, COMPARE_BALL, SELECT_BALL, NO_ARSENAL_TO_COMPARE}

    public static DialogState dialog(int message) {
        return new DialogState(message);
    }

    public static DialogState notUsedBall() {
        return new DialogState(DialogType.NOT_USED_BALL);
    }

    public static DialogState confirm(ArsenalBall ball) {
        return new DialogState(ball, DialogType.CONFIRMATION);
    }

    public static DialogState compare(ArsenalBall one, ArsenalBall two) {
        return new DialogState(one, two);
    }

    public static DialogState selectBall(ArsenalBall ball) {
        return new DialogState(ball, DialogType.SELECT_BALL);
    }

    public static DialogState noBallsToCompare() {
        return new DialogState(DialogType.NO_ARSENAL_TO_COMPARE);
    }

    public static DialogState progress() {
        return new DialogState(DialogType.PROGRESS);
    }

    public static DialogState saved() {
        return new DialogState(DialogType.SAVED);
    }

    public static DialogState error() {
        return new DialogState(DialogType.ERROR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DialogState)) return false;
        DialogState that = (DialogState) o;
        // dialogShown takes part in equality, so once an instance's type has been read it no
        // longer equals a fresh instance with the same fields.
        return dialogShown == that.dialogShown &&
                getMessageRes() == that.getMessageRes() &&
                dialogType == that.dialogType &&
                Objects.equals(arsenalBall, that.arsenalBall) &&
                Objects.equals(ballToCompareOrNull, that.ballToCompareOrNull);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(dialogType, dialogShown, getArsenalBall(), getBallToCompareOrNull(), getMessageRes());
    }
}
