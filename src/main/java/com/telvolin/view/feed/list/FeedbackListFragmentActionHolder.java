/*
 * Builds and commits a fragment transaction that shows FeedbackListFragment. init must run first,
 * because it creates the fragment builder and starts a transaction, but only when the context is
 * an AppCompatActivity. The fluent setters then pick the container, choose replace or add, add to
 * the back stack and set arguments. execute commits the transaction and then runs the Started
 * callback stored by build.
 */
package com.telvolin.view.feed.list;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.feed.Feed_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "FeedbackListFragment", timeConsuming = false)
public class FeedbackListFragmentActionHolder {

    private Runnable Started;

    private FeedbackListFragment_.FragmentBuilder_ builder;

    private String tag;

    private FragmentTransaction transaction;

    /**
     * 0 means replace, the default; 1 means add. Any other value commits nothing, but Started
     * still runs.
     */
    private int transactionMethod = 0;

    private int container = R.id.container;

    @RootContext
    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {

        this.tag = tag;
        builder = FeedbackListFragment_.builder();

        // With any other kind of context the transaction stays null, so execute returns without
        // committing or running Started, and addToBackStack has no effect.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        }
    }

    public FeedbackListFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public FeedbackListFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public FeedbackListFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {

        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // Started runs right after commit(), which only schedules the transaction, so the fragment
        // may not be attached yet.
        if (Started != null) {
            Started.run();
        }
    }

    public FeedbackListFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public FeedbackListFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }

        return this;
    }

    public FeedbackListFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public FeedbackListFragmentActionHolder setInformation(Feed_ postToCreate, boolean openPostCreation) {
        builder.setInformation(postToCreate, openPostCreation);
        return this;
    }
}
