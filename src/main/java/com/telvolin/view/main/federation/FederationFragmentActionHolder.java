/*
 * Builds a fragment transaction that places a new FederationFragment_ into a container. init must
 * run first: it creates the fragment builder and, only when the context is an AppCompatActivity,
 * begins a transaction. The fluent methods then set the container, the mode and the back stack,
 * build stores a callback, and execute commits the transaction and runs that callback.
 */
package com.telvolin.view.main.federation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvolin.R;

public class FederationFragmentActionHolder{
    Context context;
    private Runnable Started;
    private FederationFragment_.FragmentBuilder_ builder;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * 0 means replace and 1 means add; any other value commits nothing.
     */
    private int transactionMethod = 0;
    private int container = R.id.container;
    private String tag;

    void init(){
        init(null);
    }
    /**
     * context must already be set, and with any other kind of context the transaction stays null
     * and execute does nothing.
     */
    void init(final String tag){
        this.tag = tag;

        builder = FederationFragment_.builder();
        if(context instanceof AppCompatActivity){
             fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
             transaction = fragmentManager.beginTransaction();
        }
    }
    public FederationFragmentActionHolder container(int container){
        this.container = container;
        return this;
    }
    public FragmentTransaction transaction(){
        return transaction;
    }
    public FederationFragmentActionHolder replace(){
        transactionMethod = 0;
        return this;
    }
    public FederationFragmentActionHolder add(){
        transactionMethod = 1;
        return this;
    }
    void build(final Runnable Started){
        this.Started = Started;
    }
    void execute(){
        if(transaction == null) return;

        // Committing after the state is saved would throw, so the commit is skipped, and so is the
        // callback.
        if(fragmentManager.isStateSaved()) return;

        if(transactionMethod == 0)
            transaction.replace(container, builder.build(), tag).commit();
        else if(transactionMethod == 1)
            transaction.add(container, builder.build(), tag).commit();

        // This runs right after commit, which only schedules the transaction, so the fragment may
        // not be attached yet.
        if(Started != null) Started.run();
    }

    public FederationFragment_.FragmentBuilder_ builder(){
        return builder;
    }

    public FederationFragmentActionHolder addToBackStack(String tag){
        if(transaction != null) transaction.addToBackStack(tag);
        return this;
    }

    public FederationFragmentActionHolder addToBackStack(){
        addToBackStack(null);
        return this;
    }
}
