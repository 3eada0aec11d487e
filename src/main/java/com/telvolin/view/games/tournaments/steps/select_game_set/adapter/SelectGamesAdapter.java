/*
 * Shows the provider's flat list, in which Integer items are block headers and GameSet items are
 * game rows, as two view types. Taps on game rows go to the provider together with the add-button
 * callback. The provider signals changed positions through LiveData, which the adapter turns into
 * notifyItemChanged calls. Item count and contents are always read from the provider.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemAddGamesToTournamentBinding;
import com.telvolin.databinding.ItemBlockAddGamesToTournamentBinding;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.SelectGamesProvider;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.GameSet;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectGamesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    public static final int BLOCK_VIEW_TYPE = 1;

    public static final int GAME_VIEW_TYPE = 2;

    private final SelectGamesProvider provider;
    private final SelectGamesProvider.AddGameButtonStateInterface addGameButtonStateInterface;

    public SelectGamesAdapter(LifecycleOwner lifecycleOwner,
                              SelectGamesProvider provider,
                              SelectGamesProvider.AddGameButtonStateInterface addGameButtonStateInterface) {
        this.provider = provider;
        this.addGameButtonStateInterface = addGameButtonStateInterface;

        // Observed only while the given owner is active; each emitted position rebinds that row.
        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BLOCK_VIEW_TYPE) {
            return new BlockGamesToTournamentViewHolder(
                    ItemBlockAddGamesToTournamentBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        }
        // Every view type other than BLOCK_VIEW_TYPE gets a game row holder.
        return new GamesToTournamentViewHolder(
                ItemAddGamesToTournamentBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                (gameSet, position) -> {
                    provider.selectGame(gameSet, position, addGameButtonStateInterface);
                });
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        holder.bindTo(provider.getItemAt(position));

        // A game row directly after a header hides its separator; for example, items [1, gameA,
        // gameB] give gameA no separator and gameB one.
        if (position > 0 && provider.getItemAt(position) instanceof GameSet) {
            ((GamesToTournamentViewHolder) holder).setSeparator(
                    provider.getItemAt(position - 1) instanceof Integer);
        }
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a GameSet, such as an Integer header, is treated as a block row.
        if (provider.getItemAt(position) instanceof GameSet) {
            return GAME_VIEW_TYPE;
        }
        return BLOCK_VIEW_TYPE;
    }
}
