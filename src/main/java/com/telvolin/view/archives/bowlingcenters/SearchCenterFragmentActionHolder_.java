/*
 * Creates holder instances through static factories. Each instance copies the supplied context
 * into the inherited context field that init inspects. The package-private init, build and execute
 * methods are re-exposed as public overrides that only delegate to the parent.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.content.Context;

/**
 * Holds rule for {@link SearchCenterFragment} class.
 */
@SuppressWarnings("ALL")
public final class SearchCenterFragmentActionHolder_
    extends SearchCenterFragmentActionHolder
{

    private Context context_;
    private Object rootFragment_;

    private SearchCenterFragmentActionHolder_(Context context_) {
        this.context_ = context_;
        // Runs in the constructor, so context is set before any init call checks whether it is an
        // AppCompatActivity.
        init_();
    }

    private SearchCenterFragmentActionHolder_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static SearchCenterFragmentActionHolder_ getInstance_(Context context_) {
        return new SearchCenterFragmentActionHolder_(context_);
    }

    public static SearchCenterFragmentActionHolder_ getInstance_(Context context_, Object rootFragment_) {
        return new SearchCenterFragmentActionHolder_(context_, rootFragment_);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only later init calls see the new context; a transaction already begun keeps the fragment
     * manager it came from.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    public void init() {
        super.init();
    }

    public void init(final String tag) {
        super.init(tag);
    }

    public void build(final Runnable Started) {
        super.build(Started);
    }

    public void execute() {
        super.execute();
    }

}
