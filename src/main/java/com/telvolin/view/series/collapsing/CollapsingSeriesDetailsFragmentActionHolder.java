/*
 * Builds and commits a fragment transaction that places a CollapsingSeriesDetailsFragment_ into a
 * container. init creates the fragment builder, and it begins a transaction only when the context
 * is an AppCompatActivity. The fluent setters pick the container, replace (the default) or add,
 * the back stack and the builder's information. build stores a callback, and execute commits the
 * transaction and then runs that callback. Without an activity context, execute returns without
 * committing or running the callback.
 */
package com.telvolin.view.series.collapsing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CollapsingSeriesDetailsFragment", timeConsuming = false)
public class CollapsingSeriesDetailsFragmentActionHolder {

    @RootContext
    Context context;

    /**
     * 0 selects replace and 1 selects add; only replace() and add() change it.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private String tag;
    private FragmentTransaction transaction;
    private Runnable Started;
    private CollapsingSeriesDetailsFragment_.FragmentBuilder_ builder;

    void init() {
        init(null);
    }

    /**
     * This has to run first, because setInformation and execute use builder, which stays null
     * until here.
     */
    void init(String tag) {
        this.tag = tag;
        builder = CollapsingSeriesDetailsFragment_.builder();
        if (context instanceof AppCompatActivity)
            this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
    }

    public CollapsingSeriesDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CollapsingSeriesDetailsFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }

    public CollapsingSeriesDetailsFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    /**
     * Each init yields one transaction, so a second execute without a new init would commit an
     * already committed transaction.
     */
    void execute() {
        if (this.transaction == null)
            return;

        if (transactionMethod == 0) {
            this.transaction
                    .replace(container, builder.build(), tag)
                    .commit();
        } else if (transactionMethod == 1) {
            this.transaction
                    .add(container, builder.build(), tag)
                    .commit();
        }

        // commit only schedules the transaction, so the callback may run before the fragment is
        // attached.
        if (Started != null)
            Started.run();
    }

    public CollapsingSeriesDetailsFragment_.FragmentBuilder_ builder() {
        return this.builder;
    }

    public CollapsingSeriesDetailsFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    public CollapsingSeriesDetailsFragmentActionHolder addToBackStack(String name) {
        // With a non-activity context there is no transaction, and the back stack request is
        // dropped.
        if (transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public CollapsingSeriesDetailsFragmentActionHolder setInformation( boolean withServerRequest, ScorecardSearchBlockResult_ data) {
        builder.setInformation(withServerRequest, data);
        return this;
    }

}
