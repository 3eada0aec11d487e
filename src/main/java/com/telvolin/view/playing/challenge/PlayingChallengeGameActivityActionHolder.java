/*
 * Holds the intent builder used to launch the challenge-game activity. Each setBuilder overload
 * replaces the stored builder, built from a context, a platform fragment or an androidx fragment,
 * and intent returns the most recent one, or null if none was set.
 */
package com.telvolin.view.playing.challenge;

import android.app.Fragment;
import android.content.Context;

import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.annotation.action.StopOn;
import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.ixrilix.declex.api.action.processor.ActivityActionProcessor;

import org.androidannotations.annotations.EBean;

@EBean
@ActionFor(value = "PlayingChallengeGameActivity", global = true, processors = ActivityActionProcessor.class, timeConsuming = false)
public class PlayingChallengeGameActivityActionHolder
    extends BaseActivityActionHolder {

  /**
   * Replaced on every setBuilder call, so only the last builder is kept.
   */
  private PlayingChallengeGameActivity_.IntentBuilder_ builder;

  @Override
  @StopOn("get")
  public PlayingChallengeGameActivity_.IntentBuilder_ intent() {
    return builder;
  }

  PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(Context context) {
    builder=new PlayingChallengeGameActivity_.IntentBuilder_(context);
    return builder;
  }

  PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(Fragment fragment) {
    builder=new PlayingChallengeGameActivity_.IntentBuilder_(fragment);
    return builder;
  }

  PlayingChallengeGameActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment fragment) {
    builder=new PlayingChallengeGameActivity_.IntentBuilder_(fragment);
    return builder;
  }
}
