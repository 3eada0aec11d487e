/*
 * Concrete holder created through the getInstance_ factories. It keeps the given context and
 * copies it into the inherited context field, and its overrides make init, build and execute
 * public while delegating each call to the parent.
 */
package com.telvolin.view.archives.players;

import android.content.Context;

public final class SearchArchivesFragmentActionHolder_
    extends SearchArchivesFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private SearchArchivesFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private SearchArchivesFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SearchArchivesFragmentActionHolder_ getInstance_(Context context) {
        return new SearchArchivesFragmentActionHolder_(context);
    }

    public static SearchArchivesFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new SearchArchivesFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Swaps only the context. A transaction begun by an earlier init still belongs to the previous
     * activity's fragment manager until init runs again.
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
    public void init(final String tag) {
        super.init(tag);
    }

    @Override
    public void build(final Runnable started) {
        super.build(started);
    }

    @Override
    public void execute() {
        super.execute();
    }

}
