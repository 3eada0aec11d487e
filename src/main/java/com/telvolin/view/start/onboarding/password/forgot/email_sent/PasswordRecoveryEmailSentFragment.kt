/*
 * Shows the confirmation screen after a password recovery email has been sent, with the recipient
 * address highlighted in bold and colour inside the subtitle. The address goes in through
 * newInstance as a fragment argument, is read back in onCreate, and is formatted into the subtitle
 * once the binding is inflated in onCreateView. onViewCreated then wires a back icon and a button
 * that opens an email app. The binding is only usable between onCreateView and onDestroyView.
 */
package com.telvolin.view.start.onboarding.password.forgot.email_sent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentPasswordRecoveryEmailSentBinding
import kotlin.jvm.JvmStatic

class PasswordRecoveryEmailSentFragment : Fragment() {

    var email: String? = null

    var _binding: FragmentPasswordRecoveryEmailSentBinding? = null

    private val binding: FragmentPasswordRecoveryEmailSentBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments lack the key, email becomes an empty string, so email is non-null
        // whenever arguments exist.
        arguments?.let { args ->
            email = args.getString(ARG_EMAIL) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPasswordRecoveryEmailSentBinding.inflate(inflater, container, false)
        formatEmailText()
        return binding.root
    }

    private fun formatEmailText() {
        val emailTextRes = getString(R.string.email_sent_notification_message, this.email)
        val spannable = SpannableString(emailTextRes)

        val emailIndex = emailTextRes.indexOf(email!!)
        val emailEndIndex = emailIndex + email!!.length

        // Both spans cover the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge from taking on the styling.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            emailIndex,
            emailEndIndex,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorLightest)),
            emailIndex,
            emailEndIndex,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.subtitle.text = spannable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.goBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens the main screen of an email app, and a toast
        // is shown when nothing can handle it.
        binding.openEmailButton.setOnClickListener {
            val selectorIntent = Intent(Intent.ACTION_MAIN)
            selectorIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
            try {
                startActivity(selectorIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "No email app installed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes any later access through the binding getter throw until
        // onCreateView runs again.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(email: String) = PasswordRecoveryEmailSentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EMAIL, email)
            }
        }
    }
}
