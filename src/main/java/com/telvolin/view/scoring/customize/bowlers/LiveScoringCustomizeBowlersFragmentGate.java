/*
 * Action holder whose chained setters ignore their arguments and return this. Container, add or
 * replace mode, back stack and lanes argument therefore keep the values the base init set.
 * Started() returns the static $Started runnable.
 */
package com.telvolin.view.scoring.customize.bowlers;

import com.telvolin.model.livescores.LiveScores_;

public class LiveScoringCustomizeBowlersFragmentGate extends LiveScoringCustomizeBowlersFragmentActionHolder{
    /**
     * Static, so every instance shares the same runnable.
     */
    protected static Runnable $Started;
    public static boolean Started=true;

    public static Runnable Started(){
        return $Started;
    }
    public void fire(){

    }

    @Override
    public LiveScoringCustomizeBowlersFragmentGate container(int container){
        return this;
    }
    @Override
    public LiveScoringCustomizeBowlersFragmentGate replace(){
        return this;
    }
    @Override
    public LiveScoringCustomizeBowlersFragmentGate add(){
        return this;
    }
    @Override
    public LiveScoringCustomizeBowlersFragmentGate addToBackStack(String name){
        return this;
    }
    @Override
    public LiveScoringCustomizeBowlersFragmentGate addToBackStack(){
        return this;
    }
    @Override
    public LiveScoringCustomizeBowlersFragmentGate setInformation(LiveScores_ liveLanes){
        return this;
    }
}
