/*
 * Collects settings for one fragment transaction that shows a BlockedUsersFragment, then commits
 * it. init must come first: it records the tag and gets a fragment builder. Only when the context
 * is an AppCompatActivity does it also open a transaction on that activity's support fragment
 * manager. The chainable setters choose the container, replace or add, and a back stack entry.
 * execute then builds the fragment, commits, and runs the Runnable given to build.
 */
package com.telvolin.view.main.setting.blocked_users;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class BlockedUsersFragmentActionHolder {
    private String tag;
    private BlockedUsersFragment_.FragmentBuilder_ builder;
    /**
     * 0 means replace and 1 means add, so the default is a replace into R.id.container.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private Runnable Started;
    Context context;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        builder = BlockedUsersFragment_.builder();
        // With any other context, transaction stays null, which makes execute and addToBackStack
        // do nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public BlockedUsersFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public BlockedUsersFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public BlockedUsersFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }


    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skipped when state has already been saved, because committing then throws
        // IllegalStateException; in that case the Started callback does not run either.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0) {
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }

            // This runs right after commit, which only schedules the transaction, so the fragment
            // may not be attached yet.
            if (Started != null) Started.run();
        }
    }

    public BlockedUsersFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public BlockedUsersFragmentActionHolder addToBackStack(String name) {
        // Has an effect only after init, since init is what creates the transaction.
        if (transaction != null) transaction.addToBackStack(name);
        return this;
    }

    public BlockedUsersFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

}
