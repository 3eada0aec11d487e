/*
 * Holds the intent builder used to launch PlayingGameActivity. One of the setBuilder overloads
 * must run before intent(), which returns null until then. The three overloads take a Context, a
 * platform Fragment or an AndroidX Fragment, and each one replaces the stored builder.
 */
package com.telvolin.view.playing.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class PlayingGameActivityActionHolder extends BaseActivityActionHolder {
    private PlayingGameActivity_.IntentBuilder_ builder;

    @Override
    public PlayingGameActivity_.IntentBuilder_ intent() {
        return this.builder;
    }

    PlayingGameActivity_.IntentBuilder_ setBuilder(Context context) {
        this.builder = new PlayingGameActivity_.IntentBuilder_(context);
        return this.builder;
    }

    PlayingGameActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        this.builder = new PlayingGameActivity_.IntentBuilder_(fragment);
        return this.builder;
    }

    PlayingGameActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        this.builder = new PlayingGameActivity_.IntentBuilder_(fragment);
        return this.builder;
    }
}
