/*
 * Prepares and commits a fragment transaction that places a newly built LeagueFinishedFragment
 * into a container. Callers need this order. First set context. Then init(tag) creates the builder
 * and, only for an AppCompatActivity, begins a transaction. The fluent setters configure the
 * transaction, and build stores an optional callback. Finally execute commits and runs the
 * callback.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class LeagueFinishedFragmentActionHolder {
    Context context;
    private String tag;
    private LeagueFinishedFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * 0 means replace and 1 means add. Any other value makes execute commit nothing.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        builder = LeagueFinishedFragment_.builder();
        // For any other context, transaction stays null, which turns execute and addToBackStack
        // into no-ops.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public LeagueFinishedFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public LeagueFinishedFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public LeagueFinishedFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction == null) {
            return;
        }

        // Committing after the manager has saved its state would throw IllegalStateException. The
        // call is dropped instead, and the callback does not run.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // The callback runs right after commit() schedules the transaction, so the fragment may
        // not be attached yet.
        if (this.Started != null) {
            this.Started.run();
        }
    }

    public LeagueFinishedFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Only has an effect after init has begun a transaction and before execute commits it.
     */
    public LeagueFinishedFragmentActionHolder addToBackStack(final String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public LeagueFinishedFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
