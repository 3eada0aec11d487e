/*
 * Subclass that loads the row label text from a Context's resources and releases the Context right
 * after; bindTo repeats this only when the Context changes.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Context;

import com.telvolin.R;

public final class CompareMatchesItemViewModel_ extends CompareMatchesItemViewModel {

  /**
   * Identity hash of the last bound Context; an equal value skips reloading.
   */
  private int alreadyBound_;

  private Context context_;
  private Object rootFragment_;

  private Object rootView_;

  private CompareMatchesItemViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private CompareMatchesItemViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  /**
   * The no-argument constructor, used by ViewModelProvider, loads nothing, so gameIndicatorText
   * stays null until bindTo or rebind runs.
   */
  public CompareMatchesItemViewModel_() {
  }

  public static CompareMatchesItemViewModel_ getInstance_(Context context_) {
    return new CompareMatchesItemViewModel_(context_);
  }

  public static CompareMatchesItemViewModel_ getInstance_(Context context_, Object rootFragment_) {
    return new CompareMatchesItemViewModel_(context_, rootFragment_);
  }

  private void init_() {
    // Needs a non-null context_; each path that reaches here sets it first.
    this.gameIndicatorText = context_.getResources().getString(R.string.game);
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  public void bindTo(Context context_, Object rootView_) {
    if (alreadyBound_ != System.identityHashCode(context_)) {
      alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }
}
