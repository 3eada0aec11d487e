/*
 * Binds CreatePostFragment to its dependencies, arguments, string and color resources, view model
 * and views, and wires the click handlers of the post-creation screen. In onCreate, init_ runs
 * under this fragment's own OnViewChangedNotifier. That registers the fragment as a listener and
 * fills its fields before the superclass onCreate runs. onCreateView inflates the data-bound
 * layout, and onViewCreated fires the notifier. onViewChanged then looks up views, attaches
 * listeners and hands the binding and scores view to the superclass. onDestroyView drops the view
 * references. FragmentBuilder_ packs arguments into a Bundle, and DependenciesProvider_ is a
 * replaceable singleton that supplies the collaborators.
 */
package com.telvolin.view.feed.create;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.databinding.FragmentCreatePostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.FeedNotifier_;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CreatePostFragment_
  extends CreatePostFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

  /**
   * Bundle keys: FragmentBuilder_ writes PLAYING_SCORES_ARG and FEED_TO_EDIT_ARG and
   * injectFragmentArguments_ reads them, so a key changed on one side only loses that argument.
   */
  public final static String PLAYING_SCORES_ARG = "playingScores";
  public final static String CURRENT_GAME_ARG = "currentGame";
  public final static String FEED_TO_EDIT_ARG = "feedToEdit";
  private View contentView_;
  /**
   * onCreate installs this as the current notifier, so the registration in init_ targets this
   * fragment.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Backing store for getBean and putBean, keyed by class; a key put twice keeps only the last
   * value.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<>();
  /**
   * Cached by getObserverMethodForPreviousAssignedBitmap$Bitmap so the same observer instance is
   * reused.
   */
  private Observer<Bitmap> previousAssignedBitmapObserver;
  private LinearLayout addImageContainerView;
  private EditText postTextView;
  private ImageView removeImageView;
  private ViewDataBinding viewDataBinding_;
  private TextView saveActionView;
  private AdapterFlexboxLayout scoresView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current, so it can be put back once init_ has
    // registered this fragment.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so injected fields, arguments, resources and viewModel are
    // already set when the superclass onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView; onViewChanged copes by skipping
    // views it cannot find.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view supplied by the superclass wins; the data-bound layout is inflated only when it
    // returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_create_post, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing these references stops the fragment from holding views after its view is destroyed;
    // internalFindViewById returns null from here on.
    contentView_ = null;
    viewDataBinding_.unbind();;
    viewDataBinding_= null;
    feedContainer = null;
    saveAction = null;
    postCoverImage = null;
    postText = null;
  }

  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ _depsProvider = DependenciesProvider_.getInstance_();
    Resources resources_ = getActivity().getResources();
    // Registers with whichever notifier onCreate just installed, so onViewChanged fires when
    // onViewCreated calls notifyViewChanged.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.feedNotifier = _depsProvider.getFeedNotifier(getActivity(), this);
    this.imageHelper = _depsProvider.getImageHelper(getActivity(), this);
    this.feedManager = _depsProvider.getFeedManager(getActivity(), this);
    injectFragmentArguments_();
    this.userPhotoModalTitle = resources_.getString(R.string.photo_modal_title);
    this.cancelText = resources_.getString(R.string.cancel);
    this.confirmText = resources_.getString(R.string.play_game_details_settings_confirm_unclaim);
    this.removeText = resources_.getString(R.string.yes);
    this.profileUserPhotoOptions = resources_.getStringArray(R.array.profile_user_photo_options);
    this.colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
    // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
    // survives configuration changes.
    viewModel = _depsProvider.getCreatePostViewModel(new ViewModelProvider(this), getActivity(), this);
    // The fragment, not its view, is the lifecycle owner, so updates arrive while the fragment is
    // at least started and stop when it is destroyed.
    viewModel.getPreviousAssignedBitmap().observe(this, getObserverMethodForPreviousAssignedBitmap$Bitmap());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged through the notifier, after the superclass has handled the new view.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static CreatePostFragment_.FragmentBuilder_ builder() {
    return new CreatePostFragment_.FragmentBuilder_();
  }

  @Override
  public <T> T getBean(Class<T> key) {
    return ((T) beans_.get(key));
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    beans_.put(key, value);
  }

  @Override
  public void onResume() {
    super.onResume();
    onResume_();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup may return null; the listeners below are attached only to views that were found.
    feedContainer = hasViews.internalFindViewById(R.id.feedContainer);
    saveAction = ((TextView) hasViews.internalFindViewById(R.id.saveAction));
    postCoverImage = ((ImageView) hasViews.internalFindViewById(R.id.postCoverImage));
    postText = ((EditText) hasViews.internalFindViewById(R.id.postText));
    View view = hasViews.internalFindViewById(R.id.addImageContainer);
    View removeImageCandidate = hasViews.internalFindViewById(R.id.removeImage);
    View scoresCandidate = hasViews.internalFindViewById(R.id.scores);
    if (view!= null) {
      addImageContainerView = ((LinearLayout) view);
      addImageContainerView.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          // The postTextView field is read when the click happens, by which time this method has
          // assigned it below.
          CreatePostFragment_.this.addImageContainer(postTextView);
        }
      });
    }
    if (postText!= null) {
      postTextView = ((EditText) postText);
    }
    if (removeImageCandidate!= null) {
      removeImageView = ((ImageView) removeImageCandidate);
      removeImageView.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          CreatePostFragment_.this.removeImage();
        }
      });
    }
    if (saveAction!= null) {
      saveActionView = ((TextView) saveAction);
      saveActionView.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          CreatePostFragment_.this.saveAction();
        }
      });
    }
    if (scoresCandidate!= null) {
      scoresView = ((AdapterFlexboxLayout) scoresCandidate);
    }
    // Casts viewDataBinding_, which is set only when onCreateView inflated the layout itself.
    initializeBinding(((FragmentCreatePostBinding) viewDataBinding_));
    // scoresView stays null when the layout has no scores view.
    initializeViews(scoresView);
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    // A missing Bundle or key leaves the matching field at its previous value.
    if (args_!= null) {
      if (args_.containsKey(PLAYING_SCORES_ARG)) {
        playingScores = ((PlayingScores_) args_.getSerializable(PLAYING_SCORES_ARG));
      }
      if (args_.containsKey(FEED_TO_EDIT_ARG)) {
        feedToEdit = args_.getString(FEED_TO_EDIT_ARG);
      }
    }
  }

  public Observer<Bitmap> getObserverMethodForPreviousAssignedBitmap$Bitmap() {
    // Created on the first call and returned on later ones, so repeated observe calls pass the
    // same observer.
    if (previousAssignedBitmapObserver == null) {
      previousAssignedBitmapObserver = new Observer<Bitmap>() {


        @Override
        public void onChanged(Bitmap value) {
          // Forwards each new bitmap, including the null that the view model publishes when the
          // image is cleared.
          CreatePostFragment_.this.previousAssignedBitmap(value);
        }
      }
      ;
    }
    return previousAssignedBitmapObserver;
  }

  /**
   * Chainable builder; each setter writes into args, and build attaches that Bundle to a new
   * CreatePostFragment_.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<CreatePostFragment_.FragmentBuilder_, CreatePostFragment>
  {


    @Override
    public CreatePostFragment build() {
      CreatePostFragment_ fragment_ = new CreatePostFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public CreatePostFragment_.FragmentBuilder_ playingScores(PlayingScores_ playingScores) {
      // Stored as Serializable and cast back to PlayingScores_ in injectFragmentArguments_.
      args.putSerializable(PLAYING_SCORES_ARG, playingScores);
      return this;
    }

    public CreatePostFragment_.FragmentBuilder_ feedToEdit(String feedToEdit) {
      args.putString(FEED_TO_EDIT_ARG, feedToEdit);
      return this;
    }

  }

  /**
   * Static provider of the fragment's collaborators; after setInstance_ swaps in another provider,
   * getInstance_ returns that one.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      // Created on first use; passing null to setInstance_ makes the next call build a fresh one.
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ aInstance) {
      instance = aInstance;
    }

    public FeedNotifier getFeedNotifier(Context context, Object rootFragment) {
      return FeedNotifier_.getInstance_(context, rootFragment);
    }

    public ImageHelper getImageHelper(Context context, Object rootFragment) {
      return ImageHelper_.getInstance_(context, rootFragment);
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      // rootFragment is not passed on; the manager is looked up by context alone.
      return FeedManager_.getInstance_(context);
    }

    public CreatePostViewModel getCreatePostViewModel(ViewModelProvider _viewModelProvider, Context context, Object rootView) {
      // ViewModelProvider.get returns the existing instance for this owner when there is one, so
      // bindTo runs again with the current context on each call.
      CreatePostViewModel_ viewModel_ = _viewModelProvider.get(CreatePostViewModel_.class);
      viewModel_.bindTo(context, rootView);
      return viewModel_;
    }

  }

}
