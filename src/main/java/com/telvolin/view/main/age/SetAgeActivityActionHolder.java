/*
 * Holds the intent builder used to open SetAgeActivity. Each setBuilder overload replaces the
 * stored builder with a new one made from a context, a platform fragment or a support fragment.
 * intent() returns whichever builder was stored last, or null before any setBuilder call.
 */
package com.telvolin.view.main.age;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SetAgeActivityActionHolder extends BaseActivityActionHolder {
    
    private SetAgeActivity_.IntentBuilder_ builder;
    
    /**
     * Get the current intent builder.
     *
     * @return The current intent Builder
     */
    public SetAgeActivity_.IntentBuilder_ intent() { return builder; }
    
    SetAgeActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new SetAgeActivity_.IntentBuilder_(context);
        return builder;
    }
    
    SetAgeActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new SetAgeActivity_.IntentBuilder_(fragment);
        return builder;
    }
    
    SetAgeActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        builder = new SetAgeActivity_.IntentBuilder_(supportFragment);
        return builder;
    }
}
