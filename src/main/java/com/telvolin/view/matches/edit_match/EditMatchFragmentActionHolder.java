/*
 * Fluent helper that shows the edit-match fragment. init creates a fragment builder and, when the
 * context is an AppCompatActivity, opens a transaction on its support fragment manager. The
 * builder and container setters then configure it, and execute commits either a replace or an add
 * of the built fragment and runs the optional callback set through build. init has to run before
 * challenge, isHighLighted or execute, since those read the builder, transaction and manager it
 * sets.
 */
package com.telvolin.view.matches.edit_match;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.jetbrains.annotations.NotNull;

@EBean
public class EditMatchFragmentActionHolder {

    @RootContext
    Context                          context;
    private EditMatchFragment_.FragmentBuilder_ builder;
    private FragmentTransaction      transaction;
    private FragmentManager          fragmentManager;
    /**
     * 0 selects replace, the default, and 1 selects add; execute commits nothing for any other
     * value.
     */
    private int                      transactionMethod = 0;
    private String                   tag;
    private int                      container         = R.id.container;
    private Runnable Started;

    void init() {
        init(null);
    }

    void init(final String tag) {
        this.tag = tag;
        this.builder = EditMatchFragment_.builder();
        // With any other context the transaction stays null, so addToBackStack and execute do
        // nothing.
        if (context instanceof AppCompatActivity) {
            this.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            this.transaction = fragmentManager.beginTransaction();
        }
    }

    public EditMatchFragmentActionHolder container(final int resViewId) {
        this.container = resViewId;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public EditMatchFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public EditMatchFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    /**
     * Only stores the callback; nothing is committed until execute.
     */
    void build(final Runnable Started) {
        this.Started = Started;
    }

    void execute() {
        // Skipped once the manager has saved its state, since a commit then would throw; in that
        // case the callback does not run either.
        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (this.transactionMethod == 0) {
                transaction.replace(container,
                                    builder.build(),
                                    tag)
                           .commit();
            } else if (this.transactionMethod == 1) {
                transaction.add(container,
                                builder.build(),
                                tag)
                           .commit();
            }
            // Runs straight after commit, which only schedules the transaction, so the fragment
            // may not be attached yet.
            if (Started != null) {
                Started.run();
            }
        }
    }

    public EditMatchFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    @NotNull
    public EditMatchFragmentActionHolder addToBackStack(final String name) {
        if (transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    @NotNull
    public EditMatchFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

    public EditMatchFragmentActionHolder challenge(final MatchTournamentEvent _challenge) {
        builder.challenge(_challenge);
        return this;
    }

    public EditMatchFragmentActionHolder isHighLighted(final boolean isHighLighted) {
        builder.isHighLighted(isHighLighted);
        return this;
    }
}
