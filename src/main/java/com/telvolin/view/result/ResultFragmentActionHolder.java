/*
 * Configures and commits a fragment transaction that shows ResultFragment_. init must run first:
 * it creates the fragment builder and, only when the context is an AppCompatActivity, begins the
 * transaction that the fluent setters and execute use. build stores a callback that execute runs
 * after committing.
 */
package com.telvolin.view.result;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "ResultFragment", timeConsuming = false)
public class ResultFragmentActionHolder {

    private Runnable Started;

    @RootContext
    Context context;

    private ResultFragment_.FragmentBuilder_ builder;

    private String tag;
    // 0 = replace, 1 = add
    private int transactionMethod = 0;
    private int container = R.id.container;
    private FragmentTransaction transaction;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        builder = ResultFragment_.builder();
        // Any other context leaves transaction null, so addToBackStack is ignored and execute
        // returns without committing or running the callback.
        if(context instanceof AppCompatActivity)
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
    }

    public ResultFragmentActionHolder container(int container_) {
        container = container_;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public ResultFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public ResultFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started_) {
        this.Started = Started_;
    }

    void execute() {
        if(transaction == null)
            return;
        // The fragment is built only at commit time, so arguments set through builder() before
        // execute are included; the tag may be null.
        if(transactionMethod == 0)
            transaction.replace(container, builder.build(), tag).commit();
        else if (transactionMethod == 1)
            transaction.add(container, builder.build(), tag).commit();

        // commit schedules the transaction rather than running it, so this callback may run before
        // the fragment is attached.
        if(Started != null)
            Started.run();
    }

    public ResultFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public ResultFragmentActionHolder addToBackStack(String name) {
        if(transaction != null)
            transaction.addToBackStack(name);
        return this;
    }

    public ResultFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
