/*
 * Loading-screen notifier base; networkErrorMessage does nothing here, and the callback reports a
 * retry click.
 */
package com.telvolin.view.loading;

import com.telvolin.view.main.base.BaseNotifier;

public class LoadingNotifier
    extends BaseNotifier
{


    public void networkErrorMessage(PositiveButtonClickedCallback clickCallback) { }

    public interface PositiveButtonClickedCallback {
        void onPositiveButtonClicked();
    }

}
