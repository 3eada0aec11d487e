/*
 * Shows a SelectOptionsFragment through a support fragment transaction, with the options set up as
 * a chain of calls. init makes a new fragment builder. If the root context is an
 * AppCompatActivity, it also opens a transaction on that activity's support fragment manager.
 * Callers can then chain container, replace or add, and addToBackStack. build stores a callback,
 * and execute commits the transaction and runs that callback. init must run before the other
 * calls, because the builder and the transaction only exist after it.
 */
package com.telvolin.view.play.options;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "SelectOptionsFragment", timeConsuming = false)
public class SelectOptionsFragmentActionHolder {

    @RootContext
    Context context;

    private SelectOptionsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    /**
     * 0 means replace and 1 means add. replace() and add() set it, and it starts as replace.
     */
    private int transactionMethod = 0;
    /**
     * Used by execute unless container() is called with another view id.
     */
    private int container = R.id.container;
    private String tag;

    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = SelectOptionsFragment_.builder();

        // When the context is not an AppCompatActivity, transaction stays null, so execute and
        // addToBackStack do nothing.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }

    }

    public SelectOptionsFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SelectOptionsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public SelectOptionsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // With no transaction, the method returns before the Started callback, so the callback
        // never runs either.
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit() only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if (Started != null) {
            Started.run();
        }

    }

    public SelectOptionsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public SelectOptionsFragmentActionHolder addToBackStack(final String transactionName) {
        if (transaction != null) {
            transaction.addToBackStack(transactionName);
        }
        return this;
    }

    public SelectOptionsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
}
