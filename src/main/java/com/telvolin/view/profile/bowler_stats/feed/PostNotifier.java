/*
 * Shows the alert saying high fives are not allowed through BaseNotifier, with an empty closed
 * callback, so nothing runs after dismissal.
 */
package com.telvolin.view.profile.bowler_stats.feed;

import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;

public class PostNotifier extends BaseNotifier {


    public void showNotAllowedToLikePostDialog() {
        showAlertAndNotifyDialogClosed(R.string.feeds_high_fives_not_allowed, new NotifyDialogClosedCallback() {
            @Override
            public void onDialogDialogClosed() {
            }
        });
    }
}
