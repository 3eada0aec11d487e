/*
 * Prepares and commits a fragment transaction that shows the leaderboard details fragment. init
 * creates a fragment builder and opens a transaction, but only when the root context is an
 * AppCompatActivity. The chained setters then pass arguments to the builder and choose add or
 * replace, the container and a back-stack entry. execute builds the fragment, commits it under the
 * given tag and then runs the stored start callback. init must run before any setter or execute,
 * because builder is null until then.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "MatchLeaderboardDetailsFragment", timeConsuming = false)
@EBean
public class MatchLeaderboardDetailsFragmentActionHolder {

    private MatchLeaderboardDetailsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;

    @RootContext
    Context context;

    /**
     * 0 means replace and 1 means add. Replace is the default, so execute replaces unless add()
     * was called.
     */
    private int transactionMethod = 0;
    /**
     * Defaults to the R.id.container view; container(int) overrides it before execute.
     */
    private int container = R.id.container;

    private String tag;
    private Runnable $Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = MatchLeaderboardDetailsFragment_.builder();
        // With any other context, such as an application context, transaction stays null, so
        // addToBackStack and execute do nothing.
        if (context instanceof AppCompatActivity)
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
    }

    public MatchLeaderboardDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public MatchLeaderboardDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    /**
     * Only stores the callback; it runs at the end of execute.
     */
    void build(Runnable $Started) {
        this.$Started = $Started;
    }

    void execute() {
        // Without a transaction this returns before building the fragment, so $Started does not
        // run either.
        if (transaction == null) return;
        switch (transactionMethod) {
            case 1:
                // builder.build() creates a fresh fragment from the arguments set so far, and
                // commit schedules the transaction rather than running it at once.
                transaction.add(container, builder.build(), tag).commit();
                break;
            case 0:
                transaction.replace(container, builder.build(), tag).commit();
        }
        if ($Started != null) $Started.run();
    }

    public MatchLeaderboardDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Must come before execute, since the transaction is committed there.
     */
    public MatchLeaderboardDetailsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null) transaction.addToBackStack(name);
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    /**
     * Like the other argument setters, this needs init first; before it, builder is null.
     */
    public MatchLeaderboardDetailsFragmentActionHolder matchId(int matchId) {
        builder.matchId(matchId);
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder showCurrentUser(boolean showCurrentUser) {
        builder.showCurrentUser(showCurrentUser);
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder positionOfUserToCompare(int positionOfUserToCompare) {
        builder.positionOfUserToCompare(positionOfUserToCompare);
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder bcenterUuid(String bcenterUuid) {
        builder.bcenterUuid(bcenterUuid);
        return this;
    }

    public MatchLeaderboardDetailsFragmentActionHolder navigationOrigin(int navigationOrigin) {
        builder.navigationOrigin(navigationOrigin);
        return this;
    }

}
