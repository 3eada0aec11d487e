/*
 * Shows a statistics comparison between another user, whose id arrives as a fragment argument, and
 * the current user, in two matching sets of widgets. Each time the fragment resumes it asks
 * CompareUserStatisticsViewModel to reload data for that id. The two observer methods then each
 * receive an ArchiveStatsBlock_ and fill their own column of boxes, circles, progress bars and
 * percent labels. Five shadow containers get the same styling when their views are found, and two
 * methods load avatars into five image views per user.
 */
package com.telvolin.view.profile.compare.statistics;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.uicomponentslt.FilledBox;
import com.ixrilix.uicomponentslt.FilledCircle;
import com.ixrilix.uicomponentslt.RoundedTipProgressBar;
import com.telvolin.R;
import com.telvolin.databinding.FragmentCompareUserStatisticsBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.ScreenUtilities;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.fragment_compare_user_statistics)
@EBinder
public class CompareUserStatisticsFragment extends Fragment {


    /**
     * Used only to format percent values in getFormattedValueFromString.
     */
    @Bean
    DeviceManager deviceManager;

    /**
     * Widgets for the compared user; filled only by userToCompareProfileStats.
     */
    @ViewById
    FilledBox userToCompareAvg;

    @ViewById
    FilledCircle userToCompareCleanPercent;

    @ViewById
    FilledCircle userToCompareFirstBallAvg;


    /**
     * Widgets for the current user; filled only by currentUserProfileStats.
     */
    @ViewById
    FilledBox currentUserAvg;

    @ViewById
    FilledCircle currentUserCleanPercent;

    @ViewById
    FilledCircle currentUserFirstBallAvg;




    @ViewById
    RoundedTipProgressBar userToCompareSparesConverted;

    @ViewById
    RoundedTipProgressBar userToCompareCarry;

    @ViewById
    RoundedTipProgressBar userToComparePocketHits;

    @ViewById
    RoundedTipProgressBar userToCompareSparesMakable;


    @ViewById
    RoundedTipProgressBar currentUserSparesConverted;

    @ViewById
    RoundedTipProgressBar currentUserCarry;

    @ViewById
    RoundedTipProgressBar currentUserPocketHits;

    @ViewById
    RoundedTipProgressBar currentUserSparesMakable;



    /**
     * Text labels that show the same rate as the matching progress bar, formatted as a percent
     * string.
     */
    @ViewById
    TextView userToCompareConvertedIndicator;

    @ViewById
    TextView userToCompareMakableIndicator;

    @ViewById
    TextView userToComparePocketsHitIndicator;

    @ViewById
    TextView userToCompareCarryIndicator;


    @ViewById
    TextView currentUserConvertedIndicator;

    /**
     * Scoped to the activity rather than this fragment, and given to the layout binding as the
     * compared user's info view model.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSectionViewModel;

    @ViewById
    TextView currentUserMakableIndicator;

    @ViewById
    TextView currentUserPocketsHitIndicator;

    @ViewById
    TextView currentUserCarryIndicator;

    /**
     * Fragment-scoped view model; reloadData and updateUserAvatar are the only calls made on it
     * here.
     */
    @ViewModel
    CompareUserStatisticsViewModel viewModel;

    /**
     * Text colour for values below their threshold in the two observer methods.
     */
    @ColorRes
    int colorLightest;

    /**
     * Text colour for values at or above their threshold, and background colour of all five shadow
     * containers.
     */
    @ColorRes
    int colorDarker;

    /**
     * Passed to reloadData on each resume and to every updateUserAvatar call for the compared
     * user.
     */
    @FragmentArg
    int userToCompareId;

    @FragmentArg
    String userToCompareName;

    /**
     * Receives the found container view as a parameter. All five container methods apply the
     * colorDarker background, a black shadow of radius 38 offset 10 down, 12 dp bottom and 16 dp
     * side margins, and differ only in top margin: 17 dp here and 9 dp in the rest. dpToPx
     * converts each dp value to pixels.
     */
    public void initializeGameAvgContainer(@ViewById ShadowView gameAvgContainer) {
        gameAvgContainer.setBackgroundClr(colorDarker);
        gameAvgContainer.setShadowColor(Color.BLACK);
        gameAvgContainer.setShadowRadius(38f);
        gameAvgContainer.setShadowDx(0);
        gameAvgContainer.setShadowDy(10);
        gameAvgContainer.setShadowMarginBottom(ScreenUtilities.dpToPx(12));
        gameAvgContainer.setShadowMarginRight(ScreenUtilities.dpToPx(16));
        gameAvgContainer.setShadowMarginTop(ScreenUtilities.dpToPx(17));
        gameAvgContainer.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
    }

