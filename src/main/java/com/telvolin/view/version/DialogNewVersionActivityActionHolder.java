/*
 * Keeps the DialogNewVersionActivity_ intent builder that intent() hands out; one of the
 * package-private setBuilder overloads must run first, building it from a Context, a platform
 * Fragment or an AndroidX Fragment, or intent() returns null.
 */
package com.telvolin.view.version;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class DialogNewVersionActivityActionHolder extends BaseActivityActionHolder {

    private DialogNewVersionActivity_.IntentBuilder_ builder;

    public DialogNewVersionActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each overload replaces any earlier builder and returns the new one.
     */
    DialogNewVersionActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new DialogNewVersionActivity_.IntentBuilder_(context);
        return builder;
    }

    DialogNewVersionActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new DialogNewVersionActivity_.IntentBuilder_(fragment);
        return builder;
    }

    DialogNewVersionActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new DialogNewVersionActivity_.IntentBuilder_(fragment);
        return builder;
    }

}
