/*
 * Prepares and commits a fragment transaction that shows a LiveScoringCustomizeBowlersFragment_.
 * init must run first, and only after context is set: it creates the fragment builder and, when
 * the context is an AppCompatActivity, begins a transaction on that activity's support fragment
 * manager. The chained methods then pick the container, replace or add, a back stack entry and the
 * lanes argument, and build stores a callback. execute then builds the fragment, commits it and
 * runs the callback.
 */
package com.telvolin.view.scoring.customize.bowlers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.livescores.LiveScores_;

public class LiveScoringCustomizeBowlersFragmentActionHolder {
	
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    private Runnable Started;

    /**
     * Defaults to the layout's container view; container() overrides it.
     */
    private int container = R.id.container;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private String tag;
    private LiveScoringCustomizeBowlersFragment_.FragmentBuilder_ builder;
    /**
     * Must be set before init, since init reads it to find the activity.
     */
    Context context;

    void init() {
        init(null);
    }

    void init(final java.lang.String tag) {
        this.tag = tag;
        // Each init creates a new builder, so arguments set before it are dropped.
        builder = LiveScoringCustomizeBowlersFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

	public LiveScoringCustomizeBowlersFragmentActionHolder container(final int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public LiveScoringCustomizeBowlersFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public LiveScoringCustomizeBowlersFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final java.lang.Runnable Started) {
        this.Started = Started;
    }

    /**
     * Does nothing when init found no activity, or when the fragment manager has already saved its
     * state, because committing then throws. The callback runs only after a commit attempt.
     */
    void execute() {
        if (transaction!=null) {
            if (!fragmentManager.isStateSaved()) {
                if (transactionMethod==0) {
                    transaction.replace(container, builder.build(), tag).commit();
                } else if (transactionMethod==1) {
                    transaction.add(container, builder.build(), tag).commit();
                }
                if (Started!=null) {
                    Started.run();
                }
            }
        }
    }

    public  LiveScoringCustomizeBowlersFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Without a transaction (the context was not an AppCompatActivity), the name is dropped.
     */
    public  LiveScoringCustomizeBowlersFragmentActionHolder addToBackStack(final String name) {
        if (transaction!=null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public  LiveScoringCustomizeBowlersFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    /**
     * Requires init to have run; before that builder is null.
     */
    public  LiveScoringCustomizeBowlersFragmentActionHolder setInformation(final LiveScores_ liveLanes) {
        builder.setInformation(liveLanes);
        return this;
    }

}
