/*
 * Immutable snapshot of the confirm-player screen: loading and retry flags, a countdown, and at
 * most one of a toast message, a dialog message id or a challenge id to navigate with. The static
 * factories choose a constructor by argument types, and each constructor fills only one of those
 * three and leaves the others null or 0. The should checks then treat null and non-positive values
 * as absent.
 */
package com.telvolin.view.play.newer.connect.viewmodel.impl;

import com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState;

@SuppressWarnings("ConstantConditions")
public class ConfirmPlayerUIStateImpl implements ConfirmPlayerUIState {

    public final boolean loading;
    public final long countdown;
    /**
     * Holds a String or a boxed Integer, depending on which constructor filled it; null means no
     * toast.
     */
    public final Object toastMessage;
    public final int dialogMessage;
    public final int challengeId;
    public final boolean retrying;

    public ConfirmPlayerUIStateImpl(boolean loading, boolean retrying, long countdown) {
        this.loading = loading;
        this.retrying = retrying;
        this.countdown = countdown;
        this.toastMessage = null;
        this.dialogMessage = 0;
        challengeId = 0;
    }

    public ConfirmPlayerUIStateImpl(boolean loading, boolean retrying, long countdown, String message) {
        this.loading = loading;
        this.retrying = retrying;
        this.countdown = countdown;
        this.toastMessage = message;
        this.dialogMessage = 0;
        challengeId = 0;
    }

    /**
     * The int is boxed into toastMessage, so an int in this position means a toast, not a dialog.
     */
    public ConfirmPlayerUIStateImpl(boolean loading, boolean retrying, long countdown, int messageId) {
        this.loading = loading;
        this.retrying = retrying;
        this.countdown = countdown;
        this.toastMessage = messageId;
        this.dialogMessage = 0;
        challengeId = 0;
    }

    /**
     * The boxed Integer selects a dialog instead. It is unboxed into the int field, so it must not
     * be null.
     */
    public ConfirmPlayerUIStateImpl(boolean loading, boolean retrying, long countdown, Integer dialogMessage) {
        this.loading = loading;
        this.retrying = retrying;
        this.countdown = countdown;
        this.toastMessage = null;
        this.dialogMessage = dialogMessage;
        challengeId = 0;
    }

    /**
     * Its parameter order (int, long) differs from the other constructors, so this overload is the
     * one that carries the challenge id.
     */
    public ConfirmPlayerUIStateImpl(boolean loading, boolean retrying, int challengeId, long countdown) {
        this.loading = loading;
        this.retrying = retrying;
        this.countdown = countdown;
        this.toastMessage = null;
        this.challengeId = challengeId;
        dialogMessage = 0;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isRetrying() {
        return retrying;
    }

    @Override
    public long getCountdown() {
        return countdown;
    }

    @Override
    public boolean shouldDisplayToast() {
        return toastMessage != null;
    }

    @Override
    public boolean shouldDisplayDialog() {
        // Only positive ids count, and 0 is the default every other constructor stores.
        return dialogMessage > 0;
    }

    @Override
    public Object getToastMessage() {
        return toastMessage;
    }

    @Override
    public int getDisplayMessage() {
        return dialogMessage;
    }

    @Override
    public boolean shouldNavigate() {
        return challengeId > 0;
    }

    @Override
    public int getChallengeId() {
        return challengeId;
    }

    static ConfirmPlayerUIState ready(int challengeId) {
        // Passing 0L keeps the int-then-long order, so the challenge-id constructor is chosen. A
        // challengeId of 0 or less leaves shouldNavigate false.
        return new ConfirmPlayerUIStateImpl(false, false, challengeId, 0L);
    }

    static ConfirmPlayerUIState loading() {
        return new ConfirmPlayerUIStateImpl(true, false, 0);
    }

    static ConfirmPlayerUIState showToast(String messageId){
        return new ConfirmPlayerUIStateImpl(false, false, 0, messageId);
    }

    static ConfirmPlayerUIState showToast(int messageId){
        // An int argument matches the (long, int) constructor without boxing, so this stores a
        // toast. For example, showToast(5) gives toastMessage Integer 5 and dialogMessage 0.
        return new ConfirmPlayerUIStateImpl(false, false, 0L, messageId);
    }
    static ConfirmPlayerUIState showDialog(int messageId){
        // Integer.valueOf forces the Integer overload, because a plain int would match the toast
        // constructor first.
        return new ConfirmPlayerUIStateImpl(false, false, 0L, Integer.valueOf(messageId));
    }

    static ConfirmPlayerUIState error(long countdown){
        return new ConfirmPlayerUIStateImpl(false, true, countdown);
    }

    static ConfirmPlayerUIState error(){
        // A retrying state with a default countdown of 5.
        return new ConfirmPlayerUIStateImpl(false, true, 5);
    }

}
