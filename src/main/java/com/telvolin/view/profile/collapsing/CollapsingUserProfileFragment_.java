/*
 * Carries out the wiring that CollapsingUserProfileFragment's annotations declare. onCreate
 * injects the userId argument and both view models, and onCreateView inflates the layout through
 * data binding. onViewCreated fires the view-changed notifier, whose callback finds the views,
 * attaches click listeners, hands over the binding and calls initializeViews. onDestroyView drops
 * the view references. The nested builder packs the user id into the arguments, and a replaceable
 * singleton provider fetches and binds the view models.
 */
package com.telvolin.view.profile.collapsing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.SectionCollapsingUserProfileBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CollapsingUserProfileFragment_ extends CollapsingUserProfileFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * The bundle key written by the builder's userId and read back by injectFragmentArguments_.
   */
  public static final String USER_ID_ARG = "userId";

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  private LinearLayout followersContainerView;
  private LinearLayout followingContainerView;

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only around init_, so that the registerOnViewChangedListener call
    // there lands on this fragment's own notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflating through DataBindingUtil keeps a ViewDataBinding whose root becomes the content
      // view; onViewChanged later casts it to the typed binding.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.section_collapsing_user_profile, container, false);
      contentView_ =  viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing view references lets the detached view hierarchy be collected while the fragment
    // instance lives on, for example on the back stack.
    contentView_ = null;

    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    
    userName = null;
    followersContainerView = null;
    followingContainerView = null;
  }

  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Arguments are read before the view models are fetched, but userId reaches the view model
    // only later, in initializeViews.
    injectFragmentArguments_();
    // ViewModelProviders.of(this) scopes the section view model to this fragment, while the main
    // view model below comes from the activity's provider and is shared with that activity's other
    // fragments.
    viewModel = dependenciesProvider_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(this), getActivity(), this);
    // Checked before the activity-scoped lookup, since only a FragmentActivity can supply that
    // provider.
    if(!(getActivity() instanceof FragmentActivity)){
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Dispatches to onViewChanged, which is how initializeViews runs once for each created view.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static CollapsingUserProfileFragment_.FragmentBuilder_ builder() {
    return new CollapsingUserProfileFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> clazz) {
    return (T) beans_.get(clazz);
  }

  public <T> void putBean(Class<T> clazz, T bean) {
    this.beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    userName = (TextView) hasViews.internalFindViewById(R.id.userName);
    // Either container may be missing from the layout; a listener is attached only to those found.
    LinearLayout followersContainer = hasViews.internalFindViewById(R.id.followersContainer);
    LinearLayout followingContainer = hasViews.internalFindViewById(R.id.followingContainer);
    if (followersContainer != null) {
      followersContainerView = followersContainer;
      followersContainerView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(android.view.View view) {
          CollapsingUserProfileFragment_.this.followersContainer();
        }
      });
    }
    if (followingContainer != null) {
      followingContainerView = followingContainer;
      followingContainerView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(android.view.View view) {
          CollapsingUserProfileFragment_.this.followingContainer();
        }
      });
    }
    // Must come after the view lookups and before initializeViews, which sets the view model and
    // lifecycle owner on this binding.
    binding = (SectionCollapsingUserProfileBinding) viewDataBinding_;
    initializeViews();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // Without the key, userId keeps its field default of -1.
      if (args_.containsKey(USER_ID_ARG)) {
        userId = args_.getInt(USER_ID_ARG);
      }
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CollapsingUserProfileFragment> {

    @Override
    public CollapsingUserProfileFragment build() {
      // The subclass is created so that its injection runs, and the args bundle filled by userId
      // becomes its arguments.
      CollapsingUserProfileFragment_ fragment_ = new CollapsingUserProfileFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ userId(int userId) {
      args.putInt(USER_ID_ARG, userId);
      return this;
    }
  }

  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_(){
      // Created lazily on first use; setInstance_ lets another provider replace it for fragments
      // created afterwards.
      if(null == instance) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance){
      DependenciesProvider_.instance = instance;
    }


    public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context applicationContext, Object viewModelStoreOwner) {
        // get returns the instance already held for this owner when there is one, so the view
        // model survives configuration changes; bindTo then attaches it to the current context and
        // owner.
        ToolbarCollapsingSectionViewModel_ toolbarCollapsingSectionViewModel_ = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
        toolbarCollapsingSectionViewModel_.bindTo(applicationContext, viewModelStoreOwner);
        return toolbarCollapsingSectionViewModel_;
    }


    public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context applicationContext, Object viewModelStoreOwner, LifecycleOwner lifecycleOwner) {
        MainViewModel_ mainViewModel_ = viewModelProvider.get(MainViewModel_.class);
        mainViewModel_.bindTo(applicationContext, viewModelStoreOwner, lifecycleOwner);
        return mainViewModel_;
    }

  }
}
