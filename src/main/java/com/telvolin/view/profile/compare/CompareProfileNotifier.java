/*
 * Shows the blocked-user dialog for the comparison screen and reports the chosen button through
 * DialogButtonClickedCallback. The dialog is shown only while the activity is neither finishing
 * nor destroyed; otherwise a warning is logged.
 */
package com.telvolin.view.profile.compare;

import android.util.Log;

import com.ixrilix.declex.actions.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.EBean;

@EBean
public class CompareProfileNotifier extends BaseNotifier {

    public interface DialogButtonClickedCallback {
        void onCloseButtonClicked();
        void onUnblockButtonClicked();
    }

    public void showBlockedUserMessage(DialogButtonClickedCallback callback) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Action.$AlertDialog()
                    .message(R.string.profile_compare_dialog_the_user_is_blocked)
                    .negativeButton(activity.getString(R.string.close))
                    .positiveButton(activity.getString(R.string.profile_compare_unblock_user))
                    .cancelable(false);
            // The positive button maps to onUnblockButtonClicked and the negative one to
            // onCloseButtonClicked.
            if (Action.$AlertDialog.PositiveButtonPressed){
                callback.onUnblockButtonClicked();
            }
            if (Action.$AlertDialog.NegativeButtonPressed){
                callback.onCloseButtonClicked();
            }
        } else {
            Log.w("LoadingActivity","There is not activity to attach the dialog");
        }
    }
}
