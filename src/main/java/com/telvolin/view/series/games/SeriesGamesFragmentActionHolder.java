/*
 * Builds and commits a fragment transaction that shows a new SeriesGamesFragment_. Callers run
 * init first, which creates the fragment builder and opens a transaction, but only when the root
 * context is an AppCompatActivity. Then container, replace or add, addToBackStack and builder()
 * configure it, build stores an optional callback, and execute commits and runs that callback.
 * Without an AppCompatActivity context the transaction stays null, so back-stack calls are ignored
 * and execute does nothing.
 */
package com.telvolin.view.series.games;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "SeriesGamesFragment", timeConsuming = false)
public class SeriesGamesFragmentActionHolder {
    private SeriesGamesFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    @RootContext
    Context context;

    /**
     * 0 means replace and 1 means add, as set by replace() and add(); replace is the default.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;

    private Runnable Started;
    private String tag;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = SeriesGamesFragment_.builder();
        if (context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public SeriesGamesFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() { return transaction; }

    public SeriesGamesFragmentActionHolder replace() { transactionMethod = 0;return this; }

    public SeriesGamesFragmentActionHolder add() { transactionMethod = 1;return this; }

    void build(Runnable Started) {
        this.Started = Started;
    }

    void execute(){
        if(transaction == null){return;}
        switch (transactionMethod) {
            case 0:
                // The tag from init lets the fragment manager find this fragment by tag later;
                // null leaves it untagged.
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }

        // commit schedules the transaction rather than running it at once, so this callback can
        // run before the fragment is attached.
        if(Started != null){
            Started.run();
        }
    }

    public SeriesGamesFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public SeriesGamesFragmentActionHolder addToBackStack(String name) {
        if (transaction != null){
            transaction.addToBackStack(name);
        }
        return this;
    }

    public SeriesGamesFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

}
