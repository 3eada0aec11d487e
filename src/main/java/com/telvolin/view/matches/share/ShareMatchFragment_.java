/*
 * Wires the share-match fragment to its view model and layout. In onCreate, init_ registers this
 * fragment for view-change events, gets a view model and navigator from a replaceable provider,
 * copies the bundle arguments into the view model, and registers listeners that the view model
 * calls to push its visual state back here. After the view is created, onViewChanged binds the
 * views, attaches the back and share click handlers, and applies the current state. onDestroyView
 * drops every view reference. The nested builder puts the match id and the scorecard JSON into the
 * argument bundle.
 */
package com.telvolin.view.matches.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareMatchFragment_ extends ShareMatchFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Must equal the literal keys used by injectFragmentArguments_ and
     * FragmentBuilder_.setInformation, which read and write the bundle without these constants.
     */
    public final static String MATCH_ID_ARG = "matchId";
    public final static String SCORECARD_TO_SHARE_ARG = "scorecardToShare";
    /**
     * Collects the listeners registered during onCreate and fires them from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Null before onCreateView and after onDestroyView, so internalFindViewById returns null
     * outside that window.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier makes the registerOnViewChangedListener call inside init_ land on
        // this fragment's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so viewModel and navigator are already assigned when the
        // superclass code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to inflating the layout only when the superclass supplies no view.
            // attachToRoot is false because the returned view is attached by the framework.
            contentView_ = inflater.inflate(R.layout.fragment_share_match, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree. onViewChanged reassigns these fields when a new view
        // is created.
        contentView_ = null;
        imageContainer = null;
        loadingContainer = null;
        infoContainer = null;
        share = null;
        challengeCoverImage = null;
        backView = null;
        shareView = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The provider's default returns a new view model on each call, so view-model state does
        // not carry over from one onCreate to the next.
        viewModel = dependenciesProvider.getShareMatchViewModel(getActivity(), this);
        navigator = dependenciesProvider.getChallengesNavigator(getActivity(), this);
        // Must follow the viewModel assignment, because setInformation does nothing while
        // viewModel is null.
        injectFragmentArguments_();
        // Casts to ShareMatchViewModel_, so a replacement provider must return that subclass or
        // the cast throws ClassCastException.
        if (viewModel!= null) {
            ((ShareMatchViewModel_) viewModel).setPopulateVisualState(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable done, OnFailedRunnable failed) {
                    _populate_visualState(done, failed); }
            }
            );
        }
        if (viewModel!= null) {
            ((ShareMatchViewModel_) viewModel).setPopulateThis(new PopulateModelListener() {


                @Override
                public void populateModel(Runnable done, OnFailedRunnable failed) {
                    _populate_this(done, failed); }
            }
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ShareMatchFragment_.FragmentBuilder_ builder() {
        return new ShareMatchFragment_.FragmentBuilder_();
    }


    @Override
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDependencies();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A lookup returns null when the layout lacks the id. The back and share handlers are attached
     * only when their views are found, and share must be a TextView.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        imageContainer = ((View) hasViews.internalFindViewById(R.id.imageContainer));
        loadingContainer = ((View) hasViews.internalFindViewById(R.id.loadingContainer));
        infoContainer = ((View) hasViews.internalFindViewById(R.id.infoContainer));
        share = ((View) hasViews.internalFindViewById(R.id.share));
        challengeCoverImage = ((ImageView) hasViews.internalFindViewById(R.id.challengeCoverImage));
        TextView foundBackView = ((TextView) hasViews.internalFindViewById(R.id.back));
        if (foundBackView!= null) {
            backView = foundBackView;
            foundBackView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    back(); }
            }
            );
        }
        if (share!= null) {
            shareView = ((TextView) share);
            shareView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    share(); }
            }
            );
        }
        // Shows the state already held by the view model. With null callbacks, any failure goes to
        // the default uncaught-exception handler.
        _populate_visualState(null, null);
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // A missing key yields 0 or null. Because setImageTarget skips the URL request only
            // for -1, a bundle without matchId still requests match 0. With no bundle at all, the
            // view model keeps -1.
            setInformation(args.containsKey("matchId") ? args.getInt("matchId") : 0,
                    args.containsKey("scorecardToShare") ? args.getString("scorecardToShare") : null);
        }
    }

    public void setInformation(final int matchId, final String scorecardToShare) {
        if (viewModel != null) {
            viewModel.setInformation(matchId, scorecardToShare);
        }
    }

    /**
     * Returns null when there is no view model, and setVisualState then receives null.
     */
    public ShareMatchVisualState getVisualState() {
        if (viewModel != null) {
            return ((ShareMatchViewModel_) viewModel).getVisualState();
        }
        return null;
    }

    /**
     * Process-wide, lazily created provider. setInstance_ replaces it for every later init_ call.
     */
    public  static class DependenciesProvider_ {

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ DependenciesProvider) { instance = DependenciesProvider; }

        private static DependenciesProvider_ instance;

        public ShareMatchViewModel getShareMatchViewModel(Context context, Object rootFragment) {
            return ShareMatchViewModel_.getInstance_(context, rootFragment);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ShareMatchFragment_.FragmentBuilder_, ShareMatchFragment>
    {


        @Override
        public ShareMatchFragment build() {
            ShareMatchFragment_ fragment_ = new ShareMatchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Writes both keys even when the scorecard is null. containsKey then returns true,
         * getString returns null, and the effect matches an absent key.
         */
        public ShareMatchFragment_.FragmentBuilder_ setInformation(int match_id, String scorecard_to_share) {
            args.putInt("matchId", (match_id));
            args.putString("scorecardToShare", (scorecard_to_share));
            return this;
        }
    }

    /**
     * Reads the view model's state and passes it to setVisualState. done runs only on success. A
     * throwable goes to failed if one is given, otherwise to the thread's default handler.
     */
    void _populate_visualState(final Runnable done, final OnFailedRunnable failed) {
        try {
            setVisualState(getVisualState());
            if (done!= null) {
                done.run();
            }
        } catch (Throwable e) {
            if (failed!= null) {
                failed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_this(final Runnable done, OnFailedRunnable failed) {
        // Because the call above catches its own errors, done still runs after a failure that
        // failed handled.
        _populate_visualState(null, failed);
        if (done!= null) {
            done.run();
        }
    }

    /**
     * Beans keyed by class for getBean and putBean. getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    private TextView backView;

    private TextView shareView;
}
