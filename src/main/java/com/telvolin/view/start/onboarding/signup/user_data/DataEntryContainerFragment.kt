/*
 * Hosts a two-page pager for entering user details and decides where to go next. Arguments come
 * from one of the two newInstance overloads: a user with a start page, or an email and password.
 * onViewCreated seeds the view model from them, then wires the pager, click listeners and
 * observer, and finally calls start. The observer sets button, loading and error visibility from
 * the ui state. It leaves this screen when sign-up or update succeeds, or when the email is
 * rejected.
 */
package com.telvolin.view.start.onboarding.signup.user_data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.telvolin.R
import com.telvolin.databinding.FragmentUserDataEntryContainerBinding
import com.telvolin.model.User_
import com.telvolin.view.main.MainActivity_
import com.telvolin.view.start.onboarding.agreement.AutomaticAgreementSignerActivity
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.UserDataEntryViewModel
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.UserDataEntryViewModelFactory

private const val ARG_PAGE = "page"

private const val ARG_USER = "user"

private const val ARG_EMAIL = "email"

private const val ARG_PASSWORD = "password"

class DataEntryContainerFragment : Fragment() {

  /**
   * Set in onCreateView; reading binding before that throws.
   */
  var _binding: FragmentUserDataEntryContainerBinding? = null
  val binding
    get() = _binding!!


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentUserDataEntryContainerBinding.inflate(inflater, container, false)
    return binding.root
  }


  companion object {

    /**
     * Stores the tab's ordinal as the start page. With a null user, onViewCreated finds no User_
     * and falls back to email and password, which this overload never sets.
     */
    fun newInstance(tab: Tab, user: User_?) =
        DataEntryContainerFragment().apply {
          arguments = Bundle().apply {
            putInt(ARG_PAGE, tab.ordinal)
            putSerializable(ARG_USER, user)

          }

        }
    /**
     * No page argument is stored, so the pager starts on page 0.
     */
    fun newInstance(email: String, password: String) =
        DataEntryContainerFragment().apply {
          arguments = Bundle().apply {
            putString(ARG_EMAIL, email)
            putString(ARG_PASSWORD, password)
          }
        }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewModel = UserDataEntryViewModelFactory(
        requireActivity(),
        requireActivity()
    ).getViewModel()

    // A stored user takes precedence; email and password are applied only when both are present.
    if(arguments?.getSerializable(ARG_USER) is User_){
      viewModel.setUser(arguments?.getSerializable(ARG_USER) as User_)
    }else{
      val email = arguments?.getString(ARG_EMAIL)
      val password = arguments?.getString(ARG_PASSWORD)
      if(email != null && password != null){
        viewModel.setEmailAndPass(email, password)
      }
    }

    setUpViewPager()
    setViewListener(viewModel)
    setObserver(viewModel)

    binding.errorContainer.errorMessage.text =
      getString(R.string.error_handling_an_error_occurred_try_again)

    viewModel.start()
  }

  private fun setObserver(viewModel: UserDataEntryViewModel) {
    viewModel.uiState.observe(viewLifecycleOwner){it->

      val canContinue = it.canContinue
      // Despite its name, this is true when no update is in progress.
      val isUpdatingData = !it.isUpdatingData
      val isNotErrorUpdatingUserData = !it.isErrorUpdatingUserData

      // Example: canContinue true, no update running and no error enables all three controls; an
      // update in flight or an error disables them.
      val isButtonEnabled = isUpdatingData && canContinue && isNotErrorUpdatingUserData

      binding.readyButton.isEnabled = isButtonEnabled
      binding.continueButton.isEnabled = isButtonEnabled
      binding.chevronRight.isEnabled = isButtonEnabled
      // While updating, the buttons are hidden but keep their space, and the spinner is shown
      // instead.
      binding.buttonsContainer.visibility = if (!isUpdatingData) View.INVISIBLE else View.VISIBLE

      binding.loading.visibility = if (!isUpdatingData) View.VISIBLE else View.GONE

      binding.errorContainer.root.visibility = if(!it.isErrorUpdatingUserData) View.GONE else View.VISIBLE

      if(it.isSignedUp || it.isUpdated){
        navigateToSignAgreement()
      }else if(it.isNotValidEmail){
        navigateToSignUpOptions(viewModel)
      }
    }
  }

  /**
   * Tells the view model first, then pops the top entry from the activity's fragment back stack.
   */
  private fun navigateToSignUpOptions(viewModel: UserDataEntryViewModel) {
    viewModel.onGoBackDueToInvalidEmail()
    requireActivity().supportFragmentManager.popBackStack()
  }


  /**
   * Finishing the activity means Back cannot return to data entry.
   */
  private fun navigateToSignAgreement(){
      requireActivity().startActivity(
          Intent(
              requireActivity(),
              AutomaticAgreementSignerActivity::class.java
          )
      )
    requireActivity().finish()
  }
  private fun navigateToMainActivity(){
    requireActivity().startActivity(
      Intent(
        requireActivity(),
        MainActivity_::class.java
      )
    )
    requireActivity().finish()
  }

  private fun setViewListener(viewModel: UserDataEntryViewModel) {
    binding.goBackIcon.setOnClickListener {
      // On the first page Back goes to the activity; otherwise it steps back one page, since
      // swiping is off.
      if(binding.viewPager.currentItem == 0){
        requireActivity().onBackPressed()
      }else{
        binding.viewPager.currentItem -= 1
      }

    }

    binding.readyButton.setOnClickListener {
      viewModel.updateUserData()
    }
    binding.continueButtonContainer.setOnClickListener {
      binding.viewPager.currentItem += 1
    }
    binding.errorContainer.closeError.setOnClickListener {
      viewModel.closeError()
    }
  }

  private fun setUpViewPager() {
    val dataEntryPagerAdapter = DataEntryPagerAdapter(this)
    // List index matches page index: the continue container is visible on page 0 and the ready
    // button on page 1.
    val buttons = listOf(
        binding.continueButtonContainer,
        binding.readyButton
    )
    binding.viewPager.apply {
      adapter = dataEntryPagerAdapter
      isUserInputEnabled = false
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          buttons.forEachIndexed { index, button ->
            button.visibility = if (index == position) View.VISIBLE else View.INVISIBLE
          }
        }
      })
    }

    binding.dotsIndicator.setViewPager2(binding.viewPager)

    // Deferred until after the adapter and callback are attached. getInt already returns 0 when
    // the page key is absent.
    binding.viewPager.post {
      binding.viewPager.currentItem = arguments?.getInt("page") ?: 0
    }
  }
}
