/*
 * Final form of LeagueActivityActionHolder, created through getInstance_. It stores the context
 * and root given to it, and init_ does nothing. The other methods delegate straight to the parent
 * classes, and the setBuilder overloads become public here instead of package-private. Intent
 * construction and launching are handled by the parent classes.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public final class LeagueActivityActionHolder_
    extends LeagueActivityActionHolder
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Both constructors are private, so getInstance_ is the only way to create an instance from
     * outside this class.
     */
    private LeagueActivityActionHolder_(Context context) {
        context_ = context;
        init_();
    }

    private LeagueActivityActionHolder_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LeagueActivityActionHolder_ getInstance_(Context context) {
        return new LeagueActivityActionHolder_(context);
    }

    public static LeagueActivityActionHolder_ getInstance_(Context context, Object rootFragment) {
        return new LeagueActivityActionHolder_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Only replaces the stored context; init_ is empty, so it has no further effect.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Public overrides that let callers outside this package set the builder; the parent creates
     * the builder and stores it.
     */
    public LeagueActivity_.IntentBuilder_  setBuilder(final Context context) {
        return super.setBuilder(context);
    }

    public LeagueActivity_.IntentBuilder_  setBuilder(final Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public LeagueActivity_.IntentBuilder_  setBuilder(final androidx.fragment.app.Fragment fragment) {
        return super.setBuilder(fragment);
    }

    public void init() {
        super.init();
    }

    /**
     * Pass-throughs to the base action holder, which keeps the done and result callbacks and runs
     * the action.
     */
    public void build(final Runnable Done, final OnActivityResultRunnable OnResult) {
        super.build(Done, OnResult);
    }

    public void execute() {
        super.execute();
    }

    public OnActivityResultRunnable getOnResult() {
        return super.getOnResult();
    }

    public int getRequestCode() {
        return super.getRequestCode();
    }

    public void build(final Runnable Done) {
        super.build(Done);
    }

    public Runnable getDone() {
        return super.getDone();
    }



}
