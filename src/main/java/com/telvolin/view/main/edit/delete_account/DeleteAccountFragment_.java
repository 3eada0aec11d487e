/*
 * Wires DeleteAccountFragment to Android and EventBus. During onCreate it injects the view model
 * and notifier and loads the phrase strings, button drawables and colors. Once the view exists it
 * binds the phrase field and delete button and attaches listeners, and while resumed it receives
 * delete-failure events. View binding goes through an OnViewChangedNotifier: init_ registers this
 * fragment as a listener, and onViewCreated triggers onViewChanged. FragmentBuilder_ creates
 * instances carrying arguments, and a replaceable DependenciesProvider_ supplies the
 * collaborators.
 */
package com.telvolin.view.main.edit.delete_account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.event.DeleteAccountFailed_;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DeleteAccountFragment_
    extends DeleteAccountFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private TextView deleteAccountView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are held per class; putBean replaces any earlier bean for the same class, and getBean
     * returns null when none is stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    public DeleteAccountFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current while init_ runs, which lets
        // registerOnViewChangedListener attach to it; the previous notifier is restored afterwards
        // so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields null
        // and onViewChanged skips its bindings.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // With no view from the parent, the layout is inflated here unattached, because the
        // fragment manager adds it to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_delete_account, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping view references lets the old view hierarchy be collected while the fragment
        // object lives on, for example on the back stack.
        contentView_ = null;
        phrase = null;
        deleteAccount = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ factory = DependenciesProvider_.getInstance_();
        // getActivity() is non-null here because onCreate runs only after the fragment is
        // attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = factory.getDeleteAccountViewModel(getActivity(), this);
        this.notifier = factory.getBaseNotifier(getActivity(), this);
        this.deleteAccountPhrase = resources_.getString(R.string.profile_settings_delete_account_phrase);
        this.deleteAccountIncorrectPhrase = resources_.getString(R.string.profile_settings_delete_account_incorrect_phrase);
        this.inactiveButton = ContextCompat.getDrawable(getActivity(), R.drawable.inactive_button_shape);
        this.activeButton = ContextCompat.getDrawable(getActivity(), R.drawable.active_button_shape);
        this.colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        this.colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment's listeners, binding phrase and deleteAccount once
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DeleteAccountFragment_.FragmentBuilder_ builder() {
        return new DeleteAccountFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing only while resumed means failure events sent in the background are not
        // delivered here. initializeViews runs on each resume, so the title and the emulator
        // prefill are reapplied every time.
        registerWithEventBus_();
        initializeViews();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
        // The keyboard is hidden after unsubscribing, while getView() still returns the view.
        hideKeyboard();
    }

    private void registerWithEventBus_() {
        // Any Throwable from registering is swallowed so this lifecycle callback does not fail;
        // unregistering is handled the same way.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable $ee) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable $ee) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        phrase = ((EditText) hasViews.internalFindViewById(R.id.phrase));
        deleteAccount = ((TextView) hasViews.internalFindViewById(R.id.deleteAccount));
        // The click listener is set only when the layout has a deleteAccount view.
        if (deleteAccount!= null) {
            deleteAccountView = deleteAccount;
            deleteAccount.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DeleteAccountFragment_.this.deleteAccount();
                }

            }
            );
        }
        {
            // Edits to the password field also re-run updateButton, although the button state
            // depends only on the phrase field.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.password));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher(){


                    @Override
                    public void afterTextChanged(Editable arg0) {
                        DeleteAccountFragment_.this.updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.phrase));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher(){


                    @Override
                    public void afterTextChanged(Editable arg0) {
                        // Each change to the phrase re-checks it, enabling or disabling the delete
                        // button.
                        DeleteAccountFragment_.this.updateButton();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                }
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAccountFailed_(DeleteAccountFailed_ event) {
        // Delivered on the main thread. Any Throwable, including one from the next listener, goes
        // to the failed listener when one is set and is otherwise dropped.
        try {
            deleteAccountFailed(event.getErrorMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    private void ensureImports() {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DeleteAccountFragment_.FragmentBuilder_, DeleteAccountFragment>
    {


        @Override
        public DeleteAccountFragment build() {
            // Each build returns a new fragment carrying the builder's argument bundle.
            DeleteAccountFragment_ fragment_ = new DeleteAccountFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use; setInstance_ replaces it for every later injection.
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public DeleteAccountViewModel getDeleteAccountViewModel(Context context, Object rootFragment) {
            return DeleteAccountViewModel_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

    }

}
