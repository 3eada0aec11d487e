/*
 * Builds a fragment transaction that places a new SearchCenterFragment_ into a container and
 * commits it. init must run first: it stores the tag, creates the fragment builder and begins a
 * transaction, but only when the context is an AppCompatActivity. The chained setters then choose
 * the container (default R.id.container), add or replace (default replace) and an optional
 * back-stack entry. execute commits with the chosen method and afterwards runs the callback stored
 * by build. When no transaction was begun, execute does nothing and the callback does not run.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Holds rule for {@link SearchCenterFragment} class.
 */
@ActionFor(value = "SearchCenterFragment", timeConsuming = false)
@EBean
public class SearchCenterFragmentActionHolder {

    private String tag;
    /**
     * Replace is the default, so an existing fragment in the container is swapped out unless add()
     * is called.
     */
    private int transactionMethod = REPLACE;
    private int container = R.id.container;

    private static final int REPLACE = 0;
    private static final int ADD = 1;

    @RootContext
    Context context;

    /**
     * Both builder and transaction stay null until init runs, so builder(), transaction() and
     * execute depend on init having been called.
     */
    private SearchCenterFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private Runnable Started;


    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = SearchCenterFragment_.builder();
        // For any other context type the transaction stays null, which turns execute and
        // addToBackStack into no-ops.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        }
    }

    public SearchCenterFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SearchCenterFragmentActionHolder replace() {
        transactionMethod = REPLACE;
        return this;
    }

    public SearchCenterFragmentActionHolder add() {
        transactionMethod = ADD;
        return this;
    }


    /**
     * The runnable is only stored here; execute runs it after committing.
     */
    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction == null) {
            return;
        }

        // commit() schedules the transaction on the fragment manager, so the fragment may not be
        // attached yet when Started runs below.
        if (transactionMethod == REPLACE) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == ADD) {
            transaction.add(container, builder.build(), tag).commit();
        }

        if (Started != null) {
            Started.run();
        }
    }

    public SearchCenterFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Must be called after init and before execute, because it records the entry on the
     * transaction that execute commits.
     */
    public SearchCenterFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public SearchCenterFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

}
