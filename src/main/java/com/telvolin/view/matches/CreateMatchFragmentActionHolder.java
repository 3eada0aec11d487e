/*
 * Builds and runs a fragment transaction that shows CreateMatchFragment. Call init first: it
 * creates the fragment builder, and it opens a transaction only when the root context is an
 * AppCompatActivity. The chaining methods then choose the container, replace or add, the back
 * stack and the MatchType value, and build stores a runnable. execute commits the transaction and
 * then runs that runnable.
 */
package com.telvolin.view.matches;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.telvolin.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@ActionFor(value = "CreateMatchFragment", timeConsuming = false)
@EBean
public class CreateMatchFragmentActionHolder {

    // The transaction method values
    private static final int REPLACE = 0;
    private static final int ADD = 1;

    @RootContext
    Context context;

    /**
     * Created anew by each init call. setInformation and builder() use it, so they need init to
     * have run first.
     */
    private CreateMatchFragment_.FragmentBuilder_ builder;

    private String tag;

    /**
     * By default the fragment replaces whatever is in R.id.container, unless container() or add()
     * change that.
     */
    private int container = R.id.container;
    private int transactionMethod = REPLACE;

    /**
     * Null when the context is not an AppCompatActivity. In that case addToBackStack and execute
     * do nothing.
     */
    private FragmentTransaction transaction;

    private Runnable Started;

    void init() {
        init(null);
    }

    void init(String tag) {
        this.tag = tag;

        builder = CreateMatchFragment_.builder();

        if(context instanceof AppCompatActivity) {
            transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        }
    }

    /*
        Methods that allow to modify the transaction
     */
    public CreateMatchFragmentActionHolder container(int container) {
        this.container = container;

        return this;
    }

    /**
     * Gives access to the open transaction for further changes before execute. It can be null.
     */
    public FragmentTransaction transaction() {
        return transaction;
    }

    public CreateMatchFragmentActionHolder replace() {
        this.transactionMethod = REPLACE;

        return this;
    }

    public CreateMatchFragmentActionHolder add() {
        this.transactionMethod = ADD;

        return this;
    }

    void build(Runnable startedRunnable) {
        this.Started = startedRunnable;
    }

    /**
     * This early return also skips the Started runnable.
     */
    void execute() {
        // No transaction when the context isn't an AppCompatActivity
        if(transaction == null) return;

        // Create the fragment
        switch (transactionMethod) {
            case REPLACE: {
                // The fragment is built only at commit time, so anything set on the builder before
                // execute is included.
                transaction.replace(container, builder.build(), tag).commit();
            }
            break;
            case ADD: {
                transaction.add(container, builder.build(), tag).commit();
            }
            break;
        }

        // Execute post-startedRunnable
        if(Started != null)
            Started.run();
    }

    public CreateMatchFragment_.FragmentBuilder_ builder() {
        return builder;
    }

    public CreateMatchFragmentActionHolder addToBackStack(String name) {
        // Has an effect only when called before execute, because execute commits the transaction.
        if (transaction != null) {
            transaction.addToBackStack(name);
        }

        return this;
    }

    public CreateMatchFragmentActionHolder addToBackStack() {
        addToBackStack(null);
        return this;
    }

        /*
        Fragment arguments
         */
    public CreateMatchFragmentActionHolder setInformation(MatchType item) {
        builder.setInformation(item);
        return this;
    }
}
