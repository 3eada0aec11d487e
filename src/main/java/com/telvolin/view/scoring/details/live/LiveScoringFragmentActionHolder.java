/*
 * Collects the settings for showing a LiveScoringFragment_ and commits them as one fragment
 * transaction. init creates the fragment builder and, when the context is an AppCompatActivity,
 * opens a transaction on its support fragment manager. The chainable setters then pick the
 * container, replace or add, a back stack entry and the fragment arguments, and execute builds the
 * fragment and commits. init must run before any setter or execute, because the builder and
 * transaction are created there.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

public class LiveScoringFragmentActionHolder {

    Context context;

    private LiveScoringFragment_.FragmentBuilder_ builder;
    private int transactionMethod = 0; // replace: 0, add: 1
    private int container = R.id.container; // Default
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Callback run right after a successful commit in execute; it is not run when the commit is
     * skipped.
     */
    private Runnable Started;
    private String tag;
    void init() {
        init(null);
    }

    void init(String s) {
        tag = s;
        builder = LiveScoringFragment_.builder();
        // For any other context the transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context)
                    .getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public LiveScoringFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public LiveScoringFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public LiveScoringFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }




    void build(Runnable runnable) {
        this.Started = runnable;
    }

    void execute() {
        // Committing after the activity state is saved throws IllegalStateException, so the commit
        // and the callback are skipped then.
        if (transaction!=null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0) {
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }

            if (Started != null) {
                Started.run();
            }
        }
    }

    public LiveScoringFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * The back stack entry name may be null, as the no-argument overload passes.
     */
    public LiveScoringFragmentActionHolder addToBackStack(String tag) {
        if (transaction !=null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public LiveScoringFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }


    public LiveScoringFragmentActionHolder bowlingCenter(BowlingCenter_ bowlingCenter) {
        builder.bowlingCenter(bowlingCenter);
        return this;
    }

    public LiveScoringFragmentActionHolder modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
        builder.modeSelected(modeSelected);
        return this;
    }

    public LiveScoringFragmentActionHolder hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
        builder.hasLiveScoringEnabled(hasLiveScoringEnabled);
        return this;
    }
}
