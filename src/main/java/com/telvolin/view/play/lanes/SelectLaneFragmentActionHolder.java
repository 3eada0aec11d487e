/*
 * Places a SelectLaneFragment into a container through a fragment transaction on the root
 * context's activity, using a builder style. init must run first, since it creates the fragment
 * builder and opens the transaction. The chained setters then choose the container, replace or
 * add, a back-stack entry and the fragment arguments. build stores a callback, and execute commits
 * the transaction and then runs that callback.
 */
package com.telvolin.view.play.lanes;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "SelectLaneFragment", timeConsuming = false)
@EBean
public class SelectLaneFragmentActionHolder {

    /**
     * 0 selects replace and 1 selects add; any other value makes execute commit nothing.
     */
    private int transactionMethod = 0;

    private SelectLaneFragment_.FragmentBuilder_ builder;

    private FragmentTransaction transaction;

    private int container = R.id.container;

    private String tag;

    private Runnable Started;

    @RootContext
    Context context;

    void init(){
        init(null);
    }

    void init(String tag){

        this.tag = tag;

        builder = SelectLaneFragment_.builder();

        // Only an AppCompatActivity context opens a transaction. Otherwise transaction stays null,
        // so addToBackStack is ignored and execute returns without committing or running Started.
        if (context instanceof  AppCompatActivity){

            transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();

        }

    }

    public SelectLaneFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }


    public FragmentTransaction transaction() {
        return transaction;
    }

    public SelectLaneFragmentActionHolder replace(){
        transactionMethod = 0;
        return this;
    }

    public SelectLaneFragmentActionHolder add(){
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started){
        this.Started = Started;
    }

    /**
     * commit() only schedules the transaction, so Started runs before the fragment is necessarily
     * attached.
     */
    void execute(){

        if (transaction == null)
            return;

        switch (transactionMethod){

            case 0:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case 1:
                transaction.add(container, builder.build(), tag).commit();
                break;

        }

        if (Started != null)
            Started.run();

    }

    public SelectLaneFragment_.FragmentBuilder_ builder(){
        return builder;
    }

    public SelectLaneFragmentActionHolder addToBackStack(String name){

        if (transaction != null)
            transaction.addToBackStack(name);

        return this;

    }

    public SelectLaneFragmentActionHolder addToBackStack(){

        return addToBackStack(null);

    }

    /**
     * Requires init to have run, because builder is only created there.
     */
    public SelectLaneFragmentActionHolder setInformation(BowlingCenter_ bowlingCenter, String gameFolder, boolean isUserInTheCenter){
        builder.setInformation(bowlingCenter, gameFolder, isUserInTheCenter);
        return this;
    }
}
