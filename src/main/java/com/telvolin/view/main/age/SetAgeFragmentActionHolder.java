package com.telvolin.view.main.age;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

/**
 * Builds a SetAgeFragment and places it with a support fragment transaction; by default it
 * replaces into R.id.container.
 */
public class SetAgeFragmentActionHolder {
    
    Context context;
    
    private SetAgeFragment_.FragmentBuilder_ builder;
    
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    
    private String tag;
    
    /**
     * 0 means replace and 1 means add; with any other value execute commits nothing but still runs
     * Started.
     */
    private int transactionMethod = 0;
    
    private int container = R.id.container;
    
    private Runnable Started;
    
    /**
     * Must run before builder() or execute, otherwise the builder and the transaction are still
     * null.
     */
    void init() { init(null); }
    
    void init(String tag) {
        this.tag = tag;
        builder = SetAgeFragment_.builder();
        // A transaction is begun only for an AppCompatActivity context; otherwise it stays null
        // and execute and addToBackStack do nothing.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
        }
    }
    
    /**
     * Set the container view id to be used in the FragmentTransaction replace or add action
     *
     * @param container the view id of the container where to place the new Fragment instance
     * @return This action holder to apply chained calls
     */
    public SetAgeFragmentActionHolder container(int container) {
        this.container = container;
        return this;
    }
    
    /**
     * Retrieve the FragmentTransaction instance that was initiated when calling this action holder.
     *
     * @return The FragmentTransaction instance or null if this action was called with the application
     * context.
     */
    public FragmentTransaction transaction() {
        return this.transaction;
    }
    
    /**
     * Set the current transaction method to replace.
     *
     * @return This action holder to apply chained calls
     */
    public SetAgeFragmentActionHolder replace() {
        this.transactionMethod = 0;
        return this;
    }
    
    /**
     * Set the current transaction method to add.
     *
     * @return This action holder to apply chained calls
     */
    public SetAgeFragmentActionHolder add() {
        this.transactionMethod = 1;
        return this;
    }
    
    void build(Runnable Started) { this.Started = Started; }
    
    void execute() {
        // Skips the commit once state is saved, since commit would throw IllegalStateException
        // then; Started runs only on this path.
        if (transaction != null &&
            !fragmentManager.isStateSaved()) {
            if (transactionMethod == 0) {
                // builder.build() creates a new fragment instance on every execute.
                transaction.replace(container, builder.build(), tag).commit();
            } else if (transactionMethod == 1) {
                transaction.add(container, builder.build(), tag).commit();
            }
            if (Started != null)
                Started.run();
        }
    }
    
    /**
     * Get the current fragment intent builder
     *
     * @return The current fragment intent builder instance
     */
    public SetAgeFragment_.FragmentBuilder_ builder() { return this.builder; }
    
    /**
     * Pass through of the FragmentTransaction addToBackStack() method.
     *
     * @param tag The tag to use to identify to this transaction when matching {@code popBackStack}
     *            calls.
     * @return This action holder to apply chained calls
     */
    public SetAgeFragmentActionHolder addToBackStack(String tag) {
        // Takes effect only if called after init and before execute; without a transaction the
        // call is ignored.
        if (this.transaction != null) {
            this.transaction.addToBackStack(tag);
        }
        return this;
    }
    
    /**
     * Pass through of the FragmentTransaction addToBackStack() method with null tag
     *
     * @return This action holder to apply chained calls
     */
    public SetAgeFragmentActionHolder addToBackStack() {
        return addToBackStack(null);
    }
}
