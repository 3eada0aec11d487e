/*
 * Builds and commits a fragment transaction that shows MatchPreviewFragment. init prepares the
 * fragment builder and, when the context is an AppCompatActivity, a transaction from its support
 * fragment manager. The chained setters then choose the container, replace or add, the back stack
 * and the match data. build stores a callback, and execute commits the transaction and then runs
 * that callback.
 */
package com.telvolin.view.matches.preview;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.matches.MatchCreate_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(
    timeConsuming = false,
    value = "MatchPreviewFragment"
)
public class MatchPreviewFragmentActionHolder {
   
    @RootContext
    Context context;
    private FragmentTransaction transaction;
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private MatchPreviewFragment_.FragmentBuilder_ builder;
    private String tag;
    private Runnable Started;

    void init() {
        init(null);
    }
    
    void init(String tag) {
        this.tag = tag;
        builder = MatchPreviewFragment_.builder();
        // Any other context leaves transaction null, which makes execute and addToBackStack do
        // nothing.
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction();
        }
    }
    
    public MatchPreviewFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }
    
    public FragmentTransaction transaction() {
        return transaction;
    }
    
    public MatchPreviewFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }
    
    public MatchPreviewFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }
    
    void build(Runnable Started) {
        this.Started = Started;
    }
    
    /**
     * Returns before running Started when there is no transaction. commit only schedules the
     * change, so Started may run before the fragment is attached.
     */
    void execute() {
        if (this.transaction == null) {
            return;
        }
        if (this.transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (this.transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }
        if (Started != null) {
            Started.run();
        }
    }
    
    public MatchPreviewFragment_.FragmentBuilder_ builder() {
        return builder;
    }
    
    public MatchPreviewFragmentActionHolder addToBackStack(String name) {
        if (this.transaction != null) {
            this.transaction.addToBackStack(name);
        }
        return this;
    }
    
    public MatchPreviewFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
    
    /**
     * Needs init to have run, because builder is null until then.
     */
    public MatchPreviewFragmentActionHolder matchCreate(MatchCreate_ matchCreate) {
        builder.matchCreate(matchCreate);
        return this;
    }
}
