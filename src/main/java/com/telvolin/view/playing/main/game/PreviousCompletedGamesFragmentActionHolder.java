/*
 * Gathers the settings for showing the completed-games fragment and commits them as one fragment
 * transaction. init must run after context is set: it creates the fragment builder and, only when
 * the context is an AppCompatActivity, begins a transaction. Fluent calls then choose the
 * container, replace or add, and a back stack entry; build stores an optional callback, and
 * execute commits.
 */
package com.telvolin.view.playing.main.game;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class PreviousCompletedGamesFragmentActionHolder {

    Context context;

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private PreviousCompletedGamesFragment_.FragmentBuilder_ builder;
    /**
     * 0 selects replace and 1 selects add; replace is the default.
     */
    private int transactionMethod = 0;
    private Runnable Started;
    private String tag;

    /**
     * Target container used until container() changes it.
     */
    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;

        builder = PreviousCompletedGamesFragment_.builder();

        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public PreviousCompletedGamesFragmentActionHolder container(int containerViewId) {
        container = containerViewId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public PreviousCompletedGamesFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public PreviousCompletedGamesFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // No transaction exists when the context was not an AppCompatActivity; once state is
        // saved, a commit would throw, so the call is dropped instead.
        if (transaction == null || fragmentManager.isStateSaved())
            return;

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // Runs right after commit is requested; commit is asynchronous, so the fragment may not be
        // attached yet.
        if (Started != null)
            Started.run();
    }

    public PreviousCompletedGamesFragment_.FragmentBuilder_ builder() {
        return builder;
    }


    public PreviousCompletedGamesFragmentActionHolder addToBackStack(final String tag) {
        // Without a transaction this does nothing and the chain still returns the holder.
        if (transaction != null)
            transaction.addToBackStack(tag);
        return this;
    }

    public PreviousCompletedGamesFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }


}
