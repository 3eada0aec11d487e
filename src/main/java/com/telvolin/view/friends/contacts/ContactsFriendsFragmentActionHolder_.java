/*
 * A subclass that binds a Context to the holder: getInstance_ and rebind copy it into the base
 * class's context field. The overrides only widen init, build and execute to public, so code in
 * other packages can drive the holder.
 */
package com.telvolin.view.friends.contacts;

import android.content.Context;

public final class ContactsFriendsFragmentActionHolder_ extends ContactsFriendsFragmentActionHolder {

    private Context context_;
    private Object rootFragment_;

    private ContactsFriendsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private ContactsFriendsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ContactsFriendsFragmentActionHolder_ getInstance_(Context context) {
        return new ContactsFriendsFragmentActionHolder_(context);
    }

    public static ContactsFriendsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new ContactsFriendsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        // Only the context is swapped. A transaction begun by an earlier init keeps the old
        // activity's fragment manager until init runs again.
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
