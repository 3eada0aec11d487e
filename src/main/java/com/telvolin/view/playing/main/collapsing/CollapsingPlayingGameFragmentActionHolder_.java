/*
 * Creates action holders bound to a context and copies that context into the parent's context
 * field so init can reach the fragment manager. The overrides only make the parent's
 * package-private steps public.
 */
package com.telvolin.view.playing.main.collapsing;

import android.content.Context;

public final  class CollapsingPlayingGameFragmentActionHolder_ extends CollapsingPlayingGameFragmentActionHolder {
  

  
  private Context context_;
  
  private Object rootFragment_;

  private CollapsingPlayingGameFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }

  private CollapsingPlayingGameFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static  CollapsingPlayingGameFragmentActionHolder_  getInstance_(Context context) {
    return new CollapsingPlayingGameFragmentActionHolder_(context);
  }

  public static  CollapsingPlayingGameFragmentActionHolder_  getInstance_(Context context, Object rootFragment) {
    return new CollapsingPlayingGameFragmentActionHolder_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Rebinding only swaps the context; a transaction begun by an earlier init still belongs to the
   * old context until init is called again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public  void init() {
    super.init();
  }

  @Override
  public  void init(final String tag_) {
    super.init(tag_);
  }

  @Override
  public  void build(final Runnable started_) {
    super.build(started_);
  }

  @Override
  public  void execute() {
    super.execute();
  }


}
