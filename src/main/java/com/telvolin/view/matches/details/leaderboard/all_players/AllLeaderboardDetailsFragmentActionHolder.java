/*
 * Builds and commits a fragment transaction that shows a new AllLeaderboardDetailsFragment, by
 * replace or add, in a container that defaults to R.id.container. init must run first: it creates
 * the argument builder and, only when the root context is an AppCompatActivity, the transaction.
 * The fluent methods then set the container, method, back stack entry and fragment arguments,
 * build stores a callback, and execute commits and runs that callback.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "AllLeaderboardDetailsFragment", timeConsuming = false)
@EBean
public class AllLeaderboardDetailsFragmentActionHolder {
    private int container = R.id.container;
    private FragmentTransaction transaction;
    private String tag;
    private Runnable Started;
    /**
     * 0 means replace and 1 means add; replace is the default.
     */
    private int transactionMethod = 0;
    @RootContext
    Context context;

    private AllLeaderboardDetailsFragment_.FragmentBuilder_ builder;

    void init() {
        init(null);
    }
    /**
     * With any other context the transaction stays null, so addToBackStack and execute do nothing.
     */
    void init(String tag) {
        this.tag = tag;
        this.builder = AllLeaderboardDetailsFragment_.builder();

        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public AllLeaderboardDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public AllLeaderboardDetailsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public AllLeaderboardDetailsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        if (transaction == null) return;
        // Method and container are read only here, so they can be set in any order before execute.
        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit schedules the transaction, so the callback can run before the fragment is
        // attached.
        if (Started != null) {
            Started.run(); // Emit Started Action
        }
    }

    public AllLeaderboardDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }


    public AllLeaderboardDetailsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public AllLeaderboardDetailsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }


    /**
     * Needs init first, since the builder is null until then.
     */
    public    AllLeaderboardDetailsFragmentActionHolder positionOfUserToCompare(int positionOfUserToCompare) {
        builder.positionOfUserToCompare(positionOfUserToCompare);
        return this;
    }

    public    AllLeaderboardDetailsFragmentActionHolder setInformation(MatchTournamentEvent match) {
        builder.setInformation(match);
        return this;
    }
}
