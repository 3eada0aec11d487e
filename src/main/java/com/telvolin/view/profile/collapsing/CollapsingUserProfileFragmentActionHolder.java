/*
 * Builds and runs a fragment transaction that shows a CollapsingUserProfileFragment. init creates
 * a fragment builder and, when the root context is an AppCompatActivity, opens a transaction on
 * its support fragment manager. The chained setters then choose the container, replace or add, a
 * back-stack entry and the user id. execute builds the fragment, commits and runs the optional
 * callback given to build. init must run before userId, builder or execute rely on the builder.
 */
package com.telvolin.view.profile.collapsing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(timeConsuming = false, value = "CollapsingUserProfileFragment")
@EBean
public class CollapsingUserProfileFragmentActionHolder {

    private Runnable Started;
    private FragmentTransaction transaction;
    private String tag;
    @RootContext
    Context context;

    /**
     * Defaults to replacing whatever fragment sits in R.id.container.
     */
    private int transactionMethod = REPLACE;
    private int container = R.id.container;
    private CollapsingUserProfileFragment_.FragmentBuilder_ builder;

    private static final int REPLACE = 0;
    private static final int ADD = 1;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = CollapsingUserProfileFragment_.builder();
        // With any other context the transaction stays null, so addToBackStack is skipped and
        // execute returns without doing anything.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        }
    }

    public CollapsingUserProfileFragmentActionHolder container(int containerId) {
        this.container = containerId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CollapsingUserProfileFragmentActionHolder replace() {
        this.transactionMethod = REPLACE;
        return this;
    }

    public CollapsingUserProfileFragmentActionHolder add() {
        this.transactionMethod = ADD;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * The callback runs right after commit, which only schedules the transaction, so the fragment
     * may not be attached yet when it runs.
     */
    void execute() {
        if (transaction == null) {
            return;
        }

        if ( transactionMethod == REPLACE ) {
            transaction.replace(container,builder.build(),tag).commit();
        } else if ( transactionMethod == ADD ){
            transaction.add(container,builder.build(),tag).commit();
        }
        if (Started != null) {
            Started.run();
        }
    }

    public CollapsingUserProfileFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CollapsingUserProfileFragmentActionHolder addToBackStack(String name) {
        if ( transaction != null ) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public CollapsingUserProfileFragmentActionHolder addToBackStack() {
        return this.addToBackStack(null);
    }

    /**
     * Writes into the builder's argument bundle, so init must have created the builder first.
     */
    public CollapsingUserProfileFragmentActionHolder userId(int userId) {
        this.builder.userId(userId);
        return this;
    }
}
