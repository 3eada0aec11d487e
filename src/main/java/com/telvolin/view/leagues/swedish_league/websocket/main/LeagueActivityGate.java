/*
 * Declares, alongside LeagueActivityActionHolder, static boolean flags and static callback
 * accessors named Done and OnResult, plus chaining methods. The chaining methods here return this
 * and do nothing else, and fire has an empty body.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

import java.math.BigDecimal;

public class LeagueActivityGate extends LeagueActivityActionHolder {

    protected static OnActivityResultRunnable $OnResult;
    public static boolean OnResult = true;
    /**
     * Returns the $OnResult field; the boolean of the same name is a separate static field.
     */
    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    protected static Runnable $Done;
    public static boolean Done = true;
    public static Runnable Done() {
        return $Done;
    }

    public void fire() {

    }

    /**
     * Unlike the parent, this returns this without passing the id to any builder.
     */
    public LeagueActivityGate leagueId(BigDecimal leagueId) {
        return this;
    }

    public LeagueActivityGate withResult() {
        return this;
    }

    /**
     * Both withResult overloads ignore their arguments and return this.
     */
    public LeagueActivityGate withResult(int requestCode) {
        return this;
    }

}
