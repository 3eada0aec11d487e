/*
 * Subclass of AddPostFragment that supplies its dependencies, view lookups and LiveData observers.
 * In onCreate it fills the injected fields from DependenciesProvider_ and subscribes observers to
 * four AddPostViewModel streams. It also registers itself on this fragment's own
 * OnViewChangedNotifier. onCreateView inflates the data-binding layout when the base class returns
 * no view. onViewCreated fires the notifier, and onViewChanged then assigns the view fields, wires
 * the click and text listeners, and calls initializeBinding and initializeViews. Changes to the
 * post-creation visual state are handed to UiThreadExecutor, which shows or hides the upload
 * container, a toast or a completion dialog.
 */
package com.telvolin.view.posts;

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
import com.telvolin.databinding.FragmentAddPostBinding;
import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.view.feed.FeedNotifier;
import com.telvolin.view.feed.FeedNotifier_;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.progress.ChallengesProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddPostFragment_
    extends AddPostFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Made current only while init_ runs, so the listener registered there attaches to this
     * notifier; onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by putBean, keyed by class; getBean returns null for a class that was never
     * put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Null before onCreateView and after onDestroyView, so internalFindViewById returns null
     * during those periods.
     */
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private LinearLayout pinnedContainerView;
    private ImageView removeImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before; it is restored after
        // super.onCreate, so registrations made elsewhere are not redirected to this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Runs after init_, so the base onCreate already sees the injected helpers, colors, string
        // and view models.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is kept when it is non-null; otherwise the layout is inflated
        // through DataBindingUtil with attachToRoot false, leaving the attaching to the fragment
        // manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_add_post, container, false);
            contentView_ = this.viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding releases the binding's hold on the views. The view fields are then nulled so
        // the destroyed hierarchy is not kept, and $creatingPostVisualState skips its work while
        // uploadingPostContainer is null.
        this.viewDataBinding_.unbind();
        this.viewDataBinding_ = null;
        postText = null;
        statusText = null;
        pinnedSwitch = null;
        uploadingPostContainer = null;
        loadingView = null;
        postCoverImage = null;
        uploadingPostProgressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Every injected dependency comes from whichever provider is currently installed through
        // setInstance_.
        DependenciesProvider_ dependencies_DependenciesProvider_ = DependenciesProvider_.getInstance_();
        // getActivity() is dereferenced here and below, so the fragment must be attached when
        // onCreate runs.
        Resources resources_ = (getActivity().getResources());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        imageHelper = dependencies_DependenciesProvider_.getImageHelper(getActivity(), this);
        navigator = dependencies_DependenciesProvider_.getFeedNavigator(getActivity(), this);
        notifier = dependencies_DependenciesProvider_.getFeedNotifier(getActivity(), this);
        topBarTitle = resources_.getString(R.string.posts_create_new_post_title);
        colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        active = ContextCompat.getColor(getActivity(), R.color.colorMain);
        inactive = ContextCompat.getColor(getActivity(), R.color.colorNearDark);
        // ViewModelProvider(this) scopes AddPostViewModel to this fragment. mainViewModel comes
        // from the activity's provider, so fragments of the same activity share that instance.
        viewModel = dependencies_DependenciesProvider_.getAddPostViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // The activity-scoped provider needs a FragmentActivity; any other host ends with
        // IllegalStateException.
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = dependencies_DependenciesProvider_.getMainViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The fragment itself is the lifecycle owner, so LiveData delivers values only while it is
        // started and drops these observers when it is destroyed. Each getter returns a cached
        // instance, so repeated calls subscribe the same observer object.
        viewModel.getPreviousAssignedBitmap().observe(this, getObserverMethodForPreviousAssignedBitmap$Bitmap());
        viewModel.getCreatingPostVisualState().observe(this, getObserverMethodForCreatingPostVisualState$UploadingPostVisualState());
        viewModel.getProgressUploadingImage().observe(this, getObserverMethodForProgressUploadingImage$Integer());
        viewModel.getProgressText().observe(this, getObserverMethodForProgressText$String());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged(this), because init_ registered this fragment on
        // onViewChangedNotifier_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeViews runs after the base onResume on every resume, not only the first.
        resumeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each lookup goes through internalFindViewById, so an id missing from the layout leaves its
     * field null rather than throwing. The casts assume each id's view type.
     */
    public void onViewChanged(HasViews hasViews) {
        postText = ((EditText) hasViews.internalFindViewById(R.id.postText));
        statusText = ((TextView) hasViews.internalFindViewById(R.id.statusText));
        pinnedSwitch = ((SwitchMaterial) hasViews.internalFindViewById(R.id.pinnedSwitch));
        uploadingPostContainer = hasViews.internalFindViewById(R.id.uploadingPostContainer);
        loadingView = hasViews.internalFindViewById(R.id.loadingView);
        postCoverImage = ((ImageView) hasViews.internalFindViewById(R.id.postCoverImage));
        uploadingPostProgressBar = ((ChallengesProgressBar) hasViews.internalFindViewById(R.id.uploadingPostProgressBar));
        View view_pinnedContainer = hasViews.internalFindViewById(R.id.pinnedContainer);
        View view_removeImage = hasViews.internalFindViewById(R.id.removeImage);
        // The click listeners are attached only when the view exists. The pinned container calls
        // clickOnSwitch, and removeImage calls removeImage.
        if (view_pinnedContainer != null) {
            this.pinnedContainerView = ((LinearLayout) view_pinnedContainer);
            view_pinnedContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddPostFragment_.this.clickOnSwitch();
                }
            });
        }
        if (view_removeImage != null) {
            this.removeImageView = ((ImageView) view_removeImage);
            view_removeImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddPostFragment_.this.removeImage();
                }
            });
        }
        View view_postText = hasViews.internalFindViewById(R.id.postText);
        // updateButton runs after every edit, including text set from code.
        if (view_postText != null) {
            ((TextView) view_postText).addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable editable) {
                    AddPostFragment_.this.updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
        // The cast passes null when the base onCreateView supplied the view, because
        // viewDataBinding_ is assigned only in the inflate branch. initializeViews runs last,
        // after all view fields are set.
        initializeBinding(((FragmentAddPostBinding) (viewDataBinding_)));
        initializeViews();
    }

    /**
     * Observer entry point: $creatingPostVisualState is handed to UiThreadExecutor with zero delay
     * and an empty id, so the view updates happen on the main thread.
     */
    public void creatingPostVisualState(final UploadingPostVisualState visualState) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddPostFragment_.this.$creatingPostVisualState(visualState);
            }
        }, 0);
    }

    /**
     * Runs the base implementation through super inside the task; calling the plain method there
     * would re-enter this override.
     */
    public void showErrorLoadingTheImageMessage() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddPostFragment_.super.showErrorLoadingTheImageMessage();
            }
        }, 0);
    }

    /**
     * Created lazily by the getters below and then reused, so one instance per stream exists per
     * fragment.
     */
    private Observer<Bitmap> previousAssignedBitmapObserver;
    private Observer<UploadingPostVisualState> creatingPostVisualStateObserver;
    private Observer<Integer> progressUploadingImageObserver;
    private Observer<String> progressTextObserver;

    /**
     * Forwards each new bitmap to previousAssignedBitmap.
     */
    public Observer<Bitmap> getObserverMethodForPreviousAssignedBitmap$Bitmap() {
        if (previousAssignedBitmapObserver == null) {
            previousAssignedBitmapObserver = new Observer<Bitmap>() {
                public void onChanged(Bitmap value) {
                    AddPostFragment_.this.previousAssignedBitmap(value);
                }
            };
        }
        return previousAssignedBitmapObserver;
    }

    public Observer<UploadingPostVisualState> getObserverMethodForCreatingPostVisualState$UploadingPostVisualState() {
        if (creatingPostVisualStateObserver == null) {
            creatingPostVisualStateObserver = new Observer<UploadingPostVisualState>() {
                public void onChanged(UploadingPostVisualState value) {
                    AddPostFragment_.this.creatingPostVisualState(value);
                }
            };
        }
        return creatingPostVisualStateObserver;
    }

    /**
     * Forwards each progress value to progressUploadingImage; a null Integer is passed on
     * unchanged.
     */
    public Observer<Integer> getObserverMethodForProgressUploadingImage$Integer() {
        if (progressUploadingImageObserver == null) {
            progressUploadingImageObserver = new Observer<Integer>() {
                public void onChanged(Integer value) {
                    AddPostFragment_.this.progressUploadingImage(value);
                }
            };
        }
        return progressUploadingImageObserver;
    }

    public Observer<String> getObserverMethodForProgressText$String() {
        if (progressTextObserver == null) {
            progressTextObserver = new Observer<String>() {
                public void onChanged(String value) {
                    AddPostFragment_.this.progressText(value);
                }
            };
        }
        return progressTextObserver;
    }

    /**
     * The anonymous Runnable is run at once, on the calling thread. Its result field keeps the
     * Bundle that the dialog callback builds.
     */
    public void $creatingPostVisualState(final UploadingPostVisualState newVisualState) {
        new Runnable() {

            final UploadingPostVisualState visualState = newVisualState;
            Bundle result;

            @Override
            public void run() {
                // Nothing happens once onDestroyView has cleared the views, so states that arrive
                // after destruction are ignored.
                if (uploadingPostContainer != null) {
                    switch (visualState) {
                        case NOT_UPLOADING:
                            uploadingPostContainer.setVisibility(View.GONE);
                            break;
                        case UPLOADING:
                            uploadingPostContainer.setVisibility(View.VISIBLE);
                            break;
                        // The container ends hidden, because the second call overrides the first.
                        // The notifier's progress indicator is hidden and a network-error toast is
                        // shown.
                        case UPLOADING_ERROR:
                            uploadingPostContainer.setVisibility(View.VISIBLE);
                            uploadingPostContainer.setVisibility(View.GONE);
                            notifier.hideUpdatingProgress();
                            ToastUtil.showToast(getActivity(), getString(R.string.posts_network_error_create_post), Toast.LENGTH_SHORT);
                            break;
                        // A dialog is shown only while feedCreated is null. A second FINISHED
                        // while the dialog is open therefore shows no duplicate.
                        case FINISHED:
                            uploadingPostContainer.setVisibility(View.GONE);
                            notifier.hideUpdatingProgress();
                            if (feedCreated == null) {
                                AlertDialogActionHolder_ holder = AlertDialogActionHolder_.getInstance_(getActivity());
                                holder.init();
                                holder.title(R.string.posts_created_title);
                                holder.positiveButton(R.string.ok);
                                // When the final build argument runs, it hides the keyboard and
                                // posts newPostCreated=true under requestPostCreatedKey. It then
                                // leaves through onBackPressed and clears feedCreated.
                                holder.build(null, null, null, null, null, null, new Runnable() {


                                    @Override
                                    public void run() {
                                        DeviceManager.hideKeyboardFrom(getActivity(), getView());
                                        result = new Bundle();
                                        result.putBoolean("newPostCreated", true);
                                        // It uses the parent fragment manager, so a fragment that
                                        // listens for that key through the same manager receives
                                        // the result.
                                        getParentFragmentManager().setFragmentResult("requestPostCreatedKey", result);
                                        getActivity().onBackPressed();
                                        feedCreated = null;
                                    }
                                });
                                // feedCreated is stored before execute, so the guard above blocks
                                // repeats from that point.
                                feedCreated = holder.dialog();
                                holder.execute();
                            }
                            break;
                    }
                }
            }
        }.run();
    }

    private void ensureImports() {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AddPostFragment>
    {


        /**
         * Each build returns the injecting subclass, with the builder's collected args set as its
         * arguments.
         */
        @Override
        public AddPostFragment build() {
            AddPostFragment_ fragment_ = new AddPostFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }



    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call and reused after that, unless setInstance_
         * replaces it.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Any init_ call after this uses the replacement for all dependencies.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public ImageHelper getImageHelper(Context mContext, Object rootFragment) {
            return ImageHelper_.getInstance_(mContext, rootFragment);
        }

        public FeedNavigator getFeedNavigator(Context mContext, Object rootFragment) {
            return FeedNavigator_.getInstance_(mContext, rootFragment);
        }

        public FeedNotifier getFeedNotifier(Context mContext, Object rootFragment) {
            return FeedNotifier_.getInstance_(mContext, rootFragment);
        }

        /**
         * The provider returns the ViewModel already held in its scope or creates one. bindTo is
         * called on every request, even for an existing instance.
         */
        public AddPostViewModel getAddPostViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            AddPostViewModel_ viewModel = viewModelProvider.get(AddPostViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, rootView, lifecycleOwner);
            return viewModel;
        }

    }

}
