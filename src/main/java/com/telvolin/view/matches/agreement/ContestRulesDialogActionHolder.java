/*
 * Wraps the ContestRulesDialog intent builder so that a caller can fill in the agreement URL and
 * the header title by chaining calls on the holder instead of on the builder.
 */
package com.telvolin.view.matches.agreement;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

/**
 * Holds a single intent builder. setBuilder must run before agreementUrl or titleForHeader, or
 * those calls hit a null builder.
 */
public class ContestRulesDialogActionHolder extends BaseActivityActionHolder {

    private ContestRulesDialog_.IntentBuilder_ builder;

    @Override
    public ContestRulesDialog_.IntentBuilder_ intent() {
        // Returns null until one of the setBuilder overloads has run.
        return builder;
    }

    /**
     * Each overload replaces the stored builder, so the last call wins and any extras set on an
     * earlier builder are lost.
     */
    ContestRulesDialog_.IntentBuilder_ setBuilder(Context context) {
        return builder = new ContestRulesDialog_.IntentBuilder_(context);
    }

    ContestRulesDialog_.IntentBuilder_ setBuilder(android.app.Fragment fragment) {
        return builder = new ContestRulesDialog_.IntentBuilder_(fragment);
    }

    ContestRulesDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return builder = new ContestRulesDialog_.IntentBuilder_(supportFragment);
    }

    /**
     * Sets the value on the current builder and returns the holder so the calls can chain.
     */
    public ContestRulesDialogActionHolder agreementUrl(String agreementUrl) {
        builder.agreementUrl(agreementUrl);
        return this;
    }

    public ContestRulesDialogActionHolder titleForHeader(String titleForHeader) {
        builder.titleForHeader(titleForHeader);
        return this;
    }

}
