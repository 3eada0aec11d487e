/*
 * Builds and commits a fragment transaction that shows a GameSpectatorFragment. init creates a
 * fresh fragment builder and, only when the context is an AppCompatActivity, opens a transaction
 * on that activity's support fragment manager. Chained setters then choose replace or add, the
 * container, a back-stack entry, and the fragment's matchId and bcUuid. execute commits the
 * transaction and then runs the Started callback.
 */
package com.telvolin.view.spectator;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class GameSpectatorFragmentActionHolder {

    /**
     * Set only by replace() and add(); replace is the default.
     */
    private int transactionMethod = 0; // 0 replace, 1 add

    private GameSpectatorFragment_.FragmentBuilder_ builder;
    private Runnable Started;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private String tag;
    /**
     * Defaults to the R.id.container view unless container() overrides it.
     */
    private int container = R.id.container;

    /**
     * Must be set before init, or no transaction is opened.
     */
    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // init must come before matchId and bcUuid, which dereference the builder.
        builder = GameSpectatorFragment_.builder();
        transaction = null;
        // With any other context the transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public GameSpectatorFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }
    public GameSpectatorFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public GameSpectatorFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction != null) {
            // Once the fragment manager has saved its state, a commit would throw, so this returns
            // without committing or running Started.
            if (fragmentManager.isStateSaved()) return;

            if (transactionMethod == 0) {
                // builder.build() creates the fragment with the arguments set so far; tag is the
                // one given to init, and null when init() is called without one.
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }

            // Started runs right after the commit is scheduled, and because commit is asynchronous
            // the fragment may not be attached yet.
            if (Started != null) Started.run();
        }
    }

    public GameSpectatorFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public GameSpectatorFragmentActionHolder addToBackStack(String title) {
        if (transaction != null) transaction.addToBackStack(title);
        return this;
    }

    public GameSpectatorFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public GameSpectatorFragmentActionHolder matchId(int matchId) {
        builder.matchId(matchId);
        return this;
    }

    public GameSpectatorFragmentActionHolder bcUuid(String bcUuid) {
        builder.bcUuid(bcUuid);
        return this;
    }

}
