/*
 * Keeps the intent builder used to open the add-users dialog. Each setBuilder overload, for a
 * Context, a platform Fragment or an androidx Fragment, replaces the stored builder. intent()
 * returns whichever builder was created last, or null if no overload has run yet.
 */
package com.telvolin.view.matches.user_search;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;

public class AddUsersToMatchDialogActionHolder extends BaseActivityActionHolder {

	/**
	 * Overwritten by every setBuilder call, so only the most recent launch source is kept.
	 */
	private AddUsersToMatchDialog_.IntentBuilder_ builder;

	AddUsersToMatchDialog_.IntentBuilder_ setBuilder(Context context) {
		builder = new AddUsersToMatchDialog_.IntentBuilder_(context);
		return builder;
	}

	AddUsersToMatchDialog_.IntentBuilder_ setBuilder(Fragment fragment) {
		builder = new AddUsersToMatchDialog_.IntentBuilder_(fragment);
		return builder;
	}

	AddUsersToMatchDialog_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
		builder = new AddUsersToMatchDialog_.IntentBuilder_(fragment);
		return builder;
	}
	
    @Override
    public AddUsersToMatchDialog_.IntentBuilder_ intent() {
        return builder;
    }
	
}
