/*
 * Concrete subclass of the details fragment that does the wiring its annotations ask for. onCreate
 * injects feedId from the arguments and gets the view model. onCreateView inflates the data-bound
 * layout. onViewCreated lets the notifier call onViewChanged, which finds the views, attaches the
 * avatar click, sets up the binding and runs initializeViews. onResume calls updateDependencies,
 * and onDestroyView releases the binding and the view fields. FragmentBuilder_ makes new instances
 * with feedId stored in the argument Bundle.
 */
package com.telvolin.view.feed.series.collapsing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.SectionFeedCollapsingSeriesDetailsBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedCollapsingSeriesDetailsFragment_ extends FeedCollapsingSeriesDetailsFragment implements HasViews, OnViewChangedListener, BeanHolder {

  public static final String FEED_ID_ARG = "feedId";

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  private ViewDataBinding viewDataBinding_;
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only around init_, so the listener registration inside it goes to
    // this fragment's own notifier; afterwards the previous notifier is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    View view = contentView_;
    if (view == null) {
      return null;
    }
    return (T) view.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // No layout id is passed to the Fragment constructor, so the default onCreateView returns null
    // and the branch below inflates through DataBindingUtil. viewDataBinding_ stays null only if
    // super returns a view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.section_feed_collapsing_series_details, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Nulling the view fields makes late callbacks, such as the avatar Target, see null and skip
    // their work.
    super.onDestroyView();
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    userAvatar = null;
    userInitialsAvatar = null;
  }

  /**
   * Arguments are injected before the view model is fetched, so feedId is ready by the time
   * updateDependencies runs in onResume.
   */
  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    // ViewModelProviders.of(this) scopes the view model to this fragment, and the provider binds
    // it to the host activity and this fragment on every onCreate.
    viewModel = dependenciesProvider.getFeedCollapsingSeriesDetailsViewModel(ViewModelProviders.of(this), getActivity(), this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent's observer setup. The notifier then calls onViewChanged on this
    // fragment, which registered itself in init_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_ builder() {
    return new FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
    updateDependencies();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // userAvatar is later cast to RoundedImageView, so the layout must use that class for this id.
    userAvatar = (ImageView) hasViews.internalFindViewById(R.id.userAvatar);
    userInitialsAvatar = (MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar);
    if (userAvatar!= null) {
      userAvatar$view = ((RoundedImageView) userAvatar);
      userAvatar$view.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          userAvatar();
        }
      });
    }
    // viewDataBinding_ is set only when this class inflated the layout, so the binding receives
    // its view model only in that case.
    initializeBinding(((SectionFeedCollapsingSeriesDetailsBinding) viewDataBinding_));
    initializeViews();
  }

  private RoundedImageView userAvatar$view;

  /**
   * feedId stays 0 when there are no arguments or no feedId key, for example for a fragment
   * created without the builder.
   */
  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_!= null) {
      if (args_.containsKey(FEED_ID_ARG)) {
        feedId = args_.getInt(FEED_ID_ARG);
      }
    }
  }

  /**
   * One process-wide instance, created lazily; setInstance_ replaces it for every fragment created
   * afterwards.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    /**
     * Always asks the provider for the FeedCollapsingSeriesDetailsViewModel_ subclass, then binds
     * it to the given context and parent on each call.
     */
    public FeedCollapsingSeriesDetailsViewModel getFeedCollapsingSeriesDetailsViewModel(ViewModelProvider viewModelProvider, Context context, Object parent) {
      FeedCollapsingSeriesDetailsViewModel viewModel = viewModelProvider.get(FeedCollapsingSeriesDetailsViewModel_.class);
      ((FeedCollapsingSeriesDetailsViewModel_) viewModel).bindTo(context, parent);
      return viewModel;
    }
  }

  /**
   * Each build creates a new fragment that receives the builder's args Bundle, so a feedId set
   * once applies to every fragment built from this builder.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_, FeedCollapsingSeriesDetailsFragment> {

    @Override
    public FeedCollapsingSeriesDetailsFragment build() {
      FeedCollapsingSeriesDetailsFragment_ fragment_ = new FeedCollapsingSeriesDetailsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FeedCollapsingSeriesDetailsFragment_.FragmentBuilder_ feedId(int feedId) {
      args.putInt(FEED_ID_ARG, feedId);
      return this;
    }
  }
}
