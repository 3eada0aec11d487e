/*
 * Fluent helper that places a CenterLeaderboardDetailsFragment into a container through a fragment
 * transaction. init creates the fragment builder and begins the transaction only when the context
 * is an AppCompatActivity. Callers then pick the container, replace or add, back stack and
 * arguments; build stores a callback, and execute commits and runs it.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CenterLeaderboardDetailsFragment", timeConsuming = false)
public class CenterLeaderboardDetailsFragmentActionHolder {
    @RootContext
    Context context;
    private CenterLeaderboardDetailsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    /**
     * 0 means replace and 1 means add; replace is the default, and any other value commits
     * nothing.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private String tag;
    private Runnable Started;

    void init() {
        init(null);
    }

    /**
     * Must run before setInformation or builder(), which use the builder created here.
     */
    void init(String tag) {
        this.tag = tag;
        builder = CenterLeaderboardDetailsFragment_.builder();
        if(context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public CenterLeaderboardDetailsFragmentActionHolder container(int id) {
        container = id;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CenterLeaderboardDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public CenterLeaderboardDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Without an activity context there is no transaction, so nothing is committed and the
        // callback is not run.
        if(transaction == null) {
            return;
        }

        if(transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if(transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // Runs right after commit returns; a commit is only scheduled, so the fragment may not be
        // attached yet.
        if(Started != null) {
            Started.run();
        }
    }

    public CenterLeaderboardDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CenterLeaderboardDetailsFragmentActionHolder addToBackStack(String tag) {
        if(transaction != null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public CenterLeaderboardDetailsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public CenterLeaderboardDetailsFragmentActionHolder setInformation(MatchTournamentEvent match, String bowlingCenterUuid) {
        builder.setInformation(match, bowlingCenterUuid);
        return this;
    }

}
