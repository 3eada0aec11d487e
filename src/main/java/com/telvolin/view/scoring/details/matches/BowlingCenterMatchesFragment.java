/*
 * Shows a bowling center's matches. The layout binding is wired to the screen's view model, and a
 * bottom message bar is either found in the layout or inflated and added. That bar follows the app
 * bar as it collapses. When the connection is reported as CONNECTED, the view model is reloaded
 * with the stored center. setInformation must run before itemChallengeContainer or
 * internetIsConnected, because both read bowlingCenter.
 */
package com.telvolin.view.scoring.details.matches;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentBcMatchesBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.scoring.details.ConnectionNotifierViewModel;

import java.util.List;

public class BowlingCenterMatchesFragment extends Fragment implements HomeFragmentListener {

    BowlingCenter_ bowlingCenter;

    private View messageBarView;

    private ImageView messageBarCloseButton;

    private TextView messageBarErrorText;

    BowlingCenterMatchesViewModel viewModel;

    ConnectionNotifierViewModel connectionNotifierViewModel;

    /**
     * The viewModel field is read at call time, so it must already be assigned or the binding gets
     * null; making the fragment the lifecycle owner lets LiveData expressions in the layout
     * refresh.
     */
    void initializeBinding(FragmentBcMatchesBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because initMessageBar reads getView(), which is
        // only set once the view exists.
        initMessageBar();
    }

    /**
     * A bar already in the fragment's layout is reused; a new one is inflated only when the
     * container id is not found there.
     */
    private void initMessageBar() {
        messageBarView = getView().findViewById(R.id.snack_bar_like_error_container);
        messageBarCloseButton = getView().findViewById(R.id.closeErrorButton);
        messageBarErrorText = getView().findViewById(R.id.snack_bar_like_error_text);
        if(messageBarView == null){
            addMessageBar();
        }

    }

    /**
     * The inflated view gets the root for layout-param resolution but is not attached until
     * addView at the end. The casts throw ClassCastException if the root view is not a ViewGroup.
     */
    private void addMessageBar() {
        messageBarView = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.message_container_bar, (ViewGroup) getView(), false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.snack_bar_like_error_height),
                Gravity.BOTTOM
        );

        messageBarErrorText = messageBarView.findViewById(R.id.snack_bar_like_error_text);
        messageBarCloseButton = messageBarView.findViewById(R.id.closeErrorButton);
        messageBarView.setLayoutParams(params);

        messageBarErrorText.setText(R.string.leaderboard_not_available);

        // Closing uses INVISIBLE, so the bar still takes up space and can be shown again by
        // changing its visibility.
        messageBarCloseButton.setOnClickListener(v -> messageBarView.setVisibility(View.INVISIBLE));

        ((ViewGroup) getView()).addView(messageBarView);
    }


    @Override
    public void onAppBarOffsetChanged(int verticalOffset, int totalScrollRange) {
        // The bar's Y is kept at the bottom of the visible area; for example, with view height
        // 1000, bar height 100 and range 200, an offset of 0 gives y=700 and an offset of -200
        // gives y=900.
        if (isResumed() && messageBarView != null && getView() != null) {
            // Keep the message bar at the bottom of the visible area based on the totalScrollRange and verticalOffset
            messageBarView.setY(getView().getHeight() - messageBarView.getHeight() - (totalScrollRange + verticalOffset));
        }
    }

    List<BowlingCenterMatchItemForOptionsViewModel> localMatches;

    /**
     * Cover image loading is left to the item view model.
     */
    void localMatches(ImageView imageView, BowlingCenterMatchItemForOptionsViewModel viewModel) {
        viewModel.loadChallengeCoverImage(imageView);
    }

    void localMatches(List<BowlingCenterMatchItemForOptionsViewModel> itemList) {

    }

    /**
     * Throws NullPointerException if setInformation has not stored a center yet.
     */
    public void itemChallengeContainer(BowlingCenterMatchItemForOptionsViewModel viewModel){
        viewModel.matchClicked(bowlingCenter.getUuid());
    }

    /**
     * Only CONNECTED triggers a reload; every other state is ignored.
     */
    public void internetIsConnected(ConnectionNotifierViewModel.ConnectionState isConnected) {
        if(isConnected == ConnectionNotifierViewModel.ConnectionState.CONNECTED)
            viewModel.setInformation(bowlingCenter);
    }

    /**
     * Only stores the center; the view model receives it on the next CONNECTED notification.
     */
    public void setInformation(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
    }
}
