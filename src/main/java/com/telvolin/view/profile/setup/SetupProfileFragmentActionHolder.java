/*
 * Builds a new SetupProfileFragment_ and commits a fragment transaction that puts it into a
 * container. The context field must be set first, and init then creates the fragment builder and,
 * only for an AppCompatActivity, opens a transaction. Chained calls then set the fragment
 * arguments, the container, replace or add, and the back stack. build stores a callback, and
 * execute commits the transaction and then runs that callback.
 */
package com.telvolin.view.profile.setup;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class SetupProfileFragmentActionHolder {
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private SetupProfileFragment_.FragmentBuilder_ builder;

    Context context;

    private String tag;
    /**
     * The default target is the activity's R.id.container, which SetupProfileActivity also
     * searches when handling back.
     */
    private int container = R.id.container;
    /**
     * 0 means replace, the default, and 1 means add. execute ignores any other value.
     */
    private int transactionMethod = 0;
    private Runnable Started;

    void init() {
        init(null);
    }
    void init(String fragmentTag) {
        tag = fragmentTag;
        builder = SetupProfileFragment_.builder();
        // For any context that is not an AppCompatActivity, the transaction stays null. execute
        // and addToBackStack then do nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public SetupProfileFragmentActionHolder container(int resId) {
        container = resId;
        return this;
    }

    public FragmentTransaction transaction() { return transaction; }

    public SetupProfileFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public SetupProfileFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Committing after the activity has saved its state throws IllegalStateException, so in
        // that state nothing is committed and Started is not run.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0) {
                // builder.build() makes a new fragment instance each time. The commit is scheduled
                // rather than applied at once.
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }

            // Started runs right after the commit is scheduled, so the fragment may not be
            // attached yet when it runs.
            Runnable started = this.Started;
            if (started != null)
                started.run();
        }
    }

    public SetupProfileFragment_.FragmentBuilder_ builder() { return builder; }

    public SetupProfileFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public SetupProfileFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    /**
     * Requires init to have run first, because builder is null until then.
     */
    public SetupProfileFragmentActionHolder selectedTab(int selectedTab) {
        builder.selectedTab(selectedTab);
        return this;
    }

    public SetupProfileFragmentActionHolder animateLangOption(boolean animateLangItem) {
        builder.animateLangOption(animateLangItem);
        return this;
    }
}
