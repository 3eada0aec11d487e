package com.telvolin.view.series.report;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Helper that builds a {@link ReportsFragment} and adds or replaces it in a container
 * through a {@link FragmentTransaction}.
 */
@EBean
@ActionFor(timeConsuming = false, value = "ReportsFragment")
public class ReportsFragmentActionHolder {

    private ReportsFragment_.FragmentBuilder_ builder;

    private String tag;
    /**
     * Default target container, changed through container(int).
     */
    private int container = R.id.container;

    /**
     * 0 means replace and 1 means add. With any other value execute commits nothing.
     */
    private int transactionMethod = 0;

    /**
     * Initializes the helper without a fragment tag.
     */
    void init() {
            init(null);
    }

    /**
     * Initializes the helper: creates the fragment builder and, when the root context is an
     * {@link AppCompatActivity}, begins a fragment transaction.
     * @param tag the tag given to the fragment on commit.
     */
    void init(String tag) {
        this.tag = tag;
        this.builder = ReportsFragment_.builder();
        // With any other root context the transaction stays null. Then addToBackStack and execute
        // do nothing and transaction() returns null.
        if (context instanceof AppCompatActivity) {
            this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    /**
     * Change the default resource id where the Fragment will be set. It is R.id.container.
     * @param container the new container id.
     */
    public ReportsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public ReportsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ReportsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    /**
     * Use {@code .transaction().anyMethod(anyParam)} to apply to the {@link FragmentTransaction}
     * before commit.
     * @return the helper to alter properties in {@link FragmentTransaction}.
     */
    public FragmentTransaction transaction() {
        return this.transaction;
    }

    /**
     * Sets the code that runs after the fragment transaction is committed in {@code execute()}.
     * @param Started the code that will be executed after the commit.
     */
    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * @return the builder for the fragment's arguments.
     */
    public ReportsFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    /**
     * Just a shortcut to avoid breaking the chain. To be used with
     * {@link FragmentTransaction#addToBackStack(String)}
     * @param name the same parameter for the method to call.
     * @return the helper to have others properties to be set.
     */
    public ReportsFragmentActionHolder addToBackStack(String name) {
        if (this.transaction != null) this.transaction.addToBackStack(name);
        return this;
    }

    /**
     * Just a shortcut to avoid breaking the chain. To be used with
     * {@link FragmentTransaction#addToBackStack(String)}
     * @return the helper to set others properties to the {@link FragmentTransaction}.
     */
    public ReportsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    /**
     * Returns before running Started when there is no transaction.
     */
    void execute() {
        if (this.transaction == null) return;
        if (this.transactionMethod == 0) {
            // Each call builds a new fragment carrying the current builder arguments.
            this.transaction.replace(container, builder.build(), tag).commit();
        } else if (this.transactionMethod == 1) {
            this.transaction.add(container, builder.build(), tag).commit();
        }
        // commit() only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if (this.Started != null) this.Started.run();
    }

    private Runnable Started;

    @RootContext Context context;

    private FragmentTransaction transaction;

}
