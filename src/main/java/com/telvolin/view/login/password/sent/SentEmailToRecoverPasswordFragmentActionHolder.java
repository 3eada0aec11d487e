/*
 * Prepares and commits a fragment transaction that shows a SentEmailToRecoverPasswordFragment. A
 * caller sets context and calls init, which creates the builder and begins a transaction. It may
 * then pick container, add or replace, and a back stack entry, store a callback with build, and
 * finally call execute. When context is not an AppCompatActivity no transaction exists, so the
 * back-stack and execute calls do nothing.
 */
package com.telvolin.view.login.password.sent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class SentEmailToRecoverPasswordFragmentActionHolder {
    /**
     * By default the fragment replaces whatever is in R.id.container, unless container() or add()
     * is called.
     */
    private int container = R.id.container;
    private Executable method = Executable.REPLACE;
    private SentEmailToRecoverPasswordFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private Runnable Started;
    private String tag;
    Context context;

    void init() {
        init(null);
    }

    /**
     * Each call starts a fresh builder and transaction and discards options set on the previous
     * transaction. Before init, builder() and transaction() return null and addToBackStack does
     * nothing.
     */
    void init(String tag) {
        this.tag = tag;
        builder = SentEmailToRecoverPasswordFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public SentEmailToRecoverPasswordFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SentEmailToRecoverPasswordFragmentActionHolder replace() {
        method = Executable.REPLACE;
        return this;
    }

    public SentEmailToRecoverPasswordFragmentActionHolder add() {
        method = Executable.ADD;
        return this;
    }

    /**
     * Only stores the callback. It runs inside execute after the commit.
     */
    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skips the commit once the activity state is saved, because commit would then throw
        // IllegalStateException. Started does not run in that case either. The state is read from
        // the manager that began the transaction, which is set whenever transaction is non-null.
        if ((transaction != null) && !fragmentManager.isStateSaved()) {
            // method is never null, since it starts as REPLACE and only replace() and add() change
            // it.
            switch (method) {
                case ADD:
                    // builder.build() is called only now, so arguments set on the builder before
                    // execute are the ones the new fragment gets.
                    transaction.add(container, builder.build(), tag).commit();
                    break;
                case REPLACE:
                    transaction.replace(container, builder.build(), tag).commit();
                    break;
            }
            if (Started != null) {
                Started.run();
            }
        }
    }

    public SentEmailToRecoverPasswordFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public SentEmailToRecoverPasswordFragmentActionHolder addToBackStack(String tag) {
        if (transaction != null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public SentEmailToRecoverPasswordFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    private enum Executable {

        ADD,
        REPLACE
    }
}
