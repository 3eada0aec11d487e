/*
 * Places a CenterLeaderboardsFragment into a container through a fragment transaction. init opens
 * a transaction when the context is an AppCompatActivity. The chained calls then set the
 * container, replace or add, the back stack and the fragment's information. build stores a
 * callback, and execute commits the transaction and runs the callback. The context must be set and
 * init called before the other methods, because the builder and transaction are created there.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class CenterLeaderboardsFragmentActionHolder {
    private Runnable Started;
    private String tag;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private CenterLeaderboardsFragment_.FragmentBuilder_ builder;
    /**
     * Target container id, R.id.container unless container() changes it.
     */
    private int container = R.id.container;
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;

    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = CenterLeaderboardsFragment_.builder();
        // For any other context type the manager and transaction stay null, so execute and
        // addToBackStack do nothing and transaction() returns null.
        if (context instanceof AppCompatActivity) {
            this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            this.transaction = this.fragmentManager.beginTransaction();
        }
    }

    public CenterLeaderboardsFragmentActionHolder container(int id) {
        this.container = id;
        return this;
    }

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public CenterLeaderboardsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public CenterLeaderboardsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skipped once state is saved, since committing then throws IllegalStateException; the
        // state is read from the manager that began the transaction.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (this.transactionMethod == 0) {
                this.transaction.replace(this.container, this.builder.build(), this.tag).commit();
            } else if (this.transactionMethod == 1) {
                this.transaction.add(this.container, this.builder.build(), this.tag).commit();
            }
            // The callback runs only after a commit in this branch, never when the transaction is
            // null or the state is saved.
            if (this.Started != null) {
                this.Started.run();
            }
        }
    }

    public CenterLeaderboardsFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    public CenterLeaderboardsFragmentActionHolder addToBackStack(String s) {
        if (this.transaction != null) {
            this.transaction.addToBackStack(s);
        }
        return this;
    }

    public CenterLeaderboardsFragmentActionHolder addToBackStack() {
        return this.addToBackStack(null);
    }

    /**
     * Forwards to the builder, so the value reaches the fragment built in execute.
     */
    public CenterLeaderboardsFragmentActionHolder setInformation(java.lang.String i) {
        this.builder.setInformation(i);
        return this;
    }
}
