/*
 * Sets up and commits a fragment transaction that shows the compare-feedback fragment. init must
 * run first: it creates the argument builder and begins a transaction, but only when the context
 * is an AppCompatActivity. Callers then pick the container, add or replace, a back-stack entry and
 * userToCompareId. Finally, execute commits and runs the stored Started callback.
 */
package com.telvolin.view.profile.compare.feed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CompareFeedbackListFragment", timeConsuming = false)
public class CompareFeedbackListFragmentActionHolder {

    @RootContext
    Context context;

    private CompareFeedbackListFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    // 0 = replace, 1 = add
    private int transactionMethod = 0;
    /**
     * The target is R.id.container unless container() overrides it.
     */
    private int container = R.id.container;

    private Runnable Started;
    private String tag;

    void init(){
        init(null);
    }

    void init(String tag){
        this.tag = tag;
        // builder stays null until this runs, so builder() and userToCompareId must be called
        // after init.
        builder = CompareFeedbackListFragment_.builder();
        if ((context instanceof AppCompatActivity)){
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public CompareFeedbackListFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public CompareFeedbackListFragmentActionHolder replace(){
        transactionMethod = 0;
        return this;
    }

    public CompareFeedbackListFragmentActionHolder add(){
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started){
        this.Started = Started;
    }

    void execute(){
        // Without an AppCompatActivity there is no transaction; execute returns early and Started
        // never runs.
        if (transaction == null) return;
        if (transactionMethod == 0){
            transaction.replace(container, builder.build(), tag).commit();
        } else if(transactionMethod == 1){
            transaction.add(container, builder.build(), tag).commit();
        }
        // commit() schedules the transaction rather than running it, so Started may run before the
        // fragment is attached.
        if (Started != null) Started.run();
    }

    public CompareFeedbackListFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CompareFeedbackListFragmentActionHolder addToBackStack(String name) {
        // When no transaction was begun, this is skipped without error.
        if (transaction != null) transaction.addToBackStack(name);
        return this;
    }

    public CompareFeedbackListFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }

    public CompareFeedbackListFragmentActionHolder userToCompareId(int userToCompareId) {
        builder.userToCompareId(userToCompareId);
        return this;
    }
}
