/*
 * Holds the LoadingActivity_.IntentBuilder_ that intent() hands out; each setBuilder overload
 * builds a new one from a Context, a platform Fragment or an androidx Fragment and replaces the
 * previous one. intent() returns null until a setBuilder call has been made.
 */
package com.telvolin.view.loading;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class LoadingActivityActionHolder extends BaseActivityActionHolder {

    private LoadingActivity_.IntentBuilder_ builder;

    @Override
    public LoadingActivity_.IntentBuilder_ intent() {
        return builder;
    }

    LoadingActivity_.IntentBuilder_ setBuilder(Context context) {
        return builder = new LoadingActivity_.IntentBuilder_(context);
    }

    LoadingActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return builder = new LoadingActivity_.IntentBuilder_(fragment);
    }

    LoadingActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        return builder = new LoadingActivity_.IntentBuilder_(fragment);
    }

}
