/*
 * Wraps an intent builder for the agreement dialog so callers can set the agreement URL and title
 * in one chain. One of the setBuilder overloads must run first, because agreementUrl and
 * agreementTitle forward to the stored builder and intent() returns it; until then it is null.
 */
package com.telvolin.view.agreement;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SignAgreementDialogActionHolder extends BaseActivityActionHolder {

    private SignAgreementDialog_.IntentBuilder_ builder;

    @Override
    public SignAgreementDialog_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each overload replaces the stored builder with a new one, so values set on the earlier
     * builder are not carried over.
     */
    SignAgreementDialog_.IntentBuilder_ setBuilder(Context context) {
        return builder = new SignAgreementDialog_.IntentBuilder_(context);
    }

    SignAgreementDialog_.IntentBuilder_ setBuilder(android.app.Fragment fragment) {
        return builder = new SignAgreementDialog_.IntentBuilder_(fragment);
    }

    SignAgreementDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return builder = new SignAgreementDialog_.IntentBuilder_(supportFragment);
    }

    /**
     * Returning this lets callers chain the title setter after it.
     */
    public SignAgreementDialogActionHolder agreementUrl(String agreementUrl) {
        builder.agreementUrl(agreementUrl);
        return this;
    }

    public SignAgreementDialogActionHolder agreementTitle(String agreementTitle) {
        builder.agreementTitle(agreementTitle);
        return this;
    }

}
