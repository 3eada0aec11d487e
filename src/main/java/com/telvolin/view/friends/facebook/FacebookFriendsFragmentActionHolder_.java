/*
 * Holder created through getInstance_. Each constructor copies its context into the inherited
 * context field, and the two-argument form also keeps the given root fragment. rebind swaps in a
 * new context. The init, build and execute overrides only make the package-private methods public
 * and delegate to them.
 */
package com.telvolin.view.friends.facebook;

import android.content.Context;

public final class FacebookFriendsFragmentActionHolder_
    extends FacebookFriendsFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private FacebookFriendsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private FacebookFriendsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookFriendsFragmentActionHolder_ getInstance_(Context context) {
        return new FacebookFriendsFragmentActionHolder_(context);
    }

    public static FacebookFriendsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new FacebookFriendsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only the context changes; a transaction already begun by init stays tied to the earlier
     * activity.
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
    public void build(Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
