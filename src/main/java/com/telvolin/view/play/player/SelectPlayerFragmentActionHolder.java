/*
 * Builds and commits a fragment transaction that shows SelectPlayerFragment. init creates the
 * fragment builder and, when the root context is an AppCompatActivity, begins a transaction on its
 * support fragment manager. The fluent methods then pick the container, replace or add, the
 * back-stack entry and the fragment arguments. execute commits and then runs the Started callback.
 * With any other context no transaction exists, so addToBackStack is ignored and execute returns
 * before both the commit and Started.
 */
package com.telvolin.view.play.player;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(timeConsuming = false, value = "SelectPlayerFragment")
public class SelectPlayerFragmentActionHolder {
    @RootContext
    Context context;
 
    private FragmentTransaction transaction;
    private SelectPlayerFragment_.FragmentBuilder_ builder;
    /**
     * Defaults to R.id.container when container is never called.
     */
    private int container = R.id.container;
    private String tag;
    /**
     * 0 means replace, the default, and 1 means add.
     */
    private int transactionMethod = 0;
    private Runnable Started;
 
    void init() {
        init(null);
    }
 
    void init(String tag) {
        this.tag = tag;
        builder = SelectPlayerFragment_.builder();
 
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }
 
    public SelectPlayerFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }
 
    public FragmentTransaction transaction() {
        return transaction;
    }
 
    public SelectPlayerFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }
 
    public SelectPlayerFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }
 
    void build(Runnable Started) {
        this.Started = Started;
    }
 
    void execute() {
        // Without an activity-backed transaction, the early return skips both the commit and the
        // Started callback.
        if (transaction == null) {
            return;
        }
 
        if (transactionMethod == 0) {
            // The fragment is built only here, so it carries whatever setInformation placed on the
            // builder before execute.
            transaction.replace(container, builder.build(), tag).commit();
        }
 
        else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
 
        // Started runs right after commit returns; commit only schedules the transaction, so the
        // fragment may not be attached yet.
        if (Started != null) {
            Started.run();
        }
    }
 
    public SelectPlayerFragment_.FragmentBuilder_ builder() {
        return builder;
    }
 
    public SelectPlayerFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }
 
    public SelectPlayerFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
 
    /**
     * Call this only after init, because builder stays null until init runs.
     */
    public SelectPlayerFragmentActionHolder setInformation(BowlingCenter_ bowlingCenter, String laneSelectedText, String gameFolder) {
        builder.setInformation(bowlingCenter, laneSelectedText, gameFolder);
        return this;
    }
}
