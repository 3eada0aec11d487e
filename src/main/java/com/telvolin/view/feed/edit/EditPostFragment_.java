/*
 * Subclass of EditPostFragment that supplies its collaborators, resources and the Post being
 * edited, binds layout views and listeners, and routes view-model LiveData updates into the
 * parent's handler methods. In onCreate, init_ fetches dependencies through the replaceable
 * DependenciesProvider_ singleton, reads the Post argument and subscribes four observers.
 * onCreateView inflates the data-bound layout only when the parent returns no view. onViewCreated
 * then fires onViewChanged, which looks up views, attaches click and text listeners, and calls
 * initializeBinding and initializeViews. The upload-state observer hands work to the main thread
 * and, on FINISHED, shows a single dialog that navigates back.
 */
package com.telvolin.view.feed.edit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentEditPostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.FeedNotifier_;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.progress.ChallengesProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditPostFragment_ extends com.telvolin.view.feed.edit.EditPostFragment implements HasViews, OnViewChangedListener, BeanHolder {

    /**
     * Bundle key shared by FragmentBuilder_.feedToEdit, which writes the Post, and
     * injectFragmentArguments_, which reads it back into feedToEdit.
     */
    public final static String FEED_TO_EDIT_ARG = "feedToEdit";
    /**
     * Collects this fragment as a listener during onCreate and calls its onViewChanged from
     * onViewCreated, once the content view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, with one entry per class; putting the same class a
     * second time replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Root view returned from onCreateView. It is null before view creation and after
     * onDestroyView, and internalFindViewById relies on that.
     */
    private View contentView_;
    /**
     * Each observer is created on first request and cached, so every lookup returns the same
     * instance.
     */
    private Observer<UploadingPostVisualState> observerMethodForCreatingPostVisualState$UploadingPostVisualState;
    private Observer<Integer> observerMethodForProgressUploadingImage$Integer;
    private Observer<String> observerMethodForProgressText$String;
    private Observer<Bitmap> observerMethodForPreviousAssignedBitmap$Bitmap;
    /**
     * Views kept only by this subclass. scores and scoresSection are handed to initializeViews,
     * and postText$view is the argument passed on addImageContainer clicks.
     */
    private AdapterFlexboxLayout scores$view;
    private FrameLayout scoresSection$view;
    private LinearLayout addImageContainer$view;
    private LinearLayout pinnedContainer$view;
    private ImageView removeImage$view;
    private EditText postText$view;
    /**
     * Set only when this class inflates the layout itself. It stays null when the parent's
     * onCreateView supplies the view.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one, so the registerOnViewChangedListener
        // call inside init_ attaches to it. The earlier notifier is restored after super.onCreate,
        // leaving the shared current notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so injected fields, resources and observers are
        // already set when the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups work only inside this fragment's content view. Before onCreateView or after
        // onDestroyView they return null, and onViewChanged treats a null result as an absent
        // view.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's layout takes precedence. Only a null result leads to inflating
        // fragment_edit_post through data binding, with attachToRoot false because the fragment
        // framework attaches the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater parentInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(parentInflater, R.layout.fragment_edit_post, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops the root view, the binding and every view field once the parent has torn down. The
        // fragment can outlive its view, and onViewChanged fills these fields again when a new
        // view is created.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.postText = null;
        this.uploadingPostContainer = null;
        this.statusText = null;
        this.uploadingPostProgressBar = null;
        this.pinnedSwitch = null;
        this.postCoverImage = null;
        this.feedMatchCoverImage = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The first call creates the provider singleton. An instance installed earlier with
        // setInstance_ is used instead.
        DependenciesProvider_.getInstance_();
        // Resources, colors and injected beans all come from getActivity(), so init_ requires the
        // fragment to be attached to an activity.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.notifier = DependenciesProvider_.getInstance_().getFeedNotifier(getActivity(), this);
        this.deviceManager = DependenciesProvider_.getInstance_().getDeviceManager(getActivity(), this);
        this.navigator = DependenciesProvider_.getInstance_().getFeedNavigator(getActivity(), this);
        this.imageHelper = DependenciesProvider_.getInstance_().getImageHelper(getActivity(), this);
        this.feedManager = DependenciesProvider_.getInstance_().getFeedManager(getActivity(), this);
        // Arguments are read after the collaborators are set. If the key is absent, feedToEdit
        // keeps whatever value it already had.
        injectFragmentArguments_();
        this.userPhotoModalTitle = resources_.getString(R.string.photo_modal_title);
        this.topBarTitle = resources_.getString(R.string.posts_edit_post_title);
        this.profileUserPhotoOptions = resources_.getStringArray(R.array.profile_user_photo_options);
        this.active = ContextCompat.getColor(getActivity(), R.color.colorMain);
        this.inactive = ContextCompat.getColor(getActivity(), R.color.colorNearDark);
        this.colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        // The edit view model is scoped to this fragment through ViewModelProvider(this). The main
        // view model is scoped to the activity, so fragments of the same activity receive the same
        // instance.
        this.viewModel = DependenciesProvider_.getInstance_().getEditPostViewModel(new ViewModelProvider(this), getActivity(), this);
        // An activity-scoped ViewModelProvider needs a FragmentActivity. Any other host type ends
        // creation with IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            this.mainViewModel = DependenciesProvider_.getInstance_().getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The fragment itself, not its view lifecycle, is the LifecycleOwner. Updates can
        // therefore arrive while the view fields are null, which is why $creatingPostVisualState
        // checks uploadingPostContainer first.
        this.viewModel.getCreatingPostVisualState().observe(this, getObserverMethodForCreatingPostVisualState$UploadingPostVisualState());
        this.viewModel.getProgressUploadingImage().observe(this, getObserverMethodForProgressUploadingImage$Integer());
        this.viewModel.getProgressText().observe(this, getObserverMethodForProgressText$String());
        this.viewModel.getPreviousAssignedBitmap().observe(this, getObserverMethodForPreviousAssignedBitmap$Bitmap());
        // Opts the fragment in to options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the parent's onViewCreated, when contentView_ is set and view
        // lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating this fragment with arguments, for example
     * builder().feedToEdit(post).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put. The cast is unchecked and relies on putBean
        // storing a matching type.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parent's onResume_ hook runs after the framework's resume work.
        onResume_();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseViews runs after super.onPause, on every pause.
        pauseViews();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The parent's view fields are assigned directly. Any id that is missing from the layout
        // leaves its field null.
        this.postText = (EditText) hasViews.internalFindViewById(R.id.postText);
        this.uploadingPostContainer = hasViews.internalFindViewById(R.id.uploadingPostContainer);
        this.statusText = (TextView) hasViews.internalFindViewById(R.id.statusText);
        this.uploadingPostProgressBar = (ChallengesProgressBar) hasViews.internalFindViewById(R.id.uploadingPostProgressBar);
        this.pinnedSwitch = (SwitchMaterial) hasViews.internalFindViewById(R.id.pinnedSwitch);
        this.postCoverImage = (ImageView) hasViews.internalFindViewById(R.id.postCoverImage);
        this.feedMatchCoverImage = (ImageView) hasViews.internalFindViewById(R.id.feedMatchCoverImage);
        LinearLayout linearLayout_addImageContainer_view = (LinearLayout) hasViews.internalFindViewById(R.id.addImageContainer);
        LinearLayout linearLayout_pinnedContainer_view = (LinearLayout) hasViews.internalFindViewById(R.id.pinnedContainer);
        ImageView imageView_removeImage_view = (ImageView) hasViews.internalFindViewById(R.id.removeImage);
        AdapterFlexboxLayout adapterFlexboxLayout_scores_view = (AdapterFlexboxLayout) hasViews.internalFindViewById(R.id.scores);
        FrameLayout frameLayout_scoresSection_view = (FrameLayout) hasViews.internalFindViewById(R.id.scoresSection);
        // Each listener is attached only if its view was found. A click on addImageContainer
        // passes postText$view, which stays null when postText was not found.
        if (linearLayout_addImageContainer_view!= null) {
            this.addImageContainer$view = linearLayout_addImageContainer_view;
            linearLayout_addImageContainer_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditPostFragment_.this.addImageContainer(EditPostFragment_.this.postText$view);
                }
            });
        }
        // Caches postText for the addImageContainer click handler. If the lookup failed, any
        // earlier value stays in place.
        if (postText != null) {
            this.postText$view = postText;
        }
        if (linearLayout_pinnedContainer_view!= null) {
            this.pinnedContainer$view = linearLayout_pinnedContainer_view;
            linearLayout_pinnedContainer_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditPostFragment_.this.clickOnSwitch();
                }
            });
        }
        if (imageView_removeImage_view!= null) {
            this.removeImage$view = imageView_removeImage_view;
            imageView_removeImage_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditPostFragment_.this.removeImage();
                }
            });
        }
        if (adapterFlexboxLayout_scores_view != null) {
            this.scores$view = adapterFlexboxLayout_scores_view;
        }
        if (frameLayout_scoresSection_view != null) {
            this.scoresSection$view = frameLayout_scoresSection_view;
        }
        // Looks up postText again, this time as a TextView. Watchers on postText, visibleFrom and
        // visibleTo all call updateButton after every text change.
        TextView textView_postText_view = (TextView) hasViews.internalFindViewById(R.id.postText);
        if (textView_postText_view!= null) {
            textView_postText_view.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    EditPostFragment_.this.updateButton();
                }

            });
        }
        TextView textView_visibleFrom_view = (TextView) hasViews.internalFindViewById(R.id.visibleFrom);
        if (textView_visibleFrom_view!= null) {
            textView_visibleFrom_view.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    EditPostFragment_.this.updateButton();
                }

            });
        }
        TextView textView_visibleTo_view = (TextView) hasViews.internalFindViewById(R.id.visibleTo);
        if (textView_visibleTo_view!= null) {
            textView_visibleTo_view.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    EditPostFragment_.this.updateButton();
                }

            });
        }
        // When the parent supplied the view, viewDataBinding_ is null, and the cast passes null on
        // to initializeBinding.
        initializeBinding(((FragmentEditPostBinding) viewDataBinding_));
        // Runs last, after all view fields, cached views and listeners are set.
        initializeViews(scores$view, scoresSection$view);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments, or without FEED_TO_EDIT_ARG, the method leaves feedToEdit untouched.
        // Otherwise it stores the Post that the builder saved as a Serializable.
        if (args_!= null) {
            if (args_.containsKey(FEED_TO_EDIT_ARG)) {
                this.feedToEdit = ((Post) args_.getSerializable(FEED_TO_EDIT_ARG));
            }
        }
    }

    @Override
    public void creatingPostVisualState(final UploadingPostVisualState visualState) {
        // Called by the LiveData observer. The real handling in $creatingPostVisualState is queued
        // on the main thread with zero delay under an empty task id.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EditPostFragment_.this.$creatingPostVisualState(visualState);
            }
        }, 0L);
    }

    public Observer<UploadingPostVisualState> getObserverMethodForCreatingPostVisualState$UploadingPostVisualState() {
        // Created on the first call only. Later calls, including the one in init_, get the same
        // observer.
        if (observerMethodForCreatingPostVisualState$UploadingPostVisualState == null) {
            observerMethodForCreatingPostVisualState$UploadingPostVisualState = new Observer<UploadingPostVisualState>() {
                public void onChanged(UploadingPostVisualState value) {
                    EditPostFragment_.this.creatingPostVisualState(value);
                }
            };
        }
        return observerMethodForCreatingPostVisualState$UploadingPostVisualState;
    }

    public Observer<Integer> getObserverMethodForProgressUploadingImage$Integer() {
        if (observerMethodForProgressUploadingImage$Integer == null) {
            observerMethodForProgressUploadingImage$Integer = new Observer<Integer>() {
                public void onChanged(Integer value) {
                    EditPostFragment_.this.progressUploadingImage(value);
                }
            };
        }
        return observerMethodForProgressUploadingImage$Integer;
    }

    public Observer<String> getObserverMethodForProgressText$String() {
        if (observerMethodForProgressText$String == null) {
            observerMethodForProgressText$String = new Observer<String>() {
                public void onChanged(String value) {
                    EditPostFragment_.this.progressText(value);
                }
            };
        }
        return observerMethodForProgressText$String;
    }

    public Observer<Bitmap> getObserverMethodForPreviousAssignedBitmap$Bitmap() {
        if (observerMethodForPreviousAssignedBitmap$Bitmap == null) {
            observerMethodForPreviousAssignedBitmap$Bitmap = new Observer<Bitmap>() {
                public void onChanged(Bitmap value) {
                    EditPostFragment_.this.previousAssignedBitmap(value);
                }
            };
        }
        return observerMethodForPreviousAssignedBitmap$Bitmap;
    }

    public void $creatingPostVisualState(final UploadingPostVisualState visualState) {
        // If the view has been destroyed, uploadingPostContainer is null and the state is ignored,
        // including FINISHED, so no dialog appears.
        if ((this.uploadingPostContainer!= null)) {
            switch (visualState) {
                // FINISHED hides the upload container and the notifier's progress. It then shows a
                // dialog only if none is pending, because feedEditedDialog being non-null blocks a
                // second one.
                case FINISHED:
                    this.uploadingPostContainer.setVisibility(View.GONE);
                    this.notifier.hideUpdatingProgress();
                    if (this.feedEditedDialog == null) {
                        AlertDialogActionHolder_ dialog_ = AlertDialogActionHolder_.getInstance_(getActivity());
                        dialog_.init();
                        dialog_.title(R.string.posts_edit_title);
                        dialog_.positiveButton(R.string.ok);
                        // The Runnable is the last build argument and the other six arguments are
                        // null. It navigates back and then clears feedEditedDialog, so a later
                        // FINISHED can show a dialog again.
                        dialog_.build(null, null, null, null, null, null, new Runnable() {
                            @Override
                            public void run() {
                                getActivity().onBackPressed();
                                feedEditedDialog = null;
                            }
                        });
                        // Keeping the dialog reference is what stops duplicate dialogs while this
                        // one is open.
                        this.feedEditedDialog = dialog_.dialog();
                        dialog_.execute();
                    }
                    break;
                // While the upload runs, only the container's visibility changes. Progress values
                // arrive through the separate progressUploadingImage and progressText observers.
                case UPLOADING:
                    this.uploadingPostContainer.setVisibility(View.VISIBLE);
                    break;
                case NOT_UPLOADING:
                    this.uploadingPostContainer.setVisibility(View.GONE);
                    break;
                // On error the container ends up GONE, the notifier progress is hidden and a short
                // network-error toast is shown.
                case UPLOADING_ERROR:
                    this.uploadingPostContainer.setVisibility(View.VISIBLE);
                    this.uploadingPostContainer.setVisibility(View.GONE);
                    this.notifier.hideUpdatingProgress();
                    ToastUtil.showToast(getActivity(), R.string.posts_network_error_create_post, Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    private void ensureImports() {
    }

    /**
     * Builds a fresh EditPostFragment_ on each build() call, handing it the args bundle inherited
     * from FragmentBuilder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EditPostFragment_ .FragmentBuilder_, EditPostFragment>
    {


        @Override
        public EditPostFragment build() {
            EditPostFragment_ fragment_ = new EditPostFragment_();
            // The arguments are attached before the fragment is returned, so
            // injectFragmentArguments_ can read them during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the Post under FEED_TO_EDIT_ARG as a Serializable. It must be called before
         * build() for the fragment to receive the Post.
         */
        public FragmentBuilder_ feedToEdit(Post feedToEdit) {
            args.putSerializable(FEED_TO_EDIT_ARG, feedToEdit);
            return this;
        }

    }

    /**
     * Lazily created static singleton that supplies every collaborator of init_. setInstance_
     * swaps it for all later fragment creations.
     */
    static public class DependenciesProvider_ {
        static private DependenciesProvider_ instance;

        static public DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        static public void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Each getter forwards the context and rootFragment to the bean's getInstance_.
         */
        public FeedNotifier getFeedNotifier(Context context, Object rootFragment) {
            return FeedNotifier_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
            return FeedNavigator_.getInstance_(context, rootFragment);
        }

        public ImageHelper getImageHelper(Context context, Object rootFragment) {
            return ImageHelper_.getInstance_(context, rootFragment);
        }

        /**
         * Unlike the other getters, FeedManager_.getInstance_ receives only the context, and
         * rootFragment is not used.
         */
        public FeedManager getFeedManager(Context context, Object rootFragment) {
            return FeedManager_.getInstance_(context);
        }

        public EditPostViewModel getEditPostViewModel(ViewModelProvider provider, Context context, Object rootFragment) {
            // provider.get returns the model already held in the provider's scope, or creates one.
            // bindTo is called on every lookup with the current context and fragment.
            EditPostViewModel_ viewModel_ = provider.get(EditPostViewModel_.class);
            viewModel_.bindTo(context, rootFragment);
            return viewModel_;
        }

        public MainViewModel getMainViewModel(ViewModelProvider provider, Context context, Object rootFragment, LifecycleOwner owner) {
            // Same pattern as the edit view model, plus the LifecycleOwner, which init_ passes as
            // the activity.
            MainViewModel_ viewModel_ = provider.get(MainViewModel_.class);
            viewModel_.bindTo(context, rootFragment, owner);
            return viewModel_;
        }

    }

}
