/*
 * Concrete navigator that replaces the Action-builder bodies of the settings, follow, image and
 * main-view methods with explicit action-holder calls. The handicap and series methods are still
 * inherited unchanged. Each holder goes through the same steps: getInstance_, init, setBuilder
 * with the stored context, extras, build, then execute. The holder is kept in a field that the
 * next call to the same method overwrites. init_ copies the stored Context into the inherited
 * context and activity fields, and the inherited methods read those fields.
 */
package com.telvolin.view.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.view.image.ImageActivityActionHolder_;
import com.telvolin.view.main.MainActivityActionHolder_;
import com.telvolin.view.profile.followers_follow.FollowActivityActionHolder_;
import com.telvolin.view.profile.setup.SetupProfileActivityActionHolder_;

public final class UserProfileNavigator_
    extends UserProfileNavigator
{

    private Context context_;
    private SetupProfileActivityActionHolder_ setupProfileActivityActionHolder;
    private FollowActivityActionHolder_ followActivityActionHolder;
    private ImageActivityActionHolder_ imageActivityActionHolder;
    private MainActivityActionHolder_ mainActivityActionHolder;
    private Object rootFragment_;

    private UserProfileNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private UserProfileNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new navigator; instances are not cached or shared.
     */
    public static UserProfileNavigator_ getInstance_(Context context) {
        return new UserProfileNavigator_(context);
    }

    public static UserProfileNavigator_ getInstance_(Context context, Object rootFragment) {
        return new UserProfileNavigator_(context, rootFragment);
    }

    private void ensureImports() {
    }

    /**
     * The activity field is only assigned when the Context is an Activity. Otherwise a warning is
     * logged and activity keeps its previous value, so finish() and the handicap fragment swap
     * depend on a real Activity.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("UserProfileNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        context = context_;
    }

    /**
     * Points an existing navigator at a different Context, re-running init_ so context and
     * activity follow it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The order matters: setBuilder must get the context before extras are set, and build must run
     * before execute launches the screen.
     */
    public void $goToSettingsView() {
        setupProfileActivityActionHolder = SetupProfileActivityActionHolder_.getInstance_(context_);
        setupProfileActivityActionHolder.init();
        setupProfileActivityActionHolder.setBuilder(context_);
        setupProfileActivityActionHolder.selectedTab(0);
        setupProfileActivityActionHolder.animateLangOption(false);
        setupProfileActivityActionHolder.build(null, null);
        setupProfileActivityActionHolder.execute();
    }

    /**
     * The base class's Action-based body is replaced by the holder sequence.
     */
    @Override
    public void goToSettingsView() {
        $goToSettingsView();
    }

    /**
     * The anonymous Runnable copies the arguments into final fields and runs immediately on the
     * calling thread; nothing is deferred or posted.
     */
    public void $goToFollowView(final int $followOption, final int $userId) {
        (new Runnable() {
            final int followOption = $followOption;
            final int userId = $userId;
            @Override
            public void run() {
                followActivityActionHolder = FollowActivityActionHolder_.getInstance_(context_);
                followActivityActionHolder.init();
                followActivityActionHolder.setBuilder(context_);
                followActivityActionHolder.followOption(followOption);
                followActivityActionHolder.userId(userId);
                followActivityActionHolder.build(null, null);
                followActivityActionHolder.execute();
            }
        }).run();
    }

    @Override
    public void goToFollowView(final int followOption, final int userId) {
        $goToFollowView(followOption, userId);
    }

    public void $goToImageView(final Integer $id) {
        (new Runnable() {
            final Integer id = $id;

            @Override
            public void run() {
                imageActivityActionHolder = ImageActivityActionHolder_.getInstance_(context_);
                imageActivityActionHolder.init();
                imageActivityActionHolder.setBuilder(context_);
                imageActivityActionHolder.userId(id);
                imageActivityActionHolder.feedId(null);
                imageActivityActionHolder.build(null, null);
                imageActivityActionHolder.execute();
            }
        }).run();
    }

    @Override
    public void goToImageView(final Integer id) {
        $goToImageView(id);
    }

    /**
     * finish() is not called directly here. It is wrapped in a Runnable passed as build's first
     * argument, so when this screen closes depends on the holder.
     */
    public void $gotToMainView() {
        mainActivityActionHolder = MainActivityActionHolder_.getInstance_(context_);
        mainActivityActionHolder.init();
        mainActivityActionHolder.setBuilder(context_);
        mainActivityActionHolder.build(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, null);
        // Flags are applied after build and before execute, so the launched intent clears the
        // existing task as in the base method.
        mainActivityActionHolder.intent().flags(((Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)));
        mainActivityActionHolder.execute();
    }

    @Override
    public void gotToMainView() {
        $gotToMainView();
    }

}
