/*
 * Keeps one intent builder for the sign-up activity, made by whichever setBuilder overload is
 * called with a context, a framework fragment or a support fragment; intent() hands back the
 * latest one and returns null before any setBuilder call.
 */
package com.telvolin.view.signup_email;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SignUpWithEmailActivityActionHolder extends BaseActivityActionHolder {

    private SignUpWithEmailActivity_.IntentBuilder_ builder;

    @Override
    public SignUpWithEmailActivity_.IntentBuilder_ intent() {
        return builder;
    }

    SignUpWithEmailActivity_.IntentBuilder_ setBuilder(Context context) {
        // The assignment is returned, so the caller gets the same builder that intent() will now
        // return; each call replaces the earlier one.
        return builder = new SignUpWithEmailActivity_.IntentBuilder_(context);
    }

    SignUpWithEmailActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        return builder = new SignUpWithEmailActivity_.IntentBuilder_(fragment);
    }

    SignUpWithEmailActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return builder = new SignUpWithEmailActivity_.IntentBuilder_(supportFragment);
    }
}
