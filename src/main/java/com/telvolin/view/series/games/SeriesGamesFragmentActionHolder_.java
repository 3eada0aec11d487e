/*
 * Supplies the Context to the parent's root-context field and makes its lifecycle methods public.
 * Each getInstance_ call builds a fresh holder, and init_ copies context_ into the inherited field
 * before any init call can read it.
 */
package com.telvolin.view.series.games;

import android.content.Context;

public final class SeriesGamesFragmentActionHolder_ extends SeriesGamesFragmentActionHolder {
  
  private Context context_;
  private Object rootFragment_;
  
  private SeriesGamesFragmentActionHolder_(Context context) {
    super();
    context_ = context;
    init_();
  }
  
  private SeriesGamesFragmentActionHolder_(Context context, Object rootFragment) {
    super();
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }
  
  public static SeriesGamesFragmentActionHolder_ getInstance_(Context context) {
    return new SeriesGamesFragmentActionHolder_(context);
  }
  
  public static SeriesGamesFragmentActionHolder_ getInstance_(Context context, Object rootFragment) {
    return new SeriesGamesFragmentActionHolder_(context, rootFragment);
  }
  
  private void init_() {
    context = context_;
  }
  
  /**
   * Only the context changes; a transaction already opened by init stays tied to the old context
   * until init runs again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
  
  public void init() {
    super.init();
  }
  
  public void init(String tag) {
    super.init(tag);
  }
  
  public void build(Runnable Started) {
    super.build(Started);
  }
  
  public void execute() {
    super.execute();
  }
  
}
