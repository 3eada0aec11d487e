/*
 * Builds and commits a fragment transaction that shows a LivescoringScoresFragment_, made by its
 * builder, inside a layout container. init must run first. It stores the tag and creates the
 * builder. When the root context is an AppCompatActivity, it also opens a transaction from the
 * support fragment manager. The chainable setters then choose the container, replace or add mode,
 * a back stack entry and the bowling center. execute commits the transaction and then runs the
 * Runnable given to build.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "LivescoringScoresFragment", timeConsuming = false)
public class LivescoringScoresFragmentActionHolder {
    /**
     * Stays R.id.container unless container is called.
     */
    private int container = R.id.container;
    private FragmentTransaction transaction;
    private LivescoringScoresFragment_.FragmentBuilder_ builder;
    private String tag;
    /**
     * 0 means replace and 1 means add; any other value makes execute commit nothing, though it
     * still runs the Runnable.
     */
    private int transactionMethod = 0;
    private Runnable Started;
    @RootContext
    Context context;

    void init() {
        init(null);
    }

    void init(String tag) {
        // A null tag, as passed by init(), commits the fragment without a tag.
        this.tag = tag;
        builder = LivescoringScoresFragment_.builder();
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public LivescoringScoresFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public LivescoringScoresFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public LivescoringScoresFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable runnable) {
        this.Started = runnable;
    }

    void execute() {
        // Without an AppCompatActivity context no transaction exists, so execute neither commits
        // nor runs the Runnable.
        if (transaction == null) {
            return;
        }
        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // Runs right after commit is called; commit schedules the transaction rather than applying
        // it at once.
        if (null != Started) {
            Started.run();
        }
    }

    public LivescoringScoresFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Has no effect when no transaction was opened, and must come before execute, because the
     * transaction is committed there.
     */
    public LivescoringScoresFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public LivescoringScoresFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public LivescoringScoresFragmentActionHolder setInformation(BowlingCenter_ bowlingCenter) {
        // Needs init to have run, since the builder is created there.
        builder.setInformation(bowlingCenter);
        return this;
    }
}
