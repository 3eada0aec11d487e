/*
 * Supplies the root context to UserChallengesFragmentActionHolder and makes its package-private
 * init, build and execute methods public. getInstance_ stores the given context and copies it into
 * the base class context field. rebind swaps in another context later.
 */
package com.telvolin.view.profile.challenges;

import android.content.Context;

public final class UserChallengesFragmentActionHolder_
    extends UserChallengesFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private UserChallengesFragmentActionHolder_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserChallengesFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserChallengesFragmentActionHolder_ getInstance_(Context context) {
        return new UserChallengesFragmentActionHolder_(context);
    }

    public static UserChallengesFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new UserChallengesFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        // Must run before init, which checks this context to decide whether to create a
        // transaction.
        context = context_;
    }

    public void rebind(Context context) {
        // Rebinding does not recreate a transaction that already exists; init has to be called
        // again for that.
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
