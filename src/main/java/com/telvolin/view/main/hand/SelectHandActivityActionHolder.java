/*
 * Holds the intent builder for SelectHandActivity. Each setBuilder overload replaces the stored
 * builder with one made from a Context, a platform Fragment or an AndroidX Fragment, and intent()
 * hands back whichever was stored last.
 */
package com.telvolin.view.main.hand;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class SelectHandActivityActionHolder extends BaseActivityActionHolder {

	private SelectHandActivity_.IntentBuilder_ builder;
	
    @Override
    public SelectHandActivity_.IntentBuilder_ intent() {
        // Returns null until one of the setBuilder overloads has run.
        return builder;
    }
	
    SelectHandActivity_.IntentBuilder_ setBuilder(Context context) {
		builder = new SelectHandActivity_.IntentBuilder_(context);
		return builder;
	}
	
	SelectHandActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new SelectHandActivity_.IntentBuilder_(fragment);
		return builder;
	}
	
	SelectHandActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		builder = new SelectHandActivity_.IntentBuilder_(supportFragment);
		return builder;
	}
}
