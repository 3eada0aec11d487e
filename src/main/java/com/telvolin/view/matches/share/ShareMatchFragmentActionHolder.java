/*
 * Builds and commits a fragment transaction that places a ShareMatchFragment. init creates the
 * fragment builder and, when the context is an AppCompatActivity, a transaction from its support
 * fragment manager. container, replace, add, addToBackStack and setInformation then configure it,
 * build stores an optional Started callback, and execute commits. init must come before the
 * others, since the builder and transaction come from it.
 */
package com.telvolin.view.matches.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class ShareMatchFragmentActionHolder {

    /**
     * Must be set before init; only an AppCompatActivity yields a transaction.
     */
    Context context;

    private FragmentTransaction transaction;

    private FragmentManager fragmentManager;


    private ShareMatchFragment_.FragmentBuilder_ builder;
    private String tag;

    // 0 = replace, 1 = add
    private int transactionMethod = 0;

    /**
     * Defaults to R.id.container unless container is called.
     */
    private int container = R.id.container;


    void init() {
        init(null);
    }

    /**
     * The tag is given to the fragment on commit; the no-argument init passes null.
     */
    void init(String tag) {
        this.tag = tag;
        this.builder = ShareMatchFragment_.builder();

        if (context instanceof AppCompatActivity) {
            this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            this.transaction = this.fragmentManager.beginTransaction();
        }
    }

    public ShareMatchFragmentActionHolder container(int containerId) {
        container = containerId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ShareMatchFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ShareMatchFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    private Runnable Started;

    /**
     * Only stores the callback; nothing runs until execute.
     */
    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skipped when there is no transaction or the manager has already saved its state, since
        // committing after that throws. Started does not run in that case.
        if (this.transaction != null &&
                !this.fragmentManager.isStateSaved()) {

            // A value of 0 replaces the container's contents, and 1 adds the new fragment
            // alongside them.
            if (this.transactionMethod == 0) {
                this.transaction.replace(this.container, builder.build(), tag).commit();
            } else if (this.transactionMethod == 1) {
                this.transaction.add(this.container, builder.build(), tag).commit();
            }
            // Runs right after commit is called. commit is asynchronous, so the fragment may not
            // be attached yet.
            if (Started != null) {
                Started.run();
            }

        }
    }


    public ShareMatchFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    /**
     * With no transaction the back-stack name is ignored.
     */
    public ShareMatchFragmentActionHolder addToBackStack(String name) {
        if (this.transaction != null) {
            this.transaction.addToBackStack(name);
        }
        return this;
    }

    public ShareMatchFragmentActionHolder addToBackStack() {
        return this.addToBackStack(null);
    }

    /**
     * Passes the match id and scorecard to the fragment builder, to be applied when execute builds
     * the fragment.
     */
    public ShareMatchFragmentActionHolder setInformation(int matchId, String scorecardToShare) {
        this.builder.setInformation(matchId, scorecardToShare);
        return this;
    }

}
