/*
 * Shows four onboarding steps from an activity-scoped view model, styles each row by its state,
 * and sends clicks to the step screens. onViewCreated and onResume both redraw the rows from
 * viewModel.steps. onResume also plays a one-off Lottie animation and, once every step has
 * started, switches to the all-done layout. Continue asks the view model for the next destination,
 * each row opens its own screen, and explore leaves onboarding for the main activity. Navigation
 * replaces this fragment in its parent fragment manager.
 */
package com.telvolin.view.start.onboarding.first_steps

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedBinding
import com.telvolin.databinding.LetsGetStartedStepBinding
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.main.MainViewModel
import com.telvolin.view.start.onboarding.first_steps._1.import_scores.ImportScoresContainerFragment
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.SeeStatsFragment
import com.telvolin.view.start.onboarding.first_steps._3.build_arsenal.AddBallsContainerFragment
import com.telvolin.view.start.onboarding.first_steps._4.follow_friends.FollowFriendsFragment
import com.telvolin.view.start.onboarding.first_steps.viewmodel.AnimationType
import com.telvolin.view.start.onboarding.first_steps.viewmodel.LetsGetStartedViewModel
import com.telvolin.view.start.onboarding.first_steps.viewmodel.Step
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepId
import com.telvolin.view.start.onboarding.first_steps.viewmodel.StepState
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.ScreenUtilities
import androidx.fragment.app.Fragment

/**
 * Overview of the first steps. It can be hosted by different activities, so the
 * navigation target container is resolved at runtime.
 */
class LetsGetStartedFragment : Fragment() {
    /**
     * Set in onCreateView. Reading binding before that throws.
     */
    private var _binding: FragmentLetsGetStartedBinding? = null
    val binding: FragmentLetsGetStartedBinding get() = _binding!!

