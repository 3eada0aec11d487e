/*
 * Shows the match results list and wires it to view models injected by the annotation processors.
 * The ResultData observer feeds the adapter. A FloatingView item decoration draws an expanded item
 * over the list, and a touch listener turns a single tap on that area into a smooth scroll back to
 * the item's position. The action bar's custom view is reduced to the uppercase title, and each
 * resume reports the results screen to the activity-scoped main view model.
 */
package com.telvolin.view.result;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentResultBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.playing.challenge.standings.FloatingView;
import com.telvolin.view.playing.challenge.standings.InvisibleViewGroup;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.result.adapter.MatchResultAdapter;
import com.telvolin.view.result.model.ResultData;
import com.telvolin.view.result.ongoing.OngoingMatchItemForListViewModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@SuppressLint("NonConstantResourceId")
@DataBound
@EFragment(R.layout.fragment_result)
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class ResultFragment extends Fragment {

    @ViewById
    InvisibleViewGroup holderForFloatingView;

    @Bean
    MatchResultAdapter matchResultAdapter;

    @StringRes(R.string.results)
    String topBarTitle;

    @ViewModel
    ResultViewModel viewModel;

    @ViewModel
    OngoingMatchItemForListViewModel ongoingMatchItemForListViewModel;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @BindingObject
    void initializeBinding(FragmentResultBinding b) {
        // With the fragment as lifecycle owner, LiveData expressions in the layout update only
        // while the fragment's lifecycle is active.
        b.setViewModel(viewModel);
        b.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews(RecyclerView resultsList) {
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mainViewModel.setShouldDisplayGameInformation(true);

        // With no item animator, adapter changes such as expanding an item are drawn at once
        // instead of animated.
        resultsList.setItemAnimator(null);
        // The adapter reports the position of a newly expanded item, and the list jumps there
        // without animation.
        matchResultAdapter.setItemExpandedListener(resultsList::scrollToPosition);
        resultsList.setAdapter(matchResultAdapter);

        FloatingView floatingExpandedView = new FloatingView(matchResultAdapter, holderForFloatingView);
        // Added as a decoration so the floating view is drawn with each list draw pass; the touch
        // listener below queries it through didNotDraw and contains.
        resultsList.addItemDecoration(floatingExpandedView);
        resultsList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // onSingleTapConfirmed fires only after the detector has ruled out a double tap, so a
            // double tap on the floating view does not scroll.
            final GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    resultsList.smoothScrollToPosition(matchResultAdapter.getFloatingViewPosition());
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Coordinates are rounded to whole pixels before the hit test, and the test fails
                // whenever the floating view was not drawn, letting touches reach the rows
                // beneath.
                final boolean insideForFloatingView = !floatingExpandedView.didNotDraw() && floatingExpandedView.contains(Math.round(e.getX()), Math.round(e.getY()));
                if(insideForFloatingView)
                    gestureDetectorCompat.onTouchEvent(e);
                return insideForFloatingView;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetectorCompat.onTouchEvent(e);
            }
        });
    }

    @Observer
    void results(ResultData data) {
        // Each emission hands the new data, together with the ongoing-match view model, to the
        // adapter.
        matchResultAdapter.setData(data, ongoingMatchItemForListViewModel);
    }

    @OptionsMenuItem(R.id.play)
    void addChallengeMenuInjection(final MenuItem menuItem) {
        View addMatch = menuItem.getActionView().findViewById(R.id.addMatch);
        View back = menuItem.getActionView().findViewById(R.id.backContainer);
        View updateLanes = menuItem.getActionView().findViewById(R.id.updateLanes);
        View editMatch = menuItem.getActionView().findViewById(R.id.editMatch);
        TextView title = menuItem.getActionView().findViewById(R.id.title);
        View shareMatch = menuItem.getActionView().findViewById(R.id.shareMatch);
        View save = menuItem.getActionView().findViewById(R.id.save);
        View locationMissingContainer = menuItem.getActionView().findViewById(R.id.locationMissingContainer);
        FollowView_ followView = menuItem.getActionView().findViewById(R.id.follow);

        followView.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        locationMissingContainer.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        // toUpperCase uses the device's default locale, so the casing of the results string
        // follows that locale.
        title.setText(topBarTitle.toUpperCase());
        editMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        back.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so coming back to this fragment from another
        // screen restores RESULTS as the navigation state.
        mainViewModel.setNavigationState(MainViewDisplayState.RESULTS);
    }
}
