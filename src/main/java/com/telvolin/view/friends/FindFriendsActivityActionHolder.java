/*
 * Holds the intent builder that launches the find-friends activity. A setBuilder overload picks
 * the launching context or fragment, and intent() then hands that builder to callers so they can
 * add extras and start it.
 */
package com.telvolin.view.friends;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "FindFriendsActivity", timeConsuming = false, processors = ActivityActionProcessor.class, global = true)
public class FindFriendsActivityActionHolder extends BaseActivityActionHolder {

    /**
     * Null until a setBuilder overload runs; each later call replaces it.
     */
    private FindFriendsActivity_.IntentBuilder_ builder;

    @Override
    @StopOn("get")
    public FindFriendsActivity_.IntentBuilder_ intent() {
        return builder;
    }

    FindFriendsActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = FindFriendsActivity_.intent(context);
        return builder;
    }

    /**
     * The fragment overloads make the builder start the activity through that fragment, so results
     * return to the fragment.
     */
    FindFriendsActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = FindFriendsActivity_.intent(fragment);
        return builder;
    }

    FindFriendsActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = FindFriendsActivity_.intent(fragment);
        return builder;
    }

}
