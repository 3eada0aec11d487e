/*
 * Chainable holder for the Intent builder that starts FollowActivity. One of the setBuilder
 * overloads must run first, for a Context, a platform Fragment or a support Fragment. intent(),
 * followOption and userId all use the builder field, which is null until then.
 */
package com.telvolin.view.profile.followers_follow;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class FollowActivityActionHolder extends BaseActivityActionHolder {
	private FollowActivity_.IntentBuilder_ builder;

	@Override
	public FollowActivity_.IntentBuilder_ intent() {
		return builder;
	}

	FollowActivity_.IntentBuilder_ setBuilder(Context context) {
		builder = new FollowActivity_.IntentBuilder_(context);
		return builder;
	}

	FollowActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new FollowActivity_.IntentBuilder_(fragment);
		return builder;
	}

	FollowActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
		builder = new FollowActivity_.IntentBuilder_(supportFragment);
		return builder;
	}

	/**
	 * Forwards the value to the builder and returns this, so the option and user id can be
	 * chained.
	 */
	public FollowActivityActionHolder followOption(int followOption) {
		builder.followOption(followOption);
		return this;
	}

	public FollowActivityActionHolder userId(int userId) {
		builder.userId(userId);
		return this;
	}
}
