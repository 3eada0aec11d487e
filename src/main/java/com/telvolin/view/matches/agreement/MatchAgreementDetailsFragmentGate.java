/*
 * Action holder subclass whose overridden chainable methods all return this without calling the
 * parent, so values for container, add or replace, back stack and arguments given through it are
 * not stored. Its static members expose a Runnable and a boolean flag that starts as true.
 */
package com.telvolin.view.matches.agreement;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class MatchAgreementDetailsFragmentGate extends MatchAgreementDetailsFragmentActionHolder {

    protected static Runnable $Started;

    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    public MatchAgreementDetailsFragmentGate add() { return this; }

    public MatchAgreementDetailsFragmentGate addToBackStack() { return this; }

    public MatchAgreementDetailsFragmentGate addToBackStack(String tag) { return this; }

    public MatchAgreementDetailsFragmentGate agreement(String agreement) { return this; }

    public MatchAgreementDetailsFragmentGate agreementFolder(String agreementFolder) { return this; }

    public MatchAgreementDetailsFragmentGate container(int container) { return this; }

    public void fire() {  }

    public MatchAgreementDetailsFragmentGate match(MatchTournamentEvent match) { return this; }

    public MatchAgreementDetailsFragmentGate replace() { return this; }

}
