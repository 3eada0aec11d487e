/*
 * Lets callers launch CompareProfileActivity through a fluent chain. A setBuilder overload creates
 * the intent builder from a Context or either Fragment type, profileId writes the extra into it,
 * and intent returns it. builder starts null, so setBuilder must run before profileId or intent.
 */
package com.telvolin.view.profile.compare;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(
		value = {
			"CompareProfileActivity"
			},
		processors = ActivityActionProcessor.class,
		global = true,
		timeConsuming = false
)
public class CompareProfileActivityActionHolder extends BaseActivityActionHolder {

	private CompareProfileActivity_.IntentBuilder_ builder;
	
	public CompareProfileActivityActionHolder profileId(int profileId) {
		builder.profileId(profileId);
		return this;
	}
	
	@Override
	@StopOn("get")
	public CompareProfileActivity_.IntentBuilder_ intent() {
		return builder;
	}
	
	// Each setBuilder call replaces the builder, discarding extras set on the previous one.
	CompareProfileActivity_.IntentBuilder_ setBuilder(Context context) {
		builder = new CompareProfileActivity_.IntentBuilder_(context);
		return builder;
	}

	CompareProfileActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new CompareProfileActivity_.IntentBuilder_(fragment);
		return builder;
	}

	CompareProfileActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
		builder = new CompareProfileActivity_.IntentBuilder_(fragment);
		return builder;
	}
	
}
