/*
 * Shows the collapsing profile header for one user. Once the views exist, it passes the user id
 * argument to the section view model, points the data binding at that view model and makes this
 * fragment the binding's lifecycle owner. Taps on the followers and following containers are
 * forwarded to the view model. On each resume it tells the activity-scoped main view model that
 * the profile screen is showing.
 */
package com.telvolin.view.profile.collapsing;

import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.databinding.SectionCollapsingUserProfileBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.ViewLifecycleFragment;
import com.telvolin.view.main.vmodel.MainViewDisplayState;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EBinder
@EFragment(R.layout.section_collapsing_user_profile)
public class CollapsingUserProfileFragment extends ViewLifecycleFragment {

    /**
     * Stays -1 unless the arguments carry a user id; the view model treats values of zero or less
     * as accepting any user.
     */
    @FragmentArg
    int userId =-1;

    @ViewModel
    ToolbarCollapsingSectionViewModel viewModel;
    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @ViewById
    TextView userName;
    @BindingObject
    SectionCollapsingUserProfileBinding binding;

    @AfterViews
    public void initializeViews(){
        viewModel.setUserId(userId);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Click
    public void followersContainer() { viewModel.followersContainer(); }

    @Click
    public void followingContainer() { viewModel.followingContainer(); }

    @Override
    public void onResume() {
        super.onResume();
        mainViewModel.setNavigationState(MainViewDisplayState.PROFILE);
    }
}
