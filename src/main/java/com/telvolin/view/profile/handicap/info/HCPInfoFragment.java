/*
 * Shows a static, scrollable help page as a RecyclerView list. When the view is created, init
 * rebuilds the item list from string and drawable resources, hands that same list to an
 * InfoAdapter, and sets up the layout manager and the padding decoration. The last item carries a
 * callback into sendEmail, which opens an email chooser prefilled with a subject and a footer of
 * app and device details.
 */
package com.telvolin.view.profile.handicap.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentHandicapInfoBinding;
import com.telvolin.helper.VersionHelper;
import com.telvolin.model.hcp.BigHeaderHCP;
import com.telvolin.model.hcp.EmailParagraphHCP;
import com.telvolin.model.hcp.LegendHCP;
import com.telvolin.model.hcp.SmallHeaderHCP;
import com.telvolin.view.profile.handicap.info.list.InfoAdapter;
import com.telvolin.view.profile.handicap.util.ListPaddingDecoration;

import java.util.ArrayList;

public class HCPInfoFragment extends Fragment {

    /**
     * Backing list, shared by reference with the adapter; it holds mixed item types, which the
     * adapter tells apart by class. It lives as long as the fragment instance, not as long as the
     * view.
     */
    private final ArrayList<Object> itemsInfoHCP = new ArrayList<>();

    private InfoAdapter adapter;

    /**
     * Public no-argument constructor, so the framework can recreate the fragment on its own, for
     * example after a configuration change.
     */
    public HCPInfoFragment() {
    }

    public static HCPInfoFragment newInstance() {
        return new HCPInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        final FragmentHandicapInfoBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_handicap_info, container, false);

        init(binding);

        return binding.getRoot();
    }

    private void init(FragmentHandicapInfoBinding binding) {
        // Ties binding observation to the view's lifecycle, which ends at onDestroyView, rather
        // than to the fragment's, which can outlive several views.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Must run before the adapter is built, so the list is already filled when the first
        // layout pass asks for its size.
        generateItemsInfoHCP();

        adapter = new InfoAdapter(itemsInfoHCP);

        binding.recyclerviewHandicapInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerviewHandicapInfo.addItemDecoration(new ListPaddingDecoration(requireContext()));
        binding.recyclerviewHandicapInfo.setAdapter(adapter);
    }

    private void generateItemsInfoHCP() {
        // Clearing first matters because onCreateView can run again on the same fragment instance,
        // for example on return from the back stack; without it each rebuild would append another
        // copy of all thirteen items.
        itemsInfoHCP.clear();

        // Insertion order is display order: one big header, then two small-header sections each
        // followed by its legend rows, then the email paragraph last.
        itemsInfoHCP.add(new BigHeaderHCP(
                getString(R.string.handicap_big_header),
                getString(R.string.handicap_big_image_description),
                getString(R.string.handicap_big_description)));

        itemsInfoHCP.add(new SmallHeaderHCP(
                getString(R.string.handicap_leaderboard_header),
                R.drawable.ic_image_leaderboard_hcp,
                5.359375f,
                getString(R.string.handicap_leadearboard_description)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_arrows_hcp,
                getString(R.string.handicap_guide_arrows)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_country_hcp,
                getString(R.string.handicap_guide_country)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_points_available_hcp,
                getString(R.string.handicap_guide_hcp_available)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_score_leaderboard_hcp,
                getString(R.string.handicap_guide_total_score_eventual)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_cut_hcp,
                getString(R.string.handicap_guide_cut)));

        itemsInfoHCP.add(new SmallHeaderHCP(
                getString(R.string.handicap_play),
                R.drawable.ic_play_game_hcp,
                1.6896552f,
                getString(R.string.handicap_play_description)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_no_active_hcp,
                getString(R.string.handicap_guide_no_points)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_total_score_hcp,
                getString(R.string.handicap_guide_total_score)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_max_score_hcp,
                getString(R.string.handicap_guide_max_score)));

        itemsInfoHCP.add(new LegendHCP(
                R.drawable.ic_image_current_score_hcp,
                getString(R.string.handicap_guide_current_score)));

        // The method reference keeps a link to this fragment, so tapping this row runs sendEmail
        // here; since that calls requireContext, it should only fire while the fragment is
        // attached.
        itemsInfoHCP.add(new EmailParagraphHCP(
                getString(R.string.handicap_email_title),
                getString(R.string.handicap_email_description),
                this::sendEmail));
    }

    /**
     * Builds a mailto URI by plain string concatenation: the address, then ?subject=, then &body=
     * with a footer of app name, app version, OS release, manufacturer and model. The lint check
     * is suppressed because String.format uses the device's default locale.
     */
    @SuppressLint("DefaultLocale")
    public void sendEmail() {
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        String emailTarget = "mailto:" + getString(R.string.settings_feedback_mailto);
        final String emailBody = String.format("\n%s\n%s v%s %s %s\n%s Model: %s\n",
                getString(R.string.settings_feedback_footer_separator),
                getString(R.string.app_name),
                VersionHelper.getVersion(requireContext()),
                getString(R.string.settings_feedback_footer_text_2),
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL
        );

        String emailString = "?subject=" + getString(R.string.settings_feedback_subjet);
        emailTarget = emailTarget + emailString;
        emailString = "&body=" + emailBody;
        emailTarget = emailTarget + emailString;
        // Every newline in the whole URI, including the leading and trailing ones of the body,
        // becomes <br/>; a body of "\nS\nA vX T R\nM Model: D\n" turns into "<br/>S<br/>A vX T
        // R<br/>M Model: D<br/>".
        emailTarget = emailTarget.replace("\n", "<br/>");
        emailIntent.setData(Uri.parse(emailTarget));

        // The chooser lets the user pick a mail app each time; requireContext throws
        // IllegalStateException if the fragment is no longer attached.
        requireContext().startActivity(Intent.createChooser(emailIntent, getString(R.string.settings_send_email_using)));
    }
}
