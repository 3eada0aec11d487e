/*
 * Navigation helpers for the archive search screen. Both helpers use the context field they
 * inherit from BaseNavigator: one opens the claimed-games dialog and one prepares a route back to
 * the main activity.
 */
package com.telvolin.view.archives;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.view.archives.modal.DialogGamesClaimedActivity_;
import com.telvolin.view.main.base.BaseNavigator;

import org.androidannotations.annotations.EBean;

@EBean
public class SearchArchiveNavigator extends BaseNavigator {

    public void showClaimedGamesDialog() {
        // Opens the claimed-games dialog with a plain start, so no result comes back to the
        // caller.
        DialogGamesClaimedActivity_.intent(context).start();
    }

    public void returnToMainActivity() {
        Action.$MainActivity()
                .intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