    public void initializeFirstBallContainer(@ViewById ShadowView firstBallContainer) {
        firstBallContainer.setBackgroundClr(colorDarker);
        firstBallContainer.setShadowColor(Color.BLACK);
        firstBallContainer.setShadowRadius(38f);
        firstBallContainer.setShadowDx(0);
        firstBallContainer.setShadowDy(10);
        firstBallContainer.setShadowMarginBottom(ScreenUtilities.dpToPx(12));
        firstBallContainer.setShadowMarginRight(ScreenUtilities.dpToPx(16));
        firstBallContainer.setShadowMarginTop(ScreenUtilities.dpToPx(9));
        firstBallContainer.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
    }

    public void initializeSparesContainer(@ViewById ShadowView sparesContainer) {
        sparesContainer.setBackgroundClr(colorDarker);
        sparesContainer.setShadowColor(Color.BLACK);
        sparesContainer.setShadowRadius(38f);
        sparesContainer.setShadowDx(0);
        sparesContainer.setShadowDy(10);
        sparesContainer.setShadowMarginBottom(ScreenUtilities.dpToPx(12));
        sparesContainer.setShadowMarginRight(ScreenUtilities.dpToPx(16));
        sparesContainer.setShadowMarginTop(ScreenUtilities.dpToPx(9));
        sparesContainer.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
    }


    public void initializeCleanContainer(@ViewById ShadowView cleanContainer) {
        cleanContainer.setBackgroundClr(colorDarker);
        cleanContainer.setShadowColor(Color.BLACK);
        cleanContainer.setShadowRadius(38f);
        cleanContainer.setShadowDx(0);
        cleanContainer.setShadowDy(10);
        cleanContainer.setShadowMarginBottom(ScreenUtilities.dpToPx(12));
        cleanContainer.setShadowMarginRight(ScreenUtilities.dpToPx(16));
        cleanContainer.setShadowMarginTop(ScreenUtilities.dpToPx(9));
        cleanContainer.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
    }


    public void initializePocketHitContainer(@ViewById ShadowView pocketHitContainer) {
        pocketHitContainer.setBackgroundClr(colorDarker);
        pocketHitContainer.setShadowColor(Color.BLACK);
        pocketHitContainer.setShadowRadius(38f);
        pocketHitContainer.setShadowDx(0);
        pocketHitContainer.setShadowDy(10);
        pocketHitContainer.setShadowMarginBottom(ScreenUtilities.dpToPx(12));
        pocketHitContainer.setShadowMarginRight(ScreenUtilities.dpToPx(16));
        pocketHitContainer.setShadowMarginTop(ScreenUtilities.dpToPx(9));
        pocketHitContainer.setShadowMarginLeft(ScreenUtilities.dpToPx(16));
    }

