/*
 * Holds an intent builder for MainActivity_ and lets callers fill in its deep link and post before
 * launching. setBuilder replaces the builder from a context, a platform fragment or a support
 * fragment, and intent returns the latest one, or null before any setBuilder. deepLinkingData and
 * postToCreate forward to that builder and return the holder for chaining, so setBuilder must come
 * first or they throw NullPointerException.
 */
package com.telvolin.view.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.model.feed.Feed_;

public class MainActivityActionHolder extends BaseActivityActionHolder {
        private MainActivity_.IntentBuilder_ builder;
        @Override
        public MainActivity_.IntentBuilder_ intent() {
                return builder;
            }

            MainActivity_.IntentBuilder_ setBuilder(final  Context context) {
                builder = new MainActivity_.IntentBuilder_(context);
                return builder;
            }

            MainActivity_.IntentBuilder_ setBuilder(final  Fragment fragment) {
                builder = new MainActivity_.IntentBuilder_(fragment);
                return builder;
            }

            MainActivity_.IntentBuilder_ setBuilder(final  androidx.fragment.app.Fragment supportFragment) {
                builder = new MainActivity_.IntentBuilder_(supportFragment);
                return builder;
            }

            public MainActivityActionHolder deepLinkingData(DeepLinkingData deepLinkingData) {
                builder.deepLinkingData(deepLinkingData);
                return this;
            }

            public MainActivityActionHolder postToCreate(Feed_ postToCreate) {
                builder.postToCreate(postToCreate);
                return this;
            }


}
