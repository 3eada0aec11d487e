/*
 * Builds and commits a transaction that shows a LiveBowlingCenterFragment made by
 * LiveBowlingCenterFragment_. init creates the fragment builder and, when context is an
 * AppCompatActivity, begins a transaction on its support fragment manager. The fluent methods then
 * fill the builder, choose replace or add, and set the container and back stack, and execute
 * commits. Without an activity context there is no transaction and execute does nothing.
 */
package com.telvolin.view.scoring.details;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

public class LiveBowlingCenterFragmentActionHolder {
    
    Context context;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private LiveBowlingCenterFragment_.FragmentBuilder_ builder;
    private String tag;
    /**
     * Defaults to R.id.container unless container() is called before execute.
     */
    private int container = R.id.container;
    private Runnable Started;
    
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    
    void init() {
        init(null);
    }
    
    /**
     * context must be set before this call. init also replaces any earlier builder, so the
     * builder-based setters must come after it.
     */
    void init(String tag) {
        this.tag = tag;
        builder = LiveBowlingCenterFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }
    
    public LiveBowlingCenterFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }
    
    public FragmentTransaction transaction() {
        return transaction;
    }
    
    public LiveBowlingCenterFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }
    
    public LiveBowlingCenterFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }
    
    void build(Runnable Started) {
        this.Started = Started;
    }
    
    void execute() {
        // A null transaction means init found no AppCompatActivity context, or init has not run.
        if (transaction == null) return;
        // The manager that began the transaction is set whenever transaction is non-null.
        if (fragmentManager.isStateSaved()) return;
        // The fragment is built here, so all builder arguments must be set before execute. When
        // the state is already saved, nothing is committed and Started does not run, because a
        // commit after the state is saved would throw.
        if (transactionMethod == 0) {
            transaction
                    .replace(container, builder.build(), tag)
                    .commit();
        } else if (transactionMethod == 1) {
            transaction
                    .add(container, builder.build(), tag)
                    .commit();
        }
        // Started runs right after commit schedules the transaction, not once the fragment is on
        // screen.
        if (Started != null) {
            Started.run();
        }
    }
    
    public LiveBowlingCenterFragment_.FragmentBuilder_ builder() {
        return builder;
    }
    
    /**
     * Acts on the transaction at once, so it does nothing when init found no activity.
     */
    public LiveBowlingCenterFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }
    
    public LiveBowlingCenterFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
    
    public LiveBowlingCenterFragmentActionHolder modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
        builder.modeSelected(modeSelected);
        return this;
    }
    
    public LiveBowlingCenterFragmentActionHolder hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
        builder.hasLiveScoringEnabled(hasLiveScoringEnabled);
        return this;
    }
    
    public LiveBowlingCenterFragmentActionHolder setInformation(boolean isOpenedFromLink, BowlingCenter_ bowlingCenter) {
        builder.setInformation(isOpenedFromLink, bowlingCenter);
        return this;
    }
}
