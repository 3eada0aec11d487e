/*
 * Collects the options for showing the fragment (container id, replace or add, optional tag and
 * back stack entry) and commits one fragment transaction. init must run first. It creates the
 * fragment builder and opens the transaction, but only when the context is an AppCompatActivity.
 * The option setters return this for chaining. build stores a callback, and execute commits the
 * transaction and then runs that callback.
 */
package com.telvolin.view.playing.challenge.collapsing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CollapsingPlayingChallengeGameFragment", timeConsuming = false)
public class CollapsingPlayingChallengeGameFragmentActionHolder {

    @RootContext
    Context context;

    private CollapsingPlayingChallengeGameFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;

    private String tag;
    private Runnable Started;
    /**
     * With the defaults of R.id.container and replace, a holder given no options replaces that
     * view's content.
     */
    private int container = R.id.container;
    /**
     * 0 means replace and 1 means add. Any other value makes execute commit nothing, though the
     * callback still runs.
     */
    private int transactionMethod = 0;

    void init() {
        this.init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = CollapsingPlayingChallengeGameFragment_.builder();

        // With any other context the transaction stays null. transaction() then returns null, and
        // execute and addToBackStack do nothing.
        if (context instanceof AppCompatActivity) {
            this.transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        }
    }

    public CollapsingPlayingChallengeGameFragmentActionHolder container(int containerId) {
        this.container = containerId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CollapsingPlayingChallengeGameFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public CollapsingPlayingChallengeGameFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (this.transaction == null) {
            return;
        }

        if (transactionMethod  == 0) {
            // The fragment is built here rather than in init, so arguments set through builder()
            // up to this point are included.
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit only schedules the transaction, so when this callback runs the fragment may not
        // be attached yet.
        if (Started != null) {
            Started.run();
        }
    }

    public CollapsingPlayingChallengeGameFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CollapsingPlayingChallengeGameFragmentActionHolder addToBackStack(String name) {
        // Without a transaction the call is ignored, but it still returns this so a chain of calls
        // keeps working.
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public CollapsingPlayingChallengeGameFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
}
