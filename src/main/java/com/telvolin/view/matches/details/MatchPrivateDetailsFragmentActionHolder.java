package com.telvolin.view.matches.details;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean // mark the class as a bean so its dependencies can be injected in runtime
@ActionFor(value = "MatchPrivateDetailsFragment", timeConsuming = false) // declare this class as the action for MatchPrivateDetailsFragment
public class MatchPrivateDetailsFragmentActionHolder {

    // fragment builder used to create the fragment
    private MatchPrivateDetailsFragment_.FragmentBuilder_ builder;

    @RootContext // injected root context
    Context context;

    // variable to save the reference to FragmentTransaction
    private FragmentTransaction transaction;

    // tag of the fragment and id of the view that will contain it
    private String tag;
    private int container;

    // this is used to run after the fragment is started
    private Runnable Started;

    // this variable knows which method will be called by the transaction
    private int transactionMethod;

    {
        // Value 0 selects replace and 1 selects add, so a holder used without calling replace() or
        // add() replaces whatever is in R.id.container.
        transactionMethod = 0;
        container = R.id.container;
    }

    // initializes the builder and, when the context is an activity, the transaction
    void init() {
        init(null);
    }

    /**
     * A null tag is allowed (the no-arg init passes it) and is handed to the transaction as is.
     * Each call makes a new builder, dropping any matchId or isHighLighted set before.
     */
    void init(String tag) {
        this.tag = tag;
        builder = MatchPrivateDetailsFragment_.builder();

        // For any other context the transaction stays null, so addToBackStack does nothing and
        // execute commits nothing.
        if (context instanceof AppCompatActivity) {
            // we get the reference to the FragmentTransaction
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public MatchPrivateDetailsFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    public FragmentTransaction transaction() {
        return transaction;
    }

    public MatchPrivateDetailsFragmentActionHolder replace() {
        transactionMethod = 0;
        return this;
    }

    public MatchPrivateDetailsFragmentActionHolder add() {
        transactionMethod = 1;
        return this;
    }

    void build(Runnable Started) {
        this.Started = Started;
    }

    // commits the transaction and then runs the Started callback
    void execute() {
        // Without a transaction, Started is not run either.
        if(transaction == null) {
            return;
        } else if(transactionMethod == 0) {
            // call for the selected transaction method
            transaction.replace(container, builder.build(), tag).commit();
        } else if(transactionMethod == 1) {
            // A transactionMethod other than 0 or 1 commits nothing, yet Started still runs.
            transaction.add(container, builder.build(), tag).commit();
        }

        // commit() only schedules the transaction, so the fragment may not be attached yet when
        // Started runs.
        if(Started != null) {
            Started.run();
        }
    }

    public MatchPrivateDetailsFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public MatchPrivateDetailsFragmentActionHolder addToBackStack(String name) {
        if(transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public MatchPrivateDetailsFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

                
    /**
     * builder exists only after init(), so calling this earlier throws NullPointerException.
     */
    public MatchPrivateDetailsFragmentActionHolder matchId(int matchId) {
        builder.matchId(matchId);
        return this;
    }
                
    public MatchPrivateDetailsFragmentActionHolder isHighLighted(boolean isHighLighted) {
        builder.isHighLighted(isHighLighted);
        return this;
    }
}
