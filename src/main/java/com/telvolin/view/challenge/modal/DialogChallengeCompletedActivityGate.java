/*
 * Mirrors the activity holder's chaining API with methods that only return the gate itself. Calls
 * to playerCompletedData and withResult therefore keep the gate type and change no builder. Static
 * fields expose Done and OnResult runnables and flags for callers to read.
 */
package com.telvolin.view.challenge.modal;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

public class DialogChallengeCompletedActivityGate extends DialogChallengeCompletedActivityActionHolder {
    
    protected static Runnable $Done;

    protected static OnActivityResultRunnable $OnResult;

    public static boolean Done = true;

    public static boolean OnResult = true;

    @Override
    public DialogChallengeCompletedActivityGate playerCompletedData(PlayerCompletedData_ value) {
        return this;
    }

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }


    @Override
    public DialogChallengeCompletedActivityGate withResult() {
        return this;
    }

    @Override
    public DialogChallengeCompletedActivityGate withResult(int requestCode) {
        return this;
    }

}
