/*
 * Shadows the fragment holder's chaining methods with overrides that only return the gate. Chains
 * therefore keep the gate type, while the builder, container, transaction mode and back stack stay
 * unchanged. Started() returns the static $Started runnable, and the Started flag starts true.
 */
package com.telvolin.view.challenge.modal;

import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

public class DialogChallengeCompletedFragmentGate
    extends DialogChallengeCompletedFragmentActionHolder
{


    protected static Runnable $Started;

    public static boolean Started = true;

    @Override
    public DialogChallengeCompletedFragmentGate playerCompletedData(PlayerCompletedData_ p) {
        return this;
    }

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public DialogChallengeCompletedFragmentGate replace() {
        return this;
    }

    @Override
    public DialogChallengeCompletedFragmentGate add() {
        return this;
    }

    @Override
    public DialogChallengeCompletedFragmentGate container(final int id) {
        return this;
    }

    @Override
    public DialogChallengeCompletedFragmentGate addToBackStack(final String name) {
        return this;
    }

    @Override
    public DialogChallengeCompletedFragmentGate addToBackStack() {
        return this;
    }

}
