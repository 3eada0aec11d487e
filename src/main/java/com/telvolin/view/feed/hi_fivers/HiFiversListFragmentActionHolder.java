/*
 * Builds and commits a fragment transaction that places a HiFiversListFragment_ in a container,
 * set up through chained calls. init must run first. It creates the fragment builder and, only
 * when context is an AppCompatActivity, opens a transaction on that activity's support fragment
 * manager. The chained calls then choose replace or add and set the container, the back-stack
 * entry and the feed id. execute commits the transaction and then runs the callback stored by
 * build.
 */
package com.telvolin.view.feed.hi_fivers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class HiFiversListFragmentActionHolder {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private com.telvolin.view.feed.hi_fivers.HiFiversListFragment_ .FragmentBuilder_ builder;
    private String tag;
    Context context;
    /**
     * Defaults to R.id.container. transactionMethod defaults to replace (0), and add sets it to 1.
     */
    private int container = R.id.container;
    private int transactionMethod = 0;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = com.telvolin.view.feed.hi_fivers.HiFiversListFragment_.builder();
        // With any other context the transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Once the activity has saved its state, the whole step is skipped, callback included,
        // because a commit at that point would throw IllegalStateException.
        if ((transaction!= null)&&(!fragmentManager.isStateSaved())) {
            switch(transactionMethod) {
                case 0:
                    // The fragment is built from the builder at commit time, so feed must be set
                    // before execute.
                    transaction.replace(container, builder.build(), tag).commit();
                    break;
                case 1:
                    transaction.add(container, builder.build(), tag).commit();
                    break;
                default:
            }
            // Runs straight after commit, which only schedules the transaction, so the fragment
            // may not be attached yet.
            if (Started!= null) {
                Started.run();
            }
        }
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragment_ .FragmentBuilder_ builder() {
        return builder;
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder addToBackStack(String name) {
        if (transaction!= null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentActionHolder feed(long feed) {
        // Requires init to have run first, since the builder is null before that.
        builder.feed(feed);
        return this;
    }

}
