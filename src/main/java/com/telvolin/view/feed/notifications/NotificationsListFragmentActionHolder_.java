/*
 * Concrete holder that stores the given context and copies it into the inherited root context
 * field, so it is set before init builds the transaction. It makes init, build and execute public
 * by overriding them with plain calls to the base versions.
 */
package com.telvolin.view.feed.notifications;

import android.content.Context;

public final class NotificationsListFragmentActionHolder_ extends NotificationsListFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private NotificationsListFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private NotificationsListFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static NotificationsListFragmentActionHolder_ getInstance_(Context context) {
        return new NotificationsListFragmentActionHolder_(context);
    }

    public static NotificationsListFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new NotificationsListFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * A new context only affects later init calls; a transaction already begun stays with the
     * earlier activity.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void init(String tag) {
        super.init(tag);
    }

    @Override
    public void build(Runnable callback) {
        super.build(callback);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
