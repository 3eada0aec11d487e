/*
 * Collects settings for showing the matches fragment through the support FragmentManager. init
 * creates the fragment builder, and when context is an AppCompatActivity it also begins a
 * transaction. Chained setters then pick the container, replace or add, back stack entry and
 * center, and execute commits and runs the Started callback. context must be set before init, and
 * init must run before setInformation or that call throws on a null builder.
 */
package com.telvolin.view.scoring.details.matches;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

public class BowlingCenterMatchesFragmentActionHolder {

    Context context;

    /**
     * 0 means replace and is the default; 1 means add. Any other value commits nothing, but
     * Started still runs.
     */
    private int transactionMethod = 0;

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private com.telvolin.view.scoring.details.matches.BowlingCenterMatchesFragment_.FragmentBuilder_ builder;
    private Runnable Started;
    private String tag;
    private int container = R.id.container;

    void init() {
        init(null);
    }

    /**
     * For a context that is not an AppCompatActivity, transaction and fragmentManager stay null,
     * and execute and addToBackStack then do nothing.
     */
    void init(final String tag) {
        this.tag = tag;
        this.builder = com.telvolin.view.scoring.details.matches.BowlingCenterMatchesFragment_.builder();
        if (context instanceof AppCompatActivity) {
            this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            this.transaction = this.fragmentManager.beginTransaction();
        }
    }

    public BowlingCenterMatchesFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return this.transaction;
    }

    public BowlingCenterMatchesFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public BowlingCenterMatchesFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skipped once state is saved, since committing after onSaveInstanceState throws
        // IllegalStateException; builder.build() runs only here, so the center set earlier is
        // applied at commit.
        if (transaction != null && !fragmentManager.isStateSaved()) {

            if (transactionMethod == 0) {
                this.transaction.replace(this.container, builder.build(), this.tag).commit();
            } else if (transactionMethod == 1) {
                this.transaction.add(this.container, builder.build(), this.tag).commit();
            }

            // Started runs only inside the guard, after the commit attempt.
            if (this.Started != null) {
                this.Started.run();
            }

        }
    }

    public BowlingCenterMatchesFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    /**
     * Has no effect when init has not created a transaction.
     */
    public BowlingCenterMatchesFragmentActionHolder addToBackStack(final String tag) {
        if (this.transaction != null) {
            this.transaction.addToBackStack(tag);
        }
        return this;
    }

    public BowlingCenterMatchesFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public BowlingCenterMatchesFragmentActionHolder setInformation(BowlingCenter_ bowlingCenter) {
        this.builder.setInformation(bowlingCenter);
        return this;
    }

}
