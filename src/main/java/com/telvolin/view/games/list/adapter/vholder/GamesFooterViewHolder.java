/*
 * Binds the footer row, whose item is a Long of milliseconds since the epoch. It formats that
 * value as a long-style date in the device's default locale and places it into a localized
 * sentence.
 */
package com.telvolin.view.games.list.adapter.vholder;

import androidx.annotation.NonNull;

import com.telvolin.R;
import com.telvolin.databinding.ItemGamesFooterBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class GamesFooterViewHolder
    extends DataBindingViewHolder<ItemGamesFooterBinding, Long> {

    public GamesFooterViewHolder(@NonNull ItemGamesFooterBinding binding) {
        super(binding, Long.class);
    }

    @Override
    protected void doBindTo(Long item) {
        final Date date = new Date(item);
        final DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        final String dateString = df.format(date);

        binding.setFirstGameLogged(binding.getRoot().getResources()
            .getString(R.string.results_first_bowling_date, dateString));
        // Applies the binding immediately so the text is set before the row is measured.
        binding.executePendingBindings();
    }
}
