/*
 * Holds one intent builder for the login screen and lets callers pass deep-link data into it
 * before the screen starts.
 */
package com.telvolin.view.login;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.telvolin.data.DeepLinkingData;

public class LoginActivityActionHolder extends BaseActivityActionHolder {

	/**
	 * Null until a setBuilder overload runs, and each overload replaces it, so deepLinkingData
	 * throws if called before one of them.
	 */
	private LoginActivity_.IntentBuilder_ builder;

	@Override
	public LoginActivity_.IntentBuilder_ intent() {
		return builder;
	}

	LoginActivity_.IntentBuilder_ setBuilder(Context ctx) {
		builder = new LoginActivity_.IntentBuilder_(ctx);
		return builder;
	}

	LoginActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new LoginActivity_.IntentBuilder_(fragment);
		return builder;
	}

	LoginActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		builder = new LoginActivity_.IntentBuilder_(supportFragment);
		return builder;
	}

	public LoginActivityActionHolder deepLinkingData(DeepLinkingData deepLinkingData){
		builder.deepLinkingData(deepLinkingData);
		return this;
	}
}
