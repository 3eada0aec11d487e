/*
 * Keeps the intent builder used to start DialogChangeWsActivity_. The builder can come from a
 * Context, a framework Fragment or a support Fragment, and each setBuilder call replaces the
 * previous one. intent() returns whichever builder was set last, or null if none was set.
 */
package com.telvolin.view.main.url.ws;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class DialogChangeWsActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Shared by intent() and every setBuilder overload.
     */
    private DialogChangeWsActivity_.IntentBuilder_ builder;

    @Override
    public DialogChangeWsActivity_.IntentBuilder_ intent() {
        return builder;
    }

    DialogChangeWsActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new DialogChangeWsActivity_.IntentBuilder_(context);
        return builder;
    }

    DialogChangeWsActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new DialogChangeWsActivity_.IntentBuilder_(fragment);
        return builder;
    }

    DialogChangeWsActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        builder = new DialogChangeWsActivity_.IntentBuilder_(supportFragment);
        return builder;
    }
}
