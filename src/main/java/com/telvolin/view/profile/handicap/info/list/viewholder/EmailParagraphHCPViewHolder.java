/*
 * Row holder for the closing email paragraph: it binds an EmailParagraphHCP, including its click
 * callback, into the layout.
 */
package com.telvolin.view.profile.handicap.info.list.viewholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemEmailParagraphHcpBinding;
import com.telvolin.model.hcp.EmailParagraphHCP;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class EmailParagraphHCPViewHolder extends DataBindingViewHolder<ItemEmailParagraphHcpBinding, EmailParagraphHCP> {
    public EmailParagraphHCPViewHolder(@NonNull ItemEmailParagraphHcpBinding binding) {
        super(binding, EmailParagraphHCP.class);
    }

    @Override
    public void doBindTo(EmailParagraphHCP data) {
        binding.setItemEmailParagraphHCP(data);
        // Forces the binding to update now rather than on the next frame, so a reused row never
        // shows stale text.
        binding.executePendingBindings();
    }
}
