/*
 * Holds the intent builder for ChangePasswordActivity. Each setBuilder overload replaces the
 * stored builder with one made from a Context, a platform Fragment or an AndroidX Fragment, and
 * intent() returns the one set most recently.
 */
package com.telvolin.view.main.password;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class ChangePasswordActivityActionHolder extends BaseActivityActionHolder {

	private ChangePasswordActivity_.IntentBuilder_ builder;
	
    @Override
    public ChangePasswordActivity_.IntentBuilder_ intent() {
        // Returns null if no setBuilder overload has been called yet.
        return builder;
    }
	
    ChangePasswordActivity_.IntentBuilder_ setBuilder(Context context) {
		builder = new ChangePasswordActivity_.IntentBuilder_(context);
		return builder;
	}
	
	ChangePasswordActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new ChangePasswordActivity_.IntentBuilder_(fragment);
		return builder;
	}
	
	ChangePasswordActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		builder = new ChangePasswordActivity_.IntentBuilder_(supportFragment);
		return builder;
	}
}
