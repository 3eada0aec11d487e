/*
 * Builds and commits a fragment transaction that shows a new BowlingFederationFragment_ in a
 * container. init must run first: it creates the fragment builder and, only when context is an
 * AppCompatActivity, a transaction from that activity's support fragment manager. The fluent
 * setters choose add or replace, the container id and a back stack entry. build stores a callback,
 * and execute commits the transaction and then runs that callback.
 */
package com.telvolin.view.signup_email.federation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class BowlingFederationFragmentActionHolder {

    /**
     * The subclass assigns this before init is called, and its type decides whether a transaction
     * is created.
     */
    Context context;

    private BowlingFederationFragment_.FragmentBuilder_ builder;

    private FragmentTransaction transaction;

    private FragmentManager fragmentManager;

    // 0 = replace, 1 = add
    private int transactionMethod = 0;

    private int container = R.id.container;

    private String tag;

    void init() {
        this.init(null);
    }

    /**
     * A repeated call replaces the builder and the transaction, so a back stack entry added
     * earlier is lost. The chosen container and add/replace mode are kept.
     */
    void init(String tag) {
        this.tag = tag;
        builder = BowlingFederationFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public BowlingFederationFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    /**
     * This is null when the context was not an AppCompatActivity.
     */
    public FragmentTransaction transaction() {
        return transaction;
    }

    public BowlingFederationFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public BowlingFederationFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    private Runnable Started;

    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * Nothing is committed if there is no transaction, or if the manager has already saved its
     * state; a commit at that point throws IllegalStateException. In both cases the callback is
     * skipped. commit is asynchronous, so the fragment may not be attached yet when Started runs.
     * Any mode other than 0 or 1 commits nothing but still runs the callback.
     */
    void execute() {
        if (transaction == null) {
            return;
        }
        if (this.fragmentManager.isStateSaved()) {
            return;
        }
        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        if (this.Started != null) {
            this.Started.run();
        }
    }

    public BowlingFederationFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * This does nothing if init has not created a transaction, so call it after init.
     */
    public BowlingFederationFragmentActionHolder addToBackStack(String name) {
        if (this.transaction != null) {
            this.transaction.addToBackStack(name);
        }
        return this;
    }

    public BowlingFederationFragmentActionHolder addToBackStack() {
        this.addToBackStack(null);
        return this;
    }
}
