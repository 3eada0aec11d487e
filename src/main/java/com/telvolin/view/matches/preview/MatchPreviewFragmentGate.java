/*
 * Subclass whose chained setters all return this without calling the parent, so container, back
 * stack, replace or add, and match data stay unchanged; fire does nothing.
 */
package com.telvolin.view.matches.preview;

import com.telvolin.model.matches.MatchCreate_;

public class MatchPreviewFragmentGate extends MatchPreviewFragmentActionHolder{
    /**
     * Never assigned here, so Started() returns null unless a subclass or other package code sets
     * it.
     */
    protected static Runnable $Started;
    
    public static boolean Started = true;
    
    public static Runnable Started() {
        return $Started;
    }
    
    public void fire() {
    }
    
    @Override
    public MatchPreviewFragmentGate container(int container) {
        return this;
    }
    
    @Override
    public MatchPreviewFragmentGate addToBackStack(String name) {
        return this;
    }
    
    @Override
    public MatchPreviewFragmentGate addToBackStack() {
        return this;
    }
    
    @Override
    public MatchPreviewFragmentGate replace() {
        return this;
    }
    
    @Override
    public MatchPreviewFragmentGate add() {
        return this;
    }
    
    @Override
    public MatchPreviewFragmentGate matchCreate(MatchCreate_ matchCreate) {
        return this;
    }
}
