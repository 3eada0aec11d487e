/*
 * Shows a dialog whose texts, cover image and two visibilities come from a view model, and wires
 * two buttons to actions. onCreate swaps in this activity's own notifier around super.onCreate and
 * init_, so the listener that init_ registers attaches to it. init_ gets the view model and
 * navigator from a replaceable provider and gives the view model callbacks into the refresh
 * methods. Setting the layout fires onViewChanged, which binds six views, attaches click handlers,
 * calls initializeViews and pushes every value into its view. IntentBuilder_ launches the screen
 * from a Context or either Fragment type.
 */
package com.telvolin.view.archives.modal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogGamesClaimedActivity_
    extends DialogGamesClaimedActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier private to this activity. Every setContentView overload fires it, so view binding
     * runs again on each call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    private TextView inviteFriends$view;
    private TextView headerInfoText$view;
    private TextView challengeDetailsTitle$view;
    private TextView closePopup$view;
    private ImageView challengeCoverImage$view;
    private TextView challengeDetailsDescription$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active, so it can be restored once init_
        // has registered this activity. Without the restore, later components would register on
        // this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after init_, so the view model and its callbacks exist before
        // onViewChanged reads from them.
        setContentView(R.layout.activity_dialog_wait_next_game);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) findViewById(id);
    }

    /**
     * Must run before any setContentView. Otherwise onViewChanged would find no registered
     * listener and a null view model.
     */
    private void init_(Bundle savedInstanceState) {
        // The provider is a lazily created static singleton that setInstance_ can replace, which
        // changes which view model and navigator every later activity receives.
        DependenciesProvider_ dependenciesFactory = DependenciesProvider_.getInstance_();
        viewModel = dependenciesFactory.getDialogGamesClaimedViewModel(this, null);
        navigator = dependenciesFactory.getChallengesNavigator(this, null);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each setter hands the view model a listener that forwards to the matching _populate_
        // method of this activity, with the callback and failure handler it is given. If the
        // provider returned null, none are set. The cast needs the view model to be a
        // DialogGamesClaimedViewModel_; any other subclass throws ClassCastException.
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateChallengeDetailsTitleText(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_challengeDetailsTitleText(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateThis(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_this(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateChallengeCoverImageBackground(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_challengeCoverImageBackground(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateChallengeDetailsDescriptionVisibility(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_challengeDetailsDescriptionVisibility(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateClosePopupText(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_closePopupText(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateHeaderInfoTextVisibility(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_headerInfoTextVisibility(withCallback, onFailed);
                }

            }
            );
        }
        if (viewModel != null) {
            ((DialogGamesClaimedViewModel_)viewModel).setPopulateInviteFriendsText(new PopulateModelListener() {

                public void populateModel(Runnable withCallback, OnFailedRunnable onFailed) {
                    _populate_inviteFriendsText(withCallback, onFailed);
                }

            }
            );
        }
    }

    /**
     * Calling super first means the views exist before the notification asks onViewChanged to look
     * them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each factory returns a fresh builder, so the three overloads differ only in which object
     * startForResult later uses to launch.
     */
    public static DialogGamesClaimedActivity_.IntentBuilder_ intent(Context context) {
        return new DialogGamesClaimedActivity_.IntentBuilder_(context);
    }

    public static DialogGamesClaimedActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DialogGamesClaimedActivity_.IntentBuilder_(fragment);
    }

    public static DialogGamesClaimedActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DialogGamesClaimedActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Unchecked lookup by exact class key. It returns null for a class never passed to putBean.
     */
    public <T> T getBean(Class<T> clazz) {
        return (T)beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Looks up all six views first, then keeps each one that the layout contains. An id missing
     * from the layout leaves its field as it was, null on the first bind, so later populate calls
     * skip that view.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        TextView tempView$closePopup = (TextView) hasViews.internalFindViewById(R.id.closePopup);
        TextView tempView$inviteFriends = (TextView) hasViews.internalFindViewById(R.id.inviteFriends);
        ImageView tempView$challengeCoverImage = (ImageView) hasViews.internalFindViewById(R.id.challengeCoverImage);
        TextView tempView$challengeDetailsDescription = (TextView) hasViews.internalFindViewById(R.id.challengeDetailsDescription);
        TextView tempView$headerInfoText = (TextView) hasViews.internalFindViewById(R.id.headerInfoText);
        TextView tempView$challengeDetailsTitle = (TextView) hasViews.internalFindViewById(R.id.challengeDetailsTitle);
        if (tempView$closePopup != null) {
            closePopup$view = tempView$closePopup;
            // A click calls closePopup on the superclass.
            closePopup$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DialogGamesClaimedActivity_.this.closePopup();
                }

            });
        }
        if (tempView$inviteFriends != null) {
            inviteFriends$view = tempView$inviteFriends;
            // A click calls inviteFriends on the superclass.
            inviteFriends$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DialogGamesClaimedActivity_.this.inviteFriends();
                }

            });
        }
        if (tempView$challengeCoverImage != null) {
            challengeCoverImage$view = tempView$challengeCoverImage;
        }
        if (tempView$challengeDetailsDescription != null) {
            challengeDetailsDescription$view = tempView$challengeDetailsDescription;
        }
        if (tempView$headerInfoText != null) {
            headerInfoText$view = tempView$headerInfoText;
        }
        if (tempView$challengeDetailsTitle != null) {
            challengeDetailsTitle$view = tempView$challengeDetailsTitle;
        }
        // initializeViews runs after the fields are bound and before population. Any text,
        // visibility or background it sets on these six views is overwritten by the calls below.
        initializeViews();
        // With null callback and failure handler, a throw here goes to the thread's default
        // uncaught exception handler, not to a caller.
        _populate_challengeCoverImageBackground(null, null);
        _populate_challengeDetailsDescriptionVisibility(null, null);
        _populate_headerInfoTextVisibility(null, null);
        _populate_challengeDetailsTitleText(null, null);
        _populate_inviteFriendsText(null, null);
        _populate_closePopupText(null, null);
    }

    /**
     * Each getter reads through the view model and falls back to null or 0 when there is none.
     */
    public String getClosePopupText() {
        String ret = null;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getClosePopupText();
        }
        return ret;
    }

    public String getChallengeDetailsTitleText() {
        String ret = null;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getChallengeDetailsTitleText();
        }
        return ret;
    }

    public String getInviteFriendsText() {
        String ret = null;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getInviteFriendsText();
        }
        return ret;
    }

    /**
     * The fallback 0 equals View.VISIBLE, so with no view model the header info is shown rather
     * than hidden.
     */
    public int getHeaderInfoTextVisibility() {
        int ret = 0;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getHeaderInfoTextVisibility();
        }
        return ret;
    }

    public Drawable getChallengeCoverImageBackground() {
        Drawable ret = null;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getChallengeCoverImageBackground();
        }
        return ret;
    }

    /**
     * As above, a missing view model yields 0, that is View.VISIBLE.
     */
    public int getChallengeDetailsDescriptionVisibility() {
        int ret = 0;
        if (viewModel != null) {
            ret = ((DialogGamesClaimedViewModel_)viewModel).getChallengeDetailsDescriptionVisibility();
        }
        return ret;
    }

    /**
     * Every _populate_ method follows one pattern. It sets its property only if the view is bound,
     * then runs the callback. Any Throwable, including one thrown by the callback, goes to
     * onFailed if given, or else to the default uncaught handler.
     */
    void _populate_challengeCoverImageBackground(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (challengeCoverImage$view != null) {
                challengeCoverImage$view.setBackground(getChallengeCoverImageBackground());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * Refreshes all six views in the same order as onViewChanged. It passes onFailed to each call
     * but holds back withCallback, so the callback runs once, after all of them. Each call catches
     * its own failure, so one failing view does not stop the rest. A throw from withCallback
     * itself is not caught here.
     */
    void _populate_this(Runnable withCallback, OnFailedRunnable onFailed) {
        _populate_challengeCoverImageBackground(null, onFailed);
        _populate_challengeDetailsDescriptionVisibility(null, onFailed);
        _populate_headerInfoTextVisibility(null, onFailed);
        _populate_challengeDetailsTitleText(null, onFailed);
        _populate_inviteFriendsText(null, onFailed);
        _populate_closePopupText(null, onFailed);
        if (withCallback != null) {
            withCallback.run();
        }
    }

    void _populate_challengeDetailsDescriptionVisibility(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (challengeDetailsDescription$view != null) {
                challengeDetailsDescription$view.setVisibility(getChallengeDetailsDescriptionVisibility());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void _populate_headerInfoTextVisibility(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (headerInfoText$view != null) {
                headerInfoText$view.setVisibility(getHeaderInfoTextVisibility());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void _populate_challengeDetailsTitleText(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (challengeDetailsTitle$view != null) {
                challengeDetailsTitle$view.setText(getChallengeDetailsTitleText());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void _populate_inviteFriendsText(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (inviteFriends$view != null) {
                inviteFriends$view.setText(getInviteFriendsText());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void _populate_closePopupText(Runnable withCallback, OnFailedRunnable onFailed) {
        try
        {
            if (closePopup$view != null) {
                closePopup$view.setText(getClosePopupText());
            }
            if (withCallback != null) {
                withCallback.run();
            }
        } catch (Throwable throwable) {
            if (onFailed != null) {
                onFailed.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * Launches DialogGamesClaimedActivity_. The constructor used decides whether a support
     * fragment, a platform fragment or the context starts it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<com.telvolin.view.archives.modal.DialogGamesClaimedActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, by the matching constructor. Both are null for
         * the Context constructor.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogGamesClaimedActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must already be attached. Otherwise getActivity() returns null and the
            // builder gets no context.
            super(fragment.getActivity(), DialogGamesClaimedActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogGamesClaimedActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries in order: support fragment, platform fragment, an Activity context, then a plain
         * start. Only the first three can deliver a result for requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // This path passes no options bundle, so lastOptions does not apply when the
                // builder came from a support fragment.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped and the activity is just started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }


    /**
     * Separate from the provider nested in DialogGamesClaimedViewModel_. Replacing one does not
     * affect the other.
     */
    public static class DependenciesProvider_ {

        /**
         * Created lazily with no synchronization. Calls from two threads at once could create two
         * instances.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null makes the next getInstance_ create a fresh default provider.
         */
        public static void setInstance_(DependenciesProvider_ value) {
            instance = value;
        }

        /**
         * DialogGamesClaimedViewModel_.getInstance_ builds a new object on each call, so each
         * activity instance gets its own view model.
         */
        public DialogGamesClaimedViewModel getDialogGamesClaimedViewModel(Context context, Object rootFragment) { return DialogGamesClaimedViewModel_.getInstance_(context, rootFragment); }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) { return ChallengesNavigator_.getInstance_(context, rootFragment); }
    }

}
