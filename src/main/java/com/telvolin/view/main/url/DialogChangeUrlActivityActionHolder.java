/*
 * Action holder that launches DialogChangeUrlActivity. A setBuilder overload creates the intent
 * builder from a context, a framework fragment or a support fragment, and intent() and
 * logInBeforeContinue then work on that builder.
 */
package com.telvolin.view.main.url;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class DialogChangeUrlActivityActionHolder extends BaseActivityActionHolder {

	private DialogChangeUrlActivity_.IntentBuilder_ builder;

	@Override
	public DialogChangeUrlActivity_.IntentBuilder_ intent() {
		return builder;
	}

	DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final Context context) {
		return builder = new DialogChangeUrlActivity_.IntentBuilder_(context);
	}

	DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final Fragment fragment) {
		return builder = new DialogChangeUrlActivity_.IntentBuilder_(fragment);
	}

	DialogChangeUrlActivity_.IntentBuilder_ setBuilder(final androidx.fragment.app.Fragment supportFragment) {
		return builder = new DialogChangeUrlActivity_.IntentBuilder_(supportFragment);
	}

	/**
	 * A setBuilder call must come first, since builder is null until then; this returns itself for
	 * chaining.
	 */
	public DialogChangeUrlActivityActionHolder logInBeforeContinue(final boolean logInBeforeContinue) {
		builder.logInBeforeContinue(logInBeforeContinue);
		return this;
	}
}
