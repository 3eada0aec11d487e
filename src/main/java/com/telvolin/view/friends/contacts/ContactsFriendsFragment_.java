/*
 * Extends ContactsFriendsFragment to supply its dependencies, resources, view lookups and click
 * handling around the fragment lifecycle. onCreate runs init_, which registers this fragment for
 * view-change callbacks and fills sharedManager and inviteViewHeight. onCreateView keeps the
 * superclass view or inflates fragment_invite_contacts, and onViewCreated fires the notifier. That
 * calls onViewChanged, which looks up the view fields, wires the connect click and then calls
 * initializeViews. onDestroyView drops every view reference, and a nested builder and a
 * replaceable singleton provider create instances and supply the SharingManager.
 */
package com.telvolin.view.friends.contacts;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactsFriendsFragment_
    extends ContactsFriendsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds this fragment's listeners, so onViewCreated notifies only what init_ registered.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class through putBean; getBean returns null for a class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private TextView connectView;
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ attaches to whichever notifier is current, so this instance's
        // notifier is swapped in first and the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. The cast is unchecked, so a
        // wrong T fails only where the caller uses the result.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the superclass supplies no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_invite_contacts, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these means the fragment holds no views from a destroyed hierarchy, and
        // onViewChanged fills them again the next time a view is created.
        contentView_ = null;
        users = null;
        connectContactsContainer = null;
        contactsListContainer = null;
        noUsers = null;
        loadingData = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // init_ runs from onCreate, so getActivity() is expected to return the attached activity
        // here.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sharedManager = dependenciesProvider_.getSharingManager(getActivity(), this);
        inviteViewHeight = resources_.getDimension(R.dimen.invite_friends_view_height);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so onViewChanged looks views up in the finished
        // hierarchy that contentView_ now holds.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ContactsFriendsFragment_.FragmentBuilder_ builder() {
        return new ContactsFriendsFragment_.FragmentBuilder_();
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view with id users must be a RecyclerView, or this cast throws ClassCastException.
        users = ((RecyclerView) hasViews.internalFindViewById(R.id.users));
        connectContactsContainer = hasViews.internalFindViewById(R.id.connectContactsContainer);
        contactsListContainer = hasViews.internalFindViewById(R.id.contactsListContainer);
        noUsers = hasViews.internalFindViewById(R.id.noUsers);
        loadingData = hasViews.internalFindViewById(R.id.loadingData);
        View view_connect = hasViews.internalFindViewById(R.id.connect);
        // A layout without a connect view gets no click handler, and connectView stays null.
        if (view_connect!= null) {
            connectView = ((TextView) view_connect);
            connectView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ContactsFriendsFragment_.this.connect();
                }

            }
            );
        }
        // Called last, so initializeViews sees every view field that was found above.
        initializeViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ContactsFriendsFragment>
    {


        @Override
        public ContactsFriendsFragment build() {
            // Always builds this subclass so the wiring above runs, and hands it the arguments
            // gathered in args.
            ContactsFriendsFragment_ contactsFriendsFragment_ = new ContactsFriendsFragment_();
            contactsFriendsFragment_.setArguments(args);
            return contactsFriendsFragment_;
        }
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on first use; setInstance_ replaces it, so init_ calls made afterwards
         * get their SharingManager from the replacement.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ aInstance) {
            instance = aInstance;
        }

        public SharingManager getSharingManager(Context context, Object inject) {
            return SharingManager_.getInstance_(context, inject);
        }

    }

}
