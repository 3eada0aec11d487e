/*
 * Subclass of BlockedUsersFragmentActionHolder that supplies its context. The factories store the
 * context and copy it into the inherited context field, and rebind does the same with a new
 * context. The overrides make init, build and execute public and delegate to the parent unchanged.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.content.Context;

public final class BlockedUsersFragmentActionHolder_
    extends BlockedUsersFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private BlockedUsersFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BlockedUsersFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BlockedUsersFragmentActionHolder_ getInstance_(Context context) {
        return new BlockedUsersFragmentActionHolder_(context);
    }

    public static BlockedUsersFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new BlockedUsersFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        // This only copies the context; init opens the transaction, so a rebind after init leaves
        // the existing fragment manager and transaction as they were.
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
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started) {
        super.build(Started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
