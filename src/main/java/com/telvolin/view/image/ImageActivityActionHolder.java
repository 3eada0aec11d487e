/*
 * Holds the intent builder for ImageActivity and forwards the user and feed ids to it. One of the
 * setBuilder overloads must run first; intent(), userId and feedId all use the stored builder.
 */
package com.telvolin.view.image;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class ImageActivityActionHolder extends BaseActivityActionHolder {
    /**
     * Replaced on every setBuilder call, so ids set earlier are lost when a new builder is made.
     */
    private ImageActivity_.IntentBuilder_ builder;

    @Override
    public ImageActivity_.IntentBuilder_ intent() {
        return builder;
    }

    ImageActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new ImageActivity_.IntentBuilder_(context);
        return builder;
    }

    ImageActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new ImageActivity_.IntentBuilder_(fragment);
        return builder;
    }

    ImageActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new ImageActivity_.IntentBuilder_(fragment);
        return builder;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public ImageActivityActionHolder userId(Integer userId) {
        builder.userId(userId);
        return this;
    }

    public ImageActivityActionHolder feedId(Integer feedId) {
        builder.feedId(feedId);
        return this;
    }
}
