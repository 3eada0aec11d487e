/*
 * Holds one intent builder for SetupProfileActivity and adds chained setters for the selectedTab
 * and animateLangOption extras. One of the setBuilder overloads has to run first, because each
 * setter writes to the builder it created.
 */
package com.telvolin.view.profile.setup;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SetupProfileActivityActionHolder extends BaseActivityActionHolder {
    private SetupProfileActivity_.IntentBuilder_ builder;

    @Override
    public SetupProfileActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /**
     * Each overload replaces any earlier builder. The three overloads accept a Context, a
     * framework Fragment or an androidx Fragment as the launch source.
     */
    SetupProfileActivity_.IntentBuilder_ setBuilder(Context context)                { return builder = new SetupProfileActivity_.IntentBuilder_(context); }
    SetupProfileActivity_.IntentBuilder_ setBuilder(Fragment fragment) {    return builder = new SetupProfileActivity_.IntentBuilder_(fragment); }
    SetupProfileActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {    return builder = new SetupProfileActivity_.IntentBuilder_(fragment); }

    /**
     * Throws NullPointerException if no setBuilder call has run yet.
     */
    public SetupProfileActivityActionHolder selectedTab(int argValue) {
        builder.selectedTab(argValue);
        return this;
    }

    public SetupProfileActivityActionHolder animateLangOption(boolean argValue) {
        builder.animateLangOption(argValue);
        return this;
    }
}
