/*
 * Collects settings for placing a CreateMatchFragmentWithNewUi_ into a container and then commits
 * the transaction. init must run first: it creates the fragment builder and, only when the context
 * is an AppCompatActivity, begins the transaction. The chainable setters choose the container
 * (R.id.container by default), replace or add, the back stack, and the match type. build stores a
 * callback, and execute commits and then runs that callback. Without an activity context, the
 * transaction stays null and execute does nothing.
 */
package com.telvolin.view.matches.create;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.view.matches.MatchType;

public class CreateMatchFragmentActionHolder {
    Context context;

    private FragmentTransaction transaction;

    private FragmentManager fragmentManager;

    private CreateMatchFragmentWithNewUi_.FragmentBuilder_ builder;

    private String tag;

    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;

    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // A new builder on every init, so builder() and setInformation need init to have run,
        // since builder is null before then.
        builder = CreateMatchFragmentWithNewUi_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public CreateMatchFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CreateMatchFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public CreateMatchFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    private Runnable startedCallback;

    void build(Runnable runnable) {
        this.startedCallback = runnable;
    }

    void execute() {
        // Commits are skipped after state is saved, because committing then throws
        // IllegalStateException. The started callback is skipped as well. The state is read from
        // the manager that began the transaction.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0) {
                // The fragment is built at commit time, so setInformation has to be called before
                // execute to take effect.
                transaction.replace(container, builder.build(), tag).commit();
            }
            else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }
            // Runs right after commit, which only schedules the transaction, so the fragment may
            // not be attached yet.
            if (startedCallback != null) {
                startedCallback.run();
            }
        }
    }

    public CreateMatchFragmentWithNewUi_.FragmentBuilder_ builder() {
        return builder;
    }

    public CreateMatchFragmentActionHolder addToBackStack(String string) {
        // Does nothing when init found no activity.
        if (transaction != null) {
            transaction.addToBackStack(string);
        }
        return this;
    }

    public CreateMatchFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public CreateMatchFragmentActionHolder setInformation(MatchType matchToCreateType) {
        builder.setInformation(matchToCreateType);
        return this;
    }
}
