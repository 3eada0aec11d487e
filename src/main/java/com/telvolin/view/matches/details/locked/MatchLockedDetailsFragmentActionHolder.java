/*
 * Places a MatchLockedDetailsFragment into an activity container through chained calls. init
 * creates the fragment builder and begins a fragment transaction, but only when the root context
 * is an AppCompatActivity. The setters then choose the container, replace or add, a back-stack
 * entry and the match argument. execute commits the transaction and then runs the Started callback
 * stored by build. Without a transaction, addToBackStack is ignored and execute returns before
 * committing or running Started.
 */
package com.telvolin.view.matches.details.locked;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "MatchLockedDetailsFragment", timeConsuming = false)
@EBean
public class MatchLockedDetailsFragmentActionHolder {
    @RootContext
    Context context;

    /**
     * Defaults to R.id.container unless container(int) is called.
     */
    private int container = R.id.container;
    private MatchLockedDetailsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    /**
     * 0 means replace, which is the default, and 1 means add. Any other value commits nothing but
     * still runs Started.
     */
    private int transactionMethod = 0;
    private String tag;
    private Runnable Started;

    void init() {
        init(null);
    }

    /**
     * Must run before match, builder or execute, since they use the builder and transaction
     * created here. The tag goes to replace or add when the transaction is committed.
     */
    void init(String tag) {
        this.tag = tag;
        builder = MatchLockedDetailsFragment_.builder();
        if(context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public MatchLockedDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public MatchLockedDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public MatchLockedDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    /**
     * Only stores the callback; execute runs it after the commit.
     */
    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * The fragment is built only here, so arguments set earlier through match end up in its
     * argument bundle.
     */
    void execute() {
        if(transaction == null) {
            return;
        }

        if(transactionMethod == 0) {
            transaction
                    .replace(container, builder.build(), tag)
                    .commit();
        } else if (transactionMethod == 1) {
            transaction
                    .add(container, builder.build(), tag)
                    .commit();
        }

        if(Started != null) {
            Started.run();
        }
    }

    public MatchLockedDetailsFragment_.FragmentBuilder_ builder() { return builder; }

    /**
     * Records the back-stack entry on the pending transaction. Without a transaction the call does
     * nothing but still returns this for chaining.
     */
    public MatchLockedDetailsFragmentActionHolder addToBackStack(String tag) {
        if(transaction != null) {
            transaction.addToBackStack(tag);
        }
        return this;
    }

    public MatchLockedDetailsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    public MatchLockedDetailsFragmentActionHolder match(MatchTournamentEvent match) {
        builder.match(match);
        return this;
    }
}
