/*
 * Builds and commits a fragment transaction that shows CompareMatchFragment. init creates the
 * fragment builder and, for an activity context, a transaction; the fluent methods then set the
 * container, replace or add, back stack entry and the userToCompare argument. build only stores a
 * callback, and execute commits and then runs it. The methods that use builder or transaction
 * depend on init having run first.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;
import com.telvolin.model.User_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
@ActionFor(value = "CompareMatchFragment", timeConsuming = false)
public class CompareMatchFragmentActionHolder {

    @RootContext
    Context context;

    private String tag;

    private CompareMatchFragment_.FragmentBuilder_ builder;

    private FragmentTransaction transaction;

    /**
     * Default is to replace whatever fragment sits in R.id.container.
     */
    private static final int REPLACE_METHOD = 0;
    private static final int ADD_METHOD = 1;
    private int transactionMethod = REPLACE_METHOD;
    private int container = R.id.container;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;
        this.builder = CompareMatchFragment_.builder();

        // For any other context the transaction stays null, so execute does nothing and
        // addToBackStack adds no entry.
        if(context instanceof AppCompatActivity){
            this.transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        }
    }

    public CompareMatchFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }

    /**
     * May return null when init got a context that is not an AppCompatActivity.
     */
    public FragmentTransaction transaction() {
        return transaction;
    }

    public CompareMatchFragmentActionHolder replace() {
        this.transactionMethod = REPLACE_METHOD;
        return this;
    }

    public CompareMatchFragmentActionHolder add() {
        this.transactionMethod = ADD_METHOD;
        return this;
    }
    
    public CompareMatchFragmentActionHolder userToCompare(User_ arg) {
        builder.userToCompare(arg);
        return this;
    }
    

    private Runnable started;

    void build(Runnable started) {
        this.started = started;
    }

    /**
     * builder.build() makes a new fragment carrying the arguments set so far; commit() only
     * schedules the transaction, so the callback runs before the fragment is attached.
     */
    void execute() {
        if(transaction == null) return;

        switch (transactionMethod) {
            case REPLACE_METHOD:
                transaction.replace(container, builder.build(), tag).commit();
                break;
            case ADD_METHOD:
                transaction.add(container, builder.build(), tag).commit();
                break;
        }
        if(this.started != null) {
            this.started.run();
        }
    }

    public CompareMatchFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CompareMatchFragmentActionHolder addToBackStack(String name) {
        if(transaction != null) {
            transaction.addToBackStack(name);
        }
        return this;
    }

    public CompareMatchFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
