/*
 * Prepares and commits a fragment transaction that places a new standings fragment into a
 * container. init creates the fragment builder and, only when the root context is an
 * AppCompatActivity, begins a transaction on its support fragment manager. container, replace, add
 * and addToBackStack then adjust that transaction, and build stores a callback. execute commits
 * the transaction and then runs the callback, so the setter calls must come between init and
 * execute. Without a transaction, execute and addToBackStack do nothing.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "ChallengesStandingsFragment", timeConsuming = false)
public class ChallengesStandingsFragmentActionHolder {

    @RootContext Context context;

    private ChallengesStandingsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private String tag;
    /**
     * 0 selects replace and 1 selects add; the default is replace.
     */
    private int transactionMethod = 0;
    /**
     * Target container id, R.id.container unless container() overrides it.
     */
    private int container = R.id.container;
    /**
     * Callback stored by build and run by execute after the commit.
     */
    private Runnable Started;

    void init() {
        init(null);
    }
    /**
     * The tag is passed to replace or add, and is null when the no-argument init is used.
     */
    void init(String fragmentTag) {
        this.tag = fragmentTag;
        this.builder = ChallengesStandingsFragment_.builder();

        if (context instanceof AppCompatActivity) {
            this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public ChallengesStandingsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ChallengesStandingsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public ChallengesStandingsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable r) {
        this.Started = r;
    }

    /**
     * With no transaction nothing is committed and the callback is not run; otherwise each call
     * builds a new fragment, and because commit only schedules the transaction, the callback runs
     * before the fragment is attached.
     */
    void execute() {
        if (transaction == null) {
            return;
        }

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        }
        else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        if (Started != null) {
            Started.run();
        }
    }

    public ChallengesStandingsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Skipped when no transaction was begun, but the holder is still returned so chained calls
     * keep working.
     */
    public ChallengesStandingsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public ChallengesStandingsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }
}
