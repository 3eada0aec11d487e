/*
 * Prepares and commits a fragment transaction that places a new DeleteAccountFragment_ in a
 * container. init must run first: it creates the fragment builder and, only when the context is an
 * AppCompatActivity, the transaction. The fluent setters choose replace or add, the container and
 * a back-stack entry, and execute commits and then runs the Started callback.
 */
package com.telvolin.view.main.edit.delete_account;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class DeleteAccountFragmentActionHolder {

    Context context;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private DeleteAccountFragment_.FragmentBuilder_ builder;
    private Runnable Started;

    private String tag;
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;

        builder = DeleteAccountFragment_.builder();

        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            fragmentManager = activity.getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public DeleteAccountFragmentActionHolder container(final int value) {
        container = value;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public DeleteAccountFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public DeleteAccountFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Without a transaction, or after the fragment manager has saved its state, nothing is
        // committed and Started is not run.
        if (transaction != null
                && !fragmentManager.isStateSaved()) {
            switch (transactionMethod) {
                case 0:
                    // commit only schedules the transaction, and a transaction can be committed
                    // only once, so execute runs once per init.
                    transaction.replace(container, builder.build(), tag).commit();
                    break;
                case 1:
                    transaction.add(container, builder.build(), tag).commit();
                    break;
            }

            if (Started != null) {
                Started.run();
            }
        }
    }

    public DeleteAccountFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public DeleteAccountFragmentActionHolder addToBackStack(final String name) {
        // Applied to the transaction immediately rather than at execute; a no-op when no
        // transaction exists.
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public DeleteAccountFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

}
