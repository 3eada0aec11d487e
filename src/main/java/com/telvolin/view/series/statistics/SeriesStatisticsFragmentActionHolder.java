/*
 * Prepares and commits a fragment transaction that shows SeriesStatisticsFragment. init must run
 * first: it creates the fragment builder and opens a transaction when the root context is an
 * AppCompatActivity. The chained calls pick the container, replace or add, and back stack entries.
 * execute then commits and runs the started callback.
 */
package com.telvolin.view.series.statistics;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "SeriesStatisticsFragment", timeConsuming = false)
@EBean
public class SeriesStatisticsFragmentActionHolder {

    private FragmentTransaction transaction;
    /**
     * 0 means replace, which is the default, and 1 means add. Any other value commits nothing.
     */
    private int transactionMethod = 0;
    private SeriesStatisticsFragment_.FragmentBuilder_ builder;
    private Runnable Started;
    private int container = R.id.container;
    private String tag;

    @RootContext
    Context context;

    void init() {
        init(null);
    }

    void init(String tagName) {
        tag = tagName;
        builder = SeriesStatisticsFragment_.builder();

        // For any other context the transaction stays null, so addToBackStack does nothing and
        // execute returns before running Started.
        if (context instanceof AppCompatActivity)
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
    }

    public SeriesStatisticsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public SeriesStatisticsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public SeriesStatisticsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable runnable) {
        this.Started = runnable;
    }

    /**
     * Each commit builds a fresh fragment. commit only schedules the transaction, so Started may
     * run before the fragment is attached.
     */
    void execute() {
        if (transaction == null)
            return;

        if (transactionMethod == 0) {
            transaction.replace(container, builder.build(), tag).commit();
        } else if (transactionMethod == 1) {
            transaction.add(container, builder.build(), tag).commit();
        }

        if (Started != null)
            Started.run();
    }

    public SeriesStatisticsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public SeriesStatisticsFragmentActionHolder addToBackStack(String name) {
        if (transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public SeriesStatisticsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

}
