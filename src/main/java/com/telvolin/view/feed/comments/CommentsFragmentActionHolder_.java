/*
 * Binds the action holder to a Context and routes its lifecycle calls through Runnables. Each
 * factory call creates a new holder, and init_ copies context_ into the inherited context field,
 * which init reads when deciding whether to create a fragment manager and transaction. init, build
 * and execute each wrap the matching parent call in a Runnable that runs immediately on the
 * calling thread, so they behave exactly like the parent methods.
 */
package com.telvolin.view.feed.comments;

import android.content.Context;

public final class CommentsFragmentActionHolder_
    extends CommentsFragmentActionHolder
{
    private Context context_;
    private Object rootFragment_;

    private CommentsFragmentActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private CommentsFragmentActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CommentsFragmentActionHolder_ getInstance_(Context context) {
        return new CommentsFragmentActionHolder_(context);
    }

    public static CommentsFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new CommentsFragmentActionHolder_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only updates context; the transaction made by an earlier init still belongs to the old
     * context until init is called again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void init() {
        Runnable runnable_ = new Runnable() {


            private Runnable init() {
                CommentsFragmentActionHolder_.super.init();
                return this;
            }

            public void run() {
                init();
            }

        }
        ;
        runnable_.run();
    }

    public void init(final String tag) {
        Runnable runnable_ = new Runnable() {
            final String tagToUse = tag;


            private Runnable init(String tag) {
                CommentsFragmentActionHolder_.super.init(tag);
                return this;
            }

            public void run() {
                init(tagToUse);
            }

        }
        ;
        runnable_.run();
    }

    public void build(final Runnable Started) {
        Runnable runnable_ = new Runnable() {
            final Runnable startedToUse = Started;

            private Runnable build(Runnable Started) {
                CommentsFragmentActionHolder_.super.build(Started);
                return this;
            }

            public void run() {
                build(startedToUse);
            }

        }
        ;
        runnable_ .run();
    }

    public void execute() {
        Runnable runnable_ = new Runnable() {


            private Runnable execute() {
                CommentsFragmentActionHolder_.super.execute();
                return this;
            }

            public void run() {
                execute();
            }

        }
        ;
        runnable_.run();
    }

}
