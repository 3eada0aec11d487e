/*
 * Holder variant whose setters and withResult calls ignore their arguments and return the same
 * object, and whose fire does nothing. Its static flags default to true, and the static accessors
 * return the $Done and $OnResult callbacks, which are null unless assigned.
 */
package com.telvolin.view.feed.create;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class CreateNewPostActivityGate extends CreateNewPostActivityActionHolder {
    public static boolean Done = true;
    public static boolean OnResult = true;

    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    @Override
    public CreateNewPostActivityGate playingScores( PlayingScores_ playingScores){
        // Unlike the base method, nothing reaches a builder, so no setBuilder call is needed
        // first.
        return this;
    }

    @Override
    public CreateNewPostActivityGate feedToEdit( String feedToEdit){
        return this;
    }
    public void fire(){
    }


    @Override
    public CreateNewPostActivityGate withResult(int requestCode){
        return this;
    }


    @Override
    public CreateNewPostActivityGate withResult(){
        return this;
    }

}
