/*
 * Builds and commits a fragment transaction that shows a new MatchAgreementDetailsFragment_ in a
 * container. The calls go in this order: init to create the argument builder and the transaction,
 * then the chainable setters, then build to store a callback, then execute. The context must be
 * set before init; the generated subclass sets it in its constructor. Without an AppCompatActivity
 * context no transaction exists and execute does nothing.
 */
package com.telvolin.view.matches.agreement;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;

public class MatchAgreementDetailsFragmentActionHolder {

    private MatchAgreementDetailsFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Target view id for add or replace; container() overrides it.
     */
    private int container = R.id.container;
    private String tag;
    Context context;
    /**
     * 0 means replace, which is the default, and 1 means add.
     */
    private int transactionMethod = 0;
    private Runnable Started;

    void init() {
        init(null);
    }

    /**
     * Every call creates a new argument builder and a new transaction, so any match or agreement
     * set earlier is discarded.
     */
    void init(String tag) {
        this.tag = tag;
        this.builder = MatchAgreementDetailsFragment_.builder();
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }

    public MatchAgreementDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public MatchAgreementDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public MatchAgreementDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    /**
     * Only stores the callback; the fragment itself is built in execute.
     */
    void build(final Runnable Started) {
        this.Started = Started;
    }

    /**
     * The fragment is built from the arguments collected so far. Nothing is committed once the
     * manager has saved its state, since commit would throw then. The callback runs only on the
     * path that commits.
     */
    void execute() {

        if (transaction != null && !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0)
                transaction.replace(container, builder.build(), tag).commit();
            else if (transactionMethod == 1)
                transaction.add(container, builder.build(), tag).commit();

            if (Started != null) Started.run();
        }
    }

    public MatchAgreementDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    /**
     * Does nothing when init found no activity transaction.
     */
    public MatchAgreementDetailsFragmentActionHolder addToBackStack(String tag) {
        if (transaction != null)
            transaction.addToBackStack(tag);
        return this;
    }

    public MatchAgreementDetailsFragmentActionHolder addToBackStack() {
        return this.addToBackStack(null);
    }

    /**
     * Argument setters write into the builder, so init must have run first.
     */
    public MatchAgreementDetailsFragmentActionHolder match(MatchTournamentEvent match) {
        this.builder.match(match);
        return this;
    }

    public MatchAgreementDetailsFragmentActionHolder agreement(String agreement) {
        this.builder.agreement(agreement);
        return this;
    }

    public MatchAgreementDetailsFragmentActionHolder agreementFolder(String agreementFolder) {
        this.builder.agreementFolder(agreementFolder);
        return this;
    }


}
