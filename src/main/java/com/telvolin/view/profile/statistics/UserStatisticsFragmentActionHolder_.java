/*
 * Injects the context into the inherited context field: each constructor stores it, init_ copies
 * it over, and rebind swaps it later. The private constructors make the static getInstance_
 * factories the way to create one. The overrides make the inherited package-private methods public
 * and delegate to them.
 */
package com.telvolin.view.profile.statistics;

import android.content.Context;

public final class UserStatisticsFragmentActionHolder_
    extends UserStatisticsFragmentActionHolder
{

    private Context savedContext;

    private Object rootFragment;

    private UserStatisticsFragmentActionHolder_(Context context) {
        super();
        this.savedContext = context;
        init_();
    }

    private UserStatisticsFragmentActionHolder_(Context context, Object rootFragment) {
        super();
        this.savedContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static UserStatisticsFragmentActionHolder_ getInstance_(Context context) {
        return new UserStatisticsFragmentActionHolder_(context);
    }

    public static UserStatisticsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new UserStatisticsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        this.context = savedContext;
    }

    /**
     * A transaction opened by an earlier init keeps the fragment manager of the old context.
     */
    public void rebind(Context context) {
        this.savedContext = context;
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
