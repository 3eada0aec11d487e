/*
 * Gives out one process-wide UserCountryCache, created lazily against the application context on
 * the first getInstance_ call, so every caller shares the same map. init_ has nothing to wire in,
 * and the view-change notifier is swapped out only while the instance is built.
 */
package com.telvolin.manager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCountryCache_
    extends UserCountryCache
{

    private final Context context_;

    private Object rootFragment_;

    private static UserCountryCache_ instance_;

    private UserCountryCache_(Context context) {
        context_ = context;
    }

    private UserCountryCache_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static UserCountryCache_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new UserCountryCache_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
