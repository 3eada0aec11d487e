/*
 * Routes the playing screen to its next view by building and running one-shot action holders: the
 * collapsing game panel, the stop-and-summary action, and the create-post screen. Each call
 * creates a fresh holder from the stored context, initialises it, configures it, then calls build
 * and execute in that order. init_ copies the context into the inherited context field and, when
 * it is an Activity, into the inherited activity field that goToCreatePost checks.
 */
package com.telvolin.view.playing.main;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ixrilix.declex.event.StopAndShowSummary_;
import com.telvolin.R;
import com.telvolin.view.feed.create.CreateNewPostActivityActionHolder_;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.view.playing.main.collapsing.CollapsingPlayingGameFragmentActionHolder_;

public final  class PlayingNavigator_ extends PlayingNavigator {
  

  
  private Context context_;
  
  private Object rootFragment_;
  
  private  CreateNewPostActivityActionHolder_ createNewPostActivity;
  
  private PlayingNavigator_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private PlayingNavigator_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static  PlayingNavigator_  getInstance_(Context context) {
    return new PlayingNavigator_(context);
  }

  public static  PlayingNavigator_  getInstance_(Context context, Object rootFragment) {
    return new PlayingNavigator_(context, rootFragment);
  }

  /**
   * A non-Activity context only logs a warning and leaves activity unchanged, so after rebind to
   * such a context activity keeps whatever value it had before.
   */
  private void init_() {
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      Log.w("PlayingNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
    }
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void $showPlayingGameView() {
    final CollapsingPlayingGameFragmentActionHolder_  gateInstance = CollapsingPlayingGameFragmentActionHolder_.getInstance_(context_);
    
    gateInstance.init();
    gateInstance.container(R.id.collapsingContainer);
    
    
    
    // No start callback is given, and replace stays the holder's default method, so the panel
    // replaces whatever fragment is in collapsingContainer.
    gateInstance.build(null);
    gateInstance.execute();
}

  @Override
  public void showPlayingGameView() {
    $showPlayingGameView();
  }

  public void $showSummaryView() {
    final StopAndShowSummary_  gateInstance = StopAndShowSummary_.getInstance_(context_);
    
    gateInstance.init();
    
    
    
    gateInstance.build(null, null);
    gateInstance.execute();
}

  @Override
  public void showSummaryView() {
    $showSummaryView();
  }

  public void $goToCreatePost(final PlayingScores_ playingScores,final String feed) {
    // The Runnable runs at once on the calling thread; its fields just capture the two arguments.
    final Runnable instance = new Runnable() {
        final PlayingScores_ scores = playingScores;
        final String feedToEdit = feed;

      @Override
      public void run() {
        // When the Activity is finishing or destroyed, everything is skipped, including finish().
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          finish();
          // The holder is kept in a field, so each call overwrites the one from the previous call.
          createNewPostActivity = CreateNewPostActivityActionHolder_.getInstance_(context_);
          
          createNewPostActivity.init();
          createNewPostActivity.setBuilder(context_);
          createNewPostActivity.playingScores(scores);
          createNewPostActivity.feedToEdit(feedToEdit);
          
          
          createNewPostActivity.build(null, null);
          createNewPostActivity.execute();
        }
      }
    };
instance.run();
}

  @Override
  public void goToCreatePost(final PlayingScores_ playingScores, final String feed) {
    $goToCreatePost(playingScores, feed);
  }

  private void ensureImports() {
  }

}