    /**
     * Scoped to the host activity, so its state outlives this fragment being replaced and created
     * again during navigation.
     */
    val viewModel: LetsGetStartedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            LetsGetStartedViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLetsGetStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setSteps(viewModel.steps)
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume so state changes made since onViewCreated are drawn.
        setSteps(viewModel.steps)
        // NONE maps to null and skips this block. For any other type, animationShown is reported
        // before the view starts playing.
        fromAnimationTypeToAsset(viewModel.animationType)?.let { asset ->
            viewModel.animationShown()
            binding.successAnim.run {
                visibility = View.VISIBLE
                setAnimation(asset)
                playAnimation()
            }
        }
        // Switches to the finished layout: a two-line all-done title, a 13dp bottom margin on each
        // row, continue hidden and explore shown. Because it runs after setSteps, all_done
        // replaces any CURRENT step title.
        if (viewModel.allStepsStarted()) {
            binding.title.text = resources.getString(R.string.all_done)
            binding.title.setLines(2)
            stepViews.forEach { item ->
                with(item.root) {
                    // The margin is changed on the existing params and the params are assigned
                    // back, so the view requests a new layout.
                    val param = layoutParams as ViewGroup.MarginLayoutParams
                    param.bottomMargin = ScreenUtilities.dpToPx(13)
                    layoutParams = param
                }
            }
            binding.continueButton.visibility = View.GONE
            binding.allDoneDescription.visibility = View.VISIBLE
            binding.exploreAppButton.visibility = View.VISIBLE
        }
    }

    /**
     * The when covers every AnimationType with no else, so adding a type forces a new case here.
     * The paths are Lottie assets.
     */
    private fun fromAnimationTypeToAsset(animationType: AnimationType): String? {
        return when (animationType) {
            AnimationType.NONE -> null
            AnimationType.IMPORT_SCORES -> "lottie/onboarding_confetti.json"
            AnimationType.SEE_STATS -> "lottie/onboarding_data_seen.json"
            AnimationType.ADD_BOWLING_BALLS -> "lottie/onboarding_added_balls.json"
            AnimationType.ADD_FRIENDS -> "lottie/onboarding_added_friends.json"
        }
    }

    /**
     * Lazy, so it is first read after binding is set. The list order decides which row shows
     * steps[index].
     */
    private val stepViews by lazy {
        listOf(
            binding.firstStep,
            binding.secondStep,
            binding.thirdStep,
            binding.fourthStep,
        )
    }

    /**
     * For each step, writes the name and number and then styles the row by state. A CURRENT step
     * also sets the page title. For example, a SEE_STATS step in state CURRENT at index 1 colours
     * secondStep with the primary colour and sets the title to games_added_title. A list longer
     * than four would throw an index error.
     */
    private fun setSteps(steps: List<Step>) {
        steps.forEachIndexed { index, step ->
            stepViews[index].also { stepView ->
                stepView.name.text = step.name.toCharSequence(requireContext())
                stepView.number.text = step.number.toString()

                when (step.state) {
                    StepState.NOT_STARTED -> setNoStarted(stepView)
                    StepState.CURRENT -> {
                        binding.title.text = getTitleFor(step)
                        setCurrent(stepView)
                    }
                    StepState.SKIPPED -> setSkipped(stepView)
                    StepState.COMPLETED -> setDone(stepView)
                }
            }
        }
    }

    /**
     * Used only for the CURRENT step. With no current step, the title keeps whatever text it
     * already holds.
     */
    private fun getTitleFor(step: Step): CharSequence {
        return when (step.id) {
            StepId.ADD_GAMES -> resources.getString(R.string.lets_get_started_title)
            StepId.SEE_STATS -> resources.getString(R.string.games_added_title)
            StepId.ADD_BOWLING_BALLS -> getString(R.string.let_s_add_balls)
            StepId.ADD_FRIENDS -> resources.getString(R.string.feeds_no_feeds_title)
        }

    }

    private fun setNoStarted(stepView: LetsGetStartedStepBinding) {
        stepView.name.setTextColor(resources.getColor(R.color.colorLightest))
        stepView.number.setTextColor(resources.getColor(R.color.colorLightest))
        stepView.number.background.setTint(resources.getColor(R.color.colorLightest))
        stepView.check.visibility = View.GONE
    }

    private fun setCurrent(stepView: LetsGetStartedStepBinding) {
        stepView.name.setTextColor(resources.getColor(R.color.primary_color))
        stepView.number.setTextColor(resources.getColor(R.color.primary_color))
        stepView.number.background.setTint(resources.getColor(R.color.primary_color))
        stepView.check.visibility = View.GONE
    }

    /**
     * Rows are reused across redraws, so each style sets the colour, tint and check visibility
     * again.
     */
    private fun setDone(stepView: LetsGetStartedStepBinding) {
        stepView.name.setTextColor(resources.getColor(R.color.color_secondary_info))
        stepView.name.paintFlags = stepView.name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        stepView.number.setTextColor(resources.getColor(R.color.color_secondary_info))
        stepView.number.background.setTint(resources.getColor(R.color.color_secondary_info))
        // Clears the number that setSteps just wrote, so a done row shows only the check. This
        // depends on setSteps writing the number before styling the row.
        stepView.number.text = ""
        stepView.check.visibility = View.VISIBLE
    }

    private fun setSkipped(stepView: LetsGetStartedStepBinding) {
        stepView.name.setTextColor(resources.getColor(R.color.color_secondary_info))
        // AND with the inverted flag removes strike-through and keeps the other paint flags, so a
        // row that was drawn as done loses its line.
        stepView.name.paintFlags = stepView.name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        stepView.number.setTextColor(resources.getColor(R.color.color_secondary_info))
        stepView.number.background.setTint(resources.getColor(R.color.color_secondary_info))
        stepView.check.visibility = View.GONE
    }

    private fun setClickListener() {
        binding.continueButton.setOnClickListener {
            // The view model picks the next step. Any value other than the four handled ids shows
            // a short WIP toast.
            when (viewModel.getDestination()) {
                StepId.ADD_GAMES -> goToImportScores()
                StepId.SEE_STATS -> goToSeeStats()
                StepId.ADD_BOWLING_BALLS -> goToAddBalls()
                StepId.ADD_FRIENDS -> goToAddFriends()
                else -> Toast.makeText(
                    requireContext(),
                    "WIP",
                    Toast.LENGTH_SHORT
                ).show() // unknown destination
            }
        }

        // The first row always opens import scores and does not notify the view model.
        binding.firstStep.root.setOnClickListener {
            goToImportScores()
        }

        // Stats open only when canShowStats is true. Otherwise the row sends the user to import
        // scores.
        binding.secondStep.root.setOnClickListener {
            if (viewModel.canShowStats()) {
                goToSeeStats()
            } else {
                goToImportScores()
            }
        }

        binding.thirdStep.root.setOnClickListener {
            // Rows three and four report the click to the view model before navigating.
            viewModel.onStepClicked(StepId.ADD_BOWLING_BALLS)
            goToAddBalls()
        }

        binding.fourthStep.root.setOnClickListener {
            viewModel.onStepClicked(StepId.ADD_FRIENDS)
            goToAddFriends()
        }

        binding.exploreAppButton.setOnClickListener {
            // Sets two static flags on MainViewModel and logs Onboarding_Completed before
            // launching MainActivity_. The host activity is then finished, so back does not return
            // to onboarding.
            MainViewModel.popUpShownAlready = false
            MainViewModel.comingFromOnboarding = true
            AnalyticsManager_.getInstance_(requireContext()).trackEvent("Onboarding_Completed")
            requireActivity().startActivity(Intent(requireContext(), MainActivity_::class.java))
            requireActivity().finish()
        }

    }

    /**
     * Every goTo* method replaces the contents of the resolved container with a new step fragment.
     * None of them adds a back stack entry.
     */
    private fun goToAddFriends() {
        parentFragmentManager
            .beginTransaction()
            .replace(getContainerId(), FollowFriendsFragment())
            .commit()
    }

    private fun goToAddBalls() {
        parentFragmentManager.beginTransaction()
            .replace(getContainerId(), AddBallsContainerFragment())
            .commit()
    }

    private fun goToSeeStats() {
        parentFragmentManager.beginTransaction()
            .replace(getContainerId(), SeeStatsFragment())
            .commit()
    }

    private fun goToImportScores() {
        parentFragmentManager
            .beginTransaction()
            .replace(getContainerId(), ImportScoresContainerFragment())
            .commit()
    }

    private fun getContainerId(): Int {
        // falls back to R.id.container when the host has no R.id.main
        val mainContainerId = R.id.main
        // requireActivity throws when the fragment is detached, so call this only while attached,
        // as the click handlers do. The lookup runs on every call.
        return if (requireActivity().findViewById<View>(mainContainerId) == null) {
            R.id.container
        } else {
            mainContainerId
        }
    }

}
