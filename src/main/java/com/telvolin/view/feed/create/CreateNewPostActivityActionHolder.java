/*
 * Wraps an intent builder for the create-post activity. One setBuilder overload must run first to
 * create it from a context, a platform fragment or an androidx fragment. After that, playingScores
 * and feedToEdit forward extras to it and return this for chaining.
 */
package com.telvolin.view.feed.create;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class CreateNewPostActivityActionHolder extends BaseActivityActionHolder {
    private CreateNewPostActivity_.IntentBuilder_ builder;

    @Override
    public CreateNewPostActivity_.IntentBuilder_ intent() {
        // Null until a setBuilder overload has run.
        return builder;
    }

    CreateNewPostActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new CreateNewPostActivity_.IntentBuilder_(context);
        return builder;
    }

    CreateNewPostActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new CreateNewPostActivity_.IntentBuilder_(fragment);
        return builder;
    }

    CreateNewPostActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new CreateNewPostActivity_.IntentBuilder_(fragment);
        return builder;
    }

    public CreateNewPostActivityActionHolder playingScores( PlayingScores_ playingScores) {
        // Throws NullPointerException if no builder has been set yet.
        builder.playingScores(playingScores);
        return this;
    }


    public CreateNewPostActivityActionHolder feedToEdit( String feedToEdit) {
        builder.feedToEdit(feedToEdit);
        return this;
    }

}
