/*
 * Builds and commits a fragment transaction that puts a new BowlingPlayerFragment_ into a
 * container. The context field is set first, then init creates the fragment builder and, for an
 * AppCompatActivity context, begins a transaction; callers chain container, add or replace, and
 * addToBackStack, may register a callback with build, and finish with execute.
 */
package com.telvolin.view.signup_email.info;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class BowlingPlayerFragmentActionHolder {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    Context context;
    /**
     * 0 means replace and 1 means add; any other value commits nothing.
     */
    private int transactionMethod = 0;
    private String tag;
    private BowlingPlayerFragment_.FragmentBuilder_ builder;
    private Runnable Started;
    /**
     * Defaults to the standard container id unless container() overrides it.
     */
    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        builder = BowlingPlayerFragment_.builder();

        // With any other context, transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public BowlingPlayerFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public BowlingPlayerFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public BowlingPlayerFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // fragmentManager is always set together with transaction, so the null check also guards
        // isStateSaved. Committing after state is saved would throw, so the call is skipped
        // instead.
        if (transaction == null || fragmentManager.isStateSaved()) return;

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag)
                    .commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag)
                    .commit();
        }
        // commit only schedules the transaction, so the callback may run before the fragment is
        // attached.
        if (Started != null) {
            Started.run();
        }
    }

    public BowlingPlayerFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public BowlingPlayerFragmentActionHolder addToBackStack(String title) {
        if (transaction != null) {
            transaction.addToBackStack(title);
        }
        return this;
    }

    public BowlingPlayerFragmentActionHolder addToBackStack() {
        addToBackStack(null);

        return this;
    }
}
