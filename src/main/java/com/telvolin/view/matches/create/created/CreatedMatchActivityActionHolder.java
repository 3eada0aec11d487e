/*
 * Collects launch arguments for the created-match screen. One of the setBuilder overloads first
 * creates an intent builder from a context, a platform fragment or a support fragment. matchId and
 * matchCode then forward their values to that builder and return the holder for chaining.
 */
package com.telvolin.view.matches.create.created;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class CreatedMatchActivityActionHolder extends BaseActivityActionHolder {
	private CreatedMatchActivity_.IntentBuilder_ builder;

	@Override
	public CreatedMatchActivity_.IntentBuilder_ intent() {
		// Stays null until a setBuilder overload has run, and the two setters dereference it, so a
		// builder must exist first.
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
	
	CreatedMatchActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		builder = new CreatedMatchActivity_.IntentBuilder_(supportFragment);
		return builder;
	}
	
	public CreatedMatchActivityActionHolder matchId(int matchId) {
		builder.matchId(matchId);
		return this;
	}	
	
	public CreatedMatchActivityActionHolder matchCode(String matchCode) {
		builder.matchCode(matchCode);
		return this;
	}	
}
