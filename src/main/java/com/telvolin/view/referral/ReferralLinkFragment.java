/*
 * Builds the referral screen in onCreateView from the signed-in user: texts come from string
 * resources, the code from the user's ReferralCode, and the share button hands the link to the
 * sharing manager. With no user or no code, the code text is cleared and sharing is off. The
 * binding is not kept after the view is returned.
 */
package com.telvolin.view.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentReferralLinkBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.model.ReferralCode;
import com.telvolin.model.User_;

/**
 * Shows the current user's referral code and shares its link.
 */
public class ReferralLinkFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReferralLinkBinding binding = FragmentReferralLinkBinding.inflate(inflater, container, false);
        User_ user = AuthenticationManager_.getInstance_(requireContext()).getCurrentUser();
        // Null when no user is signed in, which the later steps treat the same as a user without a
        // code.
        ReferralCode referralCode = user == null ? null : user.getReferralCode();
        binding.toolbar.setTitle(getString(R.string.referral_link_title));
        binding.toolbar.backArrowImageView.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.header.setText(R.string.referral_link_header);
        binding.explanation.setText(R.string.referral_link_explanation);
        // setText(null) shows an empty code rather than throwing.
        binding.code.setText(referralCode == null ? null : referralCode.getCode());
        binding.shareButton.setText(R.string.referral_link_share);
        // A code without a link still shows its text but keeps the button disabled.
        binding.shareButton.setEnabled(referralCode != null && referralCode.getLink() != null);
        // A disabled button does not fire clicks, so this only runs when the enabled check above
        // found both the code and its link non-null.
        binding.shareButton.setOnClickListener(v -> SharingManager_.getInstance_(requireActivity()).shareUrl(referralCode.getLink(), R.string.referral_link_title));
        return binding.getRoot();
    }
}
