/*
 * Collects launch parameters for CreatedMatchActivity in a single IntentBuilder_, created by
 * whichever setBuilder overload matches the caller (context, platform fragment or support
 * fragment); each call replaces the previous builder.
 */
package com.telvolin.view.matches;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@ActionFor(value = "CreatedMatchActivity", processors = { ActivityActionProcessor.class }, timeConsuming = false, global = true)
@EBean
public class CreatedMatchActivityActionHolder extends BaseActivityActionHolder {
	
	private CreatedMatchActivity_.IntentBuilder_ builder;

	// Hands back the builder as it stands, with any matchId and matchCode already applied.
	@Override
	@StopOn("get")
	public CreatedMatchActivity_.IntentBuilder_ intent() {
		return builder;
	}
	
	CreatedMatchActivity_.IntentBuilder_ setBuilder(Context context) {
        builder = new CreatedMatchActivity_.IntentBuilder_(context);
        return builder;
    }

    CreatedMatchActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
        builder = new CreatedMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }

    CreatedMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
        builder = new CreatedMatchActivity_.IntentBuilder_(fragment);
        return builder;
    }
    
    // Forwards to the current builder and returns this for chaining; builder is null until a
    // setBuilder overload runs, so calling this first throws NullPointerException.
    public CreatedMatchActivityActionHolder matchId(int matchId) {
    	builder.matchId(matchId);
    	return this;
    }
    
    public CreatedMatchActivityActionHolder matchCode(String matchCode) {
    	builder.matchCode(matchCode);
    	return this;
    }
	
}
