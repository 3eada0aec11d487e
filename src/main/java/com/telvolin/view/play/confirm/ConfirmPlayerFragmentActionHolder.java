/*
 * Builds and commits a fragment transaction that shows ConfirmPlayerFragment_. The call order
 * matters. init creates the fragment builder and begins a transaction, but only when the root
 * context is an AppCompatActivity. setInformation, container, add or replace, and addToBackStack
 * then configure it. build stores a callback, and execute commits the transaction and runs that
 * callback. Without an activity context, execute returns without doing anything.
 */
package com.telvolin.view.play.confirm;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "ConfirmPlayerFragment", timeConsuming = false)
@EBean
public class ConfirmPlayerFragmentActionHolder {

    @RootContext
    Context context;
    private ConfirmPlayerFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private String tag;
    // 0 = replace, 1 = add
    private int transactionMethod = 0;
    /**
     * Default target layout id, which container() overrides.
     */
    private int container = R.id.container;

    /**
     * Callback run right after the commit in execute; when it is null, nothing runs.
     */
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        // setInformation and builder() use or return this builder, so init must run before them.
        builder = ConfirmPlayerFragment_.builder();
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction();
        }
    }

    public ConfirmPlayerFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ConfirmPlayerFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public ConfirmPlayerFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable action) {
        Started = action;
    }

    void execute() {
        if (transaction == null) return;
        // commit only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        if (Started != null) Started.run();
    }

    public ConfirmPlayerFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public ConfirmPlayerFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public ConfirmPlayerFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public ConfirmPlayerFragmentActionHolder setInformation(
        BowlingCenter_ bowlingCenter, Game_ gameSelected
    ) {
        builder.setInformation(bowlingCenter, gameSelected);
        return this;
    }
}
