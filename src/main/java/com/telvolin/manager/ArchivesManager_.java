/*
 * Extends ArchivesManager into one shared instance, bound to the application context and built on
 * first request. getInstance_ creates it and calls init_. init_ subscribes the instance to the
 * default EventBus, fills seven inherited manager fields from DependenciesProvider_, and only then
 * calls initializeDependencies. Sign-out events arrive through onUserSignedOut_ on the main
 * thread. Each nested event subclass works differently: every getInstance_ call builds a new
 * object and registers it with the same bus, and rebind swaps its context and registers it again.
 */
package com.telvolin.manager;

import android.content.Context;

import com.ixrilix.declex.event.UserSignedOut_;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ArchivesManager_
  extends ArchivesManager
{
  /**
   * Null until the first getInstance_ call, then reused for the life of the process.
   */
  private static ArchivesManager_ instance_;
  private final Context context_;
  /**
   * Stays null on the getInstance_ path, which uses the one-argument constructor, so every
   * provider getter receives a null root fragment.
   */
  private Object rootFragment_;
  
  private ArchivesManager_(Context context)
  {
    this.context_ = context;
  }
  
  private ArchivesManager_(Context context, Object rootFragment)
  {
    this.context_ = context;
    this.rootFragment_ = rootFragment;
  }
  
  public static ArchivesManager_ getInstance_(Context context)
  {
    // Only the first call builds the object; later calls return it and ignore the context they
    // pass.
    if (instance_ == null)
    {
      // The active view-change notifier is set aside while the manager is built and restored after
      // init_, so construction does not report to whichever notifier the caller had installed.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is kept rather than the caller's, so the long-lived singleton does
      // not hold on to a short-lived context such as an Activity.
      instance_ = new ArchivesManager_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_()
  {
    // Bus registration comes before the manager fields are assigned.
    registerWithEventBus_();
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    this.analyticsManager = dependenciesProvider.getAnalyticsManager(this.context_, this.rootFragment_);
    this.apiManager = dependenciesProvider.getApiManager(this.context_, this.rootFragment_);
    this.bowlingCentersManager = dependenciesProvider.getBowlingCentersManager(this.context_, this.rootFragment_);
    this.authenticationManager = dependenciesProvider.getAuthenticationManager(this.context_, this.rootFragment_);
    this.loggingManager = dependenciesProvider.getLoggingManager(this.context_, this.rootFragment_);
    this.gamesManager = dependenciesProvider.getGamesManager(this.context_, this.rootFragment_);
    this.challengesHelper = dependenciesProvider.getChallengesHelper(this.context_, this.rootFragment_);
    // Runs last, after all seven fields are set, so it can rely on any of them.
    initializeDependencies();
  }
  
  private void registerWithEventBus_()
  {
    try
    {
      // Any failure from register, such as registering an object twice, is ignored and init_
      // carries on.
      EventBus.getDefault().register(this);
    }
    catch (Throwable localThrowable) {}
  }
  
  /**
   * Delivered on the main thread. A throwable from onUserSignedOut or from the next listener goes
   * to the failed listener if there is one; otherwise it is dropped.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onUserSignedOut_(UserSignedOut_ event)
  {
    try
    {
      onUserSignedOut();
      if (event.getNextListener() != null) {
        event.getNextListener().run();
      }
    }
    catch (Throwable e)
    {
      if (event.getFailedListener() != null) {
        event.getFailedListener().onFailed(e);
      }
    }
  }
  
  // Supplies the singleton dependencies injected in init_(); replaceable through setInstance_().
  public static class DependenciesProvider_
  {
    /**
     * Read once by ArchivesManager_.init_, so a replacement passed to setInstance_ affects the
     * manager only if set before the first getInstance_ call.
     */
    private static DependenciesProvider_ instance;
    
    public static DependenciesProvider_ getInstance_()
    {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }
    
    public static void setInstance_(DependenciesProvider_ inst)
    {
      instance = inst;
    }
    
    /**
     * Each getter ignores context and rootFragment beyond forwarding the context, and returns that
     * manager's own shared instance.
     */
    public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment)
    {
      return AnalyticsManager_.getInstance_(context);
    }
    
    public ApiManager getApiManager(Context context, Object rootFragment)
    {
      return ApiManager_.getInstance_(context);
    }
    
    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment)
    {
      return BowlingCentersManager_.getInstance_(context);
    }
    
    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment)
    {
      return AuthenticationManager_.getInstance_(context);
    }
    
    public LoggingManager getLoggingManager(Context context, Object rootFragment)
    {
      return LoggingManager_.getInstance_(context);
    }
    
    public GamesManager getGamesManager(Context context, Object rootFragment)
    {
      return GamesManager_.getInstance_(context);
    }
    
    public ChallengesHelper getChallengesHelper(Context context, Object rootFragment)
    {
      return ChallengesHelper_.getInstance_(context);
    }
  }
  
  /**
   * Each getInstance_ returns a new object that registers itself with the default EventBus in
   * init_. Nothing here unregisters it.
   */
  public static final class LastGameBlockInArchiveLoaded_
    extends ArchivesManager.LastGameBlockInArchiveLoaded
  {
    private Context context_;
    private Object rootFragment_;
    
    private LastGameBlockInArchiveLoaded_(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private LastGameBlockInArchiveLoaded_(Context context, Object rootFragment)
    {
      this.context_ = context;
      this.rootFragment_ = rootFragment;
      init_();
    }
    
    public static LastGameBlockInArchiveLoaded_ getInstance_(Context context)
    {
      return new LastGameBlockInArchiveLoaded_(context);
    }
    
    public static LastGameBlockInArchiveLoaded_ getInstance_(Context context, Object rootFragment)
    {
      return new LastGameBlockInArchiveLoaded_(context, rootFragment);
    }
    
    private void init_()
    {
      registerWithEventBus_();
    }
    
    /**
     * Replaces the context and registers again. If register throws, for example because this
     * object is already registered, the error is swallowed, so the context swap still takes
     * effect.
     */
    public void rebind(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private void registerWithEventBus_()
    {
      try
      {
        EventBus.getDefault().register(this);
      }
      catch (Throwable localThrowable) {}
    }
  }
  
  /**
   * Same construction and registration pattern as LastGameBlockInArchiveLoaded_: new object per
   * call, registered on creation and again on rebind.
   */
  public static final class GamesFailToDelete_
    extends ArchivesManager.GamesFailToDelete
  {
    private Context context_;
    private Object rootFragment_;
    
    private GamesFailToDelete_(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private GamesFailToDelete_(Context context, Object rootFragment)
    {
      this.context_ = context;
      this.rootFragment_ = rootFragment;
      init_();
    }
    
    public static GamesFailToDelete_ getInstance_(Context context)
    {
      return new GamesFailToDelete_(context);
    }
    
    public static GamesFailToDelete_ getInstance_(Context context, Object rootFragment)
    {
      return new GamesFailToDelete_(context, rootFragment);
    }
    
    private void init_()
    {
      registerWithEventBus_();
    }
    
    public void rebind(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private void registerWithEventBus_()
    {
      try
      {
        EventBus.getDefault().register(this);
      }
      catch (Throwable localThrowable) {}
    }
  }
  
  /**
   * Same per-call construction and bus registration as the other nested event subclasses.
   */
  public static final class GamesDeletedFromArchive_
    extends ArchivesManager.GamesDeletedFromArchive
  {
    private Context context_;
    private Object rootFragment_;
    
    private GamesDeletedFromArchive_(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private GamesDeletedFromArchive_(Context context, Object rootFragment)
    {
      this.context_ = context;
      this.rootFragment_ = rootFragment;
      init_();
    }
    
    public static GamesDeletedFromArchive_ getInstance_(Context context)
    {
      return new GamesDeletedFromArchive_(context);
    }
    
    public static GamesDeletedFromArchive_ getInstance_(Context context, Object rootFragment)
    {
      return new GamesDeletedFromArchive_(context, rootFragment);
    }
    
    private void init_()
    {
      registerWithEventBus_();
    }
    
    public void rebind(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private void registerWithEventBus_()
    {
      try
      {
        EventBus.getDefault().register(this);
      }
      catch (Throwable localThrowable) {}
    }
  }
  
  /**
   * Same per-call construction and bus registration as the other nested event subclasses.
   */
  public static final class GamesClaimedError_
    extends ArchivesManager.GamesClaimedError
  {
    private Context context_;
    private Object rootFragment_;
    
    private GamesClaimedError_(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private GamesClaimedError_(Context context, Object rootFragment)
    {
      this.context_ = context;
      this.rootFragment_ = rootFragment;
      init_();
    }
    
    public static GamesClaimedError_ getInstance_(Context context)
    {
      return new GamesClaimedError_(context);
    }
    
    public static GamesClaimedError_ getInstance_(Context context, Object rootFragment)
    {
      return new GamesClaimedError_(context, rootFragment);
    }
    
    private void init_()
    {
      registerWithEventBus_();
    }
    
    public void rebind(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private void registerWithEventBus_()
    {
      try
      {
        EventBus.getDefault().register(this);
      }
      catch (Throwable localThrowable) {}
    }
  }
  
  /**
   * Same per-call construction and bus registration as the other nested event subclasses.
   */
  public static final class GamesAddedToArchive_
    extends ArchivesManager.GamesAddedToArchive
  {
    private Context context_;
    private Object rootFragment_;
    
    private GamesAddedToArchive_(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private GamesAddedToArchive_(Context context, Object rootFragment)
    {
      this.context_ = context;
      this.rootFragment_ = rootFragment;
      init_();
    }
    
    public static GamesAddedToArchive_ getInstance_(Context context)
    {
      return new GamesAddedToArchive_(context);
    }
    
    public static GamesAddedToArchive_ getInstance_(Context context, Object rootFragment)
    {
      return new GamesAddedToArchive_(context, rootFragment);
    }
    
    private void init_()
    {
      registerWithEventBus_();
    }
    
    public void rebind(Context context)
    {
      this.context_ = context;
      init_();
    }
    
    private void registerWithEventBus_()
    {
      try
      {
        EventBus.getDefault().register(this);
      }
      catch (Throwable localThrowable) {}
    }
  }
}
