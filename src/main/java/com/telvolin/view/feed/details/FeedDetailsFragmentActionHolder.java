/*
 * Builds and commits a fragment transaction that shows FeedDetailsFragment_. init creates the
 * fragment builder and, when the context is an AppCompatActivity, begins a transaction. Chained
 * calls then choose the container, replace or add, a back stack entry and the feedId. execute
 * commits and then runs the Started callback. init must run first, because the builder and the
 * transaction stay null until it does.
 */
package com.telvolin.view.feed.details;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(
        timeConsuming = false,
        value = "FeedDetailsFragment"
)
@EBean
public class FeedDetailsFragmentActionHolder {

    @RootContext
    Context context;

    /**
     * Fragment tag used by replace or add; init() leaves it null.
     */
    private String tag;
    /**
     * Default target container, which container() can change.
     */
    private int container = R.id.container;
    private FragmentTransaction transaction;
    /**
     * 0 means replace, the default, and 1 means add; execute does nothing with any other value.
     */
    private int transactionMethod = 0;
    private FeedDetailsFragment_.FragmentBuilder_ builder;

    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = FeedDetailsFragment_.builder();

        // With any other context the transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager()
                    .beginTransaction();
        }
    }

    public FeedDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public FeedDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public FeedDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * commit() only schedules the transaction, so Started can run before the fragment is attached.
     */
    void execute() {
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction
                    .replace(container, builder.build(), tag)
                    .commit();
        } else if (transactionMethod == 1) {
            transaction
                    .add(container, builder.build(), tag)
                    .commit();
        }

        if (Started != null) {
            Started.run();
        }
    }

    public FeedDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public FeedDetailsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public FeedDetailsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    /**
     * Stores feedId in the builder's argument Bundle, from which the fragment reads it when it is
     * created.
     */
    public FeedDetailsFragmentActionHolder setInformation(int feedId) {
        builder.setInformation(feedId);
        return this;
    }
}
