/*
 * Concrete navigator built anew on each getInstance_ call, taking the given context as its
 * activity when that context is an Activity. Each overridden navigation method delegates to a
 * $-prefixed method that gets a declex action holder for the live or finished league fragment and
 * runs it in the order init, optional addToBackStack, build, transaction setup, execute. rebind
 * swaps in a new context and reruns init_, so the same navigator can follow a recreated activity.
 */
package com.telvolin.view.leagues.swedish_league.websocket.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedFragmentActionHolder_;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueFragmentActionHolder_;

public final class LeagueNavigator_ extends LeagueNavigator {

    private Context context_;

    private Object rootFragment_;

    private LeagueNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private LeagueNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Not cached: each call returns a separate navigator bound to the given context.
     */
    public static LeagueNavigator_ getInstance_(Context context) {
        return new LeagueNavigator_(context);
    }

    public static LeagueNavigator_ getInstance_(Context context, Object rootFragment) {
        return new LeagueNavigator_(context, rootFragment);
    }

    private void init_() {
        // With a non-Activity context the activity field is not touched, so it keeps its earlier
        // value, which is none for a new instance.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("LeagueNavigator_", ((("Due to Context class " + context_ .getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won't be populated")));
        }
        // The plain context field is always updated, whatever kind of context is passed.
        context = context_;
    }

    /**
     * Points an existing navigator at a new context, refreshing both the activity and context
     * fields through init_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void ensureImports() {
    }

    public void $showLeagueDetailsView() {
        if ((!activity.isFinishing())&&(!activity.isDestroyed())) {
            LeagueFragmentActionHolder_ holder = LeagueFragmentActionHolder_.getInstance_(context_);
            // The holder must be initialized before build, and execute runs the built action.
            holder.init();
            holder.build(null);
            holder.execute();
        }
    }

    @Override
    public void showLeagueDetailsView() {
        $showLeagueDetailsView();
    }

    public void $showLeagueResumeView() {
        if ((!activity.isFinishing())&&(!activity.isDestroyed())) {
            LeagueFinishedFragmentActionHolder_ holder = LeagueFinishedFragmentActionHolder_.getInstance_(context_);
            holder.init();
            holder.build(null);
            holder.execute();
        }
    }

    @Override
    public void showLeagueResumeView() {
        $showLeagueResumeView();
    }

    /**
     * Unlike the two show methods, this runs without checking whether the activity is finishing or
     * destroyed.
     */
    public void $goToLeagueResumeSlide(final AppCompatActivity activity) {
        LeagueFinishedFragmentActionHolder_ holder = LeagueFinishedFragmentActionHolder_.getInstance_(context_);
        holder.init();
        // Back-stack and animation settings are applied after init and before execute, so they are
        // part of the transaction that execute runs.
        holder.addToBackStack();
        holder.build(null);
        holder.transaction()
            .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_right_out, R.anim.card_flip_left_in, R.anim.card_flip_left_out);
        holder.execute();
    }

    @Override
    public void goToLeagueResumeSlide(final AppCompatActivity activity) {
        $goToLeagueResumeSlide(activity);
    }

}
