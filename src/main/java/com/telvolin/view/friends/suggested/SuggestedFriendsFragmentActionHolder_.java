/*
 * Concrete holder created through getInstance_. It stores the given context and copies it into the
 * inherited context field, and rebind can swap that context later. The overrides make init, build
 * and execute public by delegating each to the parent unchanged.
 */
package com.telvolin.view.friends.suggested;

import android.content.Context;

public final class SuggestedFriendsFragmentActionHolder_ extends SuggestedFriendsFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private SuggestedFriendsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SuggestedFriendsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SuggestedFriendsFragmentActionHolder_ getInstance_(Context context) {
        return new SuggestedFriendsFragmentActionHolder_(context);
    }

    public static SuggestedFriendsFragmentActionHolder_ getInstance_(Context context, Object fragment) {
        return new SuggestedFriendsFragmentActionHolder_(context, fragment);
    }

    private void init_() {
        // The parent reads this field in init to decide whether it can open a transaction, so
        // rebinding must happen before init.
        context = context_;
    }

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
    public void build(Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