    /**
     * Each image view is wrapped by BaseResourceImageTarget.getTargetFrom and passed to the view
     * model with the compared user's id, so all five load for the same id.
     */
    void loadOtherUserAvatar(@ViewById ImageView appBarImage,
                             @ViewById ImageView headerImage,
                             @ViewById ImageView hintImage,
                             @ViewById ImageView profileImage,
                             @ViewById ImageView userImage) {

        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(appBarImage), userToCompareId);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(headerImage), userToCompareId);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(hintImage), userToCompareId);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(profileImage), userToCompareId);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(userImage), userToCompareId);

    }

    /**
     * Same as loadOtherUserAvatar but passes null instead of an id; how null is resolved is left
     * to updateUserAvatar.
     */
    void loadCurrentUserAvatar(@ViewById ImageView currentUserAppBarImage,
                               @ViewById ImageView currentUserHeaderImage,
                               @ViewById ImageView currentUserHintImage,
                               @ViewById ImageView currentUserProfileImage,
                               @ViewById ImageView currentUserUserImage) {

        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(currentUserAppBarImage), null);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(currentUserHeaderImage), null);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(currentUserHintImage), null);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(currentUserProfileImage), null);
        viewModel.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(currentUserUserImage), null);


    }

    /**
     * Setting this fragment as lifecycle owner lets LiveData expressions in the layout update the
     * views and stop observing when the fragment's lifecycle ends; without it they would not
     * refresh.
     */
    @BindingObject
    void initializeBinding(FragmentCompareUserStatisticsBinding binding){
        binding.setViewModel(viewModel);
        binding.setUserToCompareInfoViewModel(toolbarCollapsingSectionViewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * Runs with onResume, so statistics are reloaded each time the fragment returns to the
     * foreground, not only on first display.
     */
    @RunWith("onResume")
    void initializeViews() {
        viewModel.reloadData(userToCompareId);
    }

    /**
     * Every nested getter result is dereferenced without a check, so the block and its stats,
     * block, first-shots and leaves parts must all be non-null.
     */
    @Observer
    public void userToCompareProfileStats(ArchiveStatsBlock_ profileStats) {
        // Each colour is chosen before the value is set: a game average of 66.9 is below 67 and
        // gets colorLightest, while 67.0 gets colorDarker. The first-ball threshold of 4 and
        // clean-rate threshold of 38 work the same way.
        userToCompareAvg.setTextColor((float) profileStats.getStats().getBlock().getAverage() < 67f ? colorLightest : colorDarker);
        userToCompareFirstBallAvg.setTextColor((float) profileStats.getStats().getFirstShots().getAverage() < 4f ? colorLightest : colorDarker);
        userToCompareCleanPercent.setTextColor((float) profileStats.getStats().getBlock().getCleanRate() < 38 ? colorLightest : colorDarker);
        userToCompareAvg.setValue((float)profileStats.getStats().getBlock().getAverage());
        userToCompareFirstBallAvg.setValue((float) profileStats.getStats().getFirstShots().getAverage());
        userToCompareCleanPercent.setValue((float)profileStats.getStats().getBlock().getCleanRate());

        // Each rate is read once and used for both its progress bar and its text label, so both
        // show the same source value.
        double makableRate = profileStats.getStats().getLeaves().getMakableRate();
        double makableConversionRate = profileStats.getStats().getLeaves().getMakableConversionRate();
        double pocketsHitRate = profileStats.getStats().getFirstShots().getPocketHitRate();
        double carryRate = profileStats.getStats().getFirstShots().getCarryRate();

        // The rate is narrowed to float for the bar, while the text label formats the original
        // double.
        userToCompareSparesConverted.setPercent((float) makableConversionRate);
        userToCompareSparesMakable.setPercent((float) makableRate);

        userToCompareConvertedIndicator.setText(getFormattedValueFromString(makableConversionRate));
        userToCompareMakableIndicator.setText(getFormattedValueFromString(makableRate));

        userToComparePocketsHitIndicator.setText(getFormattedValueFromString(pocketsHitRate));
        userToCompareCarryIndicator.setText(getFormattedValueFromString(carryRate));

        userToComparePocketHits.setPercent((float) pocketsHitRate);
        userToCompareCarry.setPercent((float) carryRate);
    }

    /**
     * Same thresholds as userToCompareProfileStats. The average is cast to int for the colour
     * check only. The colour result is the same as the float comparison for non-negative
     * averages.
     */
    @Observer
    public void currentUserProfileStats(ArchiveStatsBlock_ profileStats) {
        // For example, 66.9 truncates to 66 and gets colorLightest, and 67.4 truncates to 67 and
        // gets colorDarker.
        currentUserAvg.setTextColor((int) profileStats.getStats().getBlock().getAverage() < 67 ? colorLightest : colorDarker);
        currentUserFirstBallAvg.setTextColor((float) profileStats.getStats().getFirstShots().getAverage() < 4f ? colorLightest : colorDarker);
        currentUserCleanPercent.setTextColor((float) profileStats.getStats().getBlock().getCleanRate() < 38 ? colorLightest : colorDarker);
        currentUserAvg.setValue((float)profileStats.getStats().getBlock().getAverage());
        currentUserFirstBallAvg.setValue((float) profileStats.getStats().getFirstShots().getAverage());
        currentUserCleanPercent.setValue((float)profileStats.getStats().getBlock().getCleanRate());

        double makableRate = profileStats.getStats().getLeaves().getMakableRate();
        double makableConversionRate = profileStats.getStats().getLeaves().getMakableConversionRate();
        double pocketsHitRate = profileStats.getStats().getFirstShots().getPocketHitRate();
        double carryRate = profileStats.getStats().getFirstShots().getCarryRate();


        // The same four rates drive the current user's bars and labels as in
        // userToCompareProfileStats; the different order of calls does not change the result.
        currentUserSparesConverted.setPercent((float) makableConversionRate);
        currentUserSparesMakable.setPercent((float) makableRate);

        currentUserPocketHits.setPercent((float) pocketsHitRate);
        currentUserCarry.setPercent((float) carryRate);

        currentUserConvertedIndicator.setText(getFormattedValueFromString(makableConversionRate));
        currentUserMakableIndicator.setText(getFormattedValueFromString(makableRate));

        currentUserPocketsHitIndicator.setText(getFormattedValueFromString(pocketsHitRate));
        currentUserCarryIndicator.setText(getFormattedValueFromString(carryRate));

    }

    /**
     * deviceManager turns the number into a string, which is inserted as the argument of the
     * profile_compare_statistics_percent string resource. getResources throws
     * IllegalStateException while the fragment is not attached, so this must run only while it is
     * attached.
     */
    protected String getFormattedValueFromString(double value) {
        String formattedNumberString = deviceManager.getOnePlaceFormattedNumberFromLocaleDefault(value);
        return getResources().getString(R.string.profile_compare_statistics_percent, formattedNumberString);

    }

}
