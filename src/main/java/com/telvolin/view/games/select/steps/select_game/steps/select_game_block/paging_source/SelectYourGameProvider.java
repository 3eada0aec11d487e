/*
 * Backs an endless, paged list of scorecard blocks and keeps the selection the user makes among
 * them. items holds the blocks in page order followed by one trailing element: a LoadingItem while
 * more pages may come, or a retry PageLoadingErrorInterface after a failure. The adapter reads
 * items through getItemAtAndAskForNextPageIfNeeded, which asks the page provider for the next page
 * once reading passes two thirds of the list. Results are applied on the main thread and reported
 * through three LiveData values as inserted ranges, changed positions and removed positions;
 * selection is a single choice or a toggle set, depending on the constructor flag.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.games.ArchiveBlockGame;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SelectYourGameProvider {
    /**
     * Mixed list of GamesScorecardBlock entries plus the trailing loading or error element, which
     * stays last while more pages may come.
     */
    private final List<Object> items = Collections.synchronizedList(new LinkedList<>());
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    private final SelectYourGamePageProvider pageProvider;
    private final boolean isMultiSelectionEnabled;
    /**
     * gamesSelectedList and playersName are kept in step: each selected block adds its playerName,
     * so the two lists grow and shrink together.
     */
    private final ArrayList<GamesScorecardBlock> gamesSelectedList = new ArrayList<>();
    private final ArrayList<String> playersName = new ArrayList<>();
    private final Handler mainHandler;
    /**
     * Highest page applied so far; it starts at 0, so the first request is for page 1.
     */
    private int lastPageLoaded;
    private boolean endReached;
    private boolean errorLoadingPage;
    private GamesScorecardBlock lastScorecardBlock;
    private int lastAdapterPosition;

    public SelectYourGameProvider(SelectYourGamePageProvider PageProvider, boolean enableMultiSelect) {
        pageProvider = PageProvider;
        isMultiSelectionEnabled = enableMultiSelect;
        items.clear();
        unselectAllGames();
        lastPageLoaded = 0;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void addGames(final int page, final List<GamesScorecardBlock> newItems) {
        // Posting to the main looper keeps every change to items, and the LiveData setValue calls,
        // on the main thread, whichever thread delivers the page.
        mainHandler.post(() -> {
            errorLoadingPage = false;
            // Drops pages already applied, for example a duplicate or late response for page 2
            // that arrives after page 3 was added.
            if (page <= lastPageLoaded) {
                return;
            }
            lastPageLoaded = page;
            // An empty page marks the end, and askNextPageIfNeeded then stops requesting.
            endReached = newItems.isEmpty();

            if (endReached && items.size() > 0) { //Se finito, rimuovi l'elemento del caricamento
                items.remove(items.size() - 1);
                itemRemovedPosition.setValue(items.size());
            } else if (!endReached) {
                if (items.size() == 0) {
                    items.add(new LoadingItem()); //Eventualmente aggiungi l'indicatore di caricamento.
                }
                // New blocks go in front of the trailing loader. With only the loader present
                // (size 1) and 10 new blocks, the size becomes 11 and the range starts at 11-1-10
                // = 0 with a count of 10.
                items.addAll(items.size() - 1, newItems);
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(items.size() - 1 - newItems.size(), newItems.size());
                rangeInsertData.setValue(range);
            }
        });
    }

    private void addError(final int failedPage) {
        mainHandler.post(() -> {
            // While this is set, askNextPageIfNeeded requests nothing more; only a later
            // successful addGames clears it.
            errorLoadingPage = true;
            PageLoadingErrorInterface errorRetry = () -> {
                items.set(items.size() - 1, new LoadingItem()); //Mostra loading
                itemChangedPosition.setValue(items.size() - 1); //Avvisa l'adapter del cambiamneto di item.
                // Retries the page number that failed, not lastPageLoaded + 1.
                doLoadPage(failedPage); //Effettua una nuova richiesta per caricare la pagina
            };
            items.set(items.size() - 1, errorRetry); //Sostituisci l'indicatore di caricamento con l'elemento di errore.
            itemChangedPosition.setValue(items.size() - 1); //Avvisa l'adapter del cambiamneto di item.
        });
    }

    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean withLoading) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        if (withLoading) {
            askNextPageIfNeeded(position);
        }
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    private void askNextPageIfNeeded(int position) {
        int nextPageToLoad = lastPageLoaded + 1;
        //Carica la pagina successiva quando si raggiungono i due terzi della lista.
        if (!errorLoadingPage && !endReached && position >= (items.size() * 2 / 3)) {
            doLoadPage(nextPageToLoad);
        }
    }

    private void doLoadPage(int pageToLoad) {
        pageProvider.loadPage(pageToLoad, new SelectYourGamePageResult() {
            @Override
            public void onPageLoaded(int pageNumber, List<GamesScorecardBlock> scorecardBlockList) {
                if (scorecardBlockList != null) {
                    // A null list is ignored, so the loader stays in place and no page is marked
                    // as loaded.
                    addGames(pageNumber, new LinkedList<>(scorecardBlockList));
                }
            }

            @Override
            public void onErrorLoadingPage(int failedPage) {
                addError(failedPage);
            }
        });
    }

    private void unselectAllGames() {
        for (GamesScorecardBlock game : gamesSelectedList) {
            game.setSelected(false);
        }
        gamesSelectedList.clear();
        playersName.clear();
    }

    public void selectGame(GamesScorecardBlock scorecardBlock, int adapterPosition, AddGamesButtonStateInterface buttonInterface) {
        if (isMultiSelectionEnabled) {
            handleMultiSelect(scorecardBlock, adapterPosition, buttonInterface);
        } else {
            handleSingleSelection(scorecardBlock, adapterPosition, buttonInterface);
        }
    }

    private void handleSingleSelection(GamesScorecardBlock scorecardBlock, int adapterPosition, AddGamesButtonStateInterface buttonState) {
        // Tapping the block that is already selected keeps it selected; only the button state is
        // refreshed.
        if (!scorecardBlock.isSelected()) {
            playersName.clear();
            gamesSelectedList.clear();

            // The previous block is deselected and its row refreshed at the position recorded when
            // it was chosen.
            if (lastScorecardBlock != null) {
                lastScorecardBlock.setSelected(false);
                itemChangedPosition.setValue(lastAdapterPosition);
            }

            lastScorecardBlock = scorecardBlock;
            lastAdapterPosition = adapterPosition;

            playersName.add(scorecardBlock.playerName);
            gamesSelectedList.add(scorecardBlock);

            scorecardBlock.setSelected(true);

            itemChangedPosition.setValue(adapterPosition);
        }
        buttonState.onStateChanged(!gamesSelectedList.isEmpty());
    }

    private void handleMultiSelect(GamesScorecardBlock scorecardBlock, int adapterPosition, AddGamesButtonStateInterface buttonState) {

        if (scorecardBlock.isSelected()) {
            // remove drops only the first equal name, so when two selected blocks share a player
            // name, one entry goes on each deselection.
            gamesSelectedList.remove(scorecardBlock);
            playersName.remove(scorecardBlock.playerName);
        } else {
            playersName.add(scorecardBlock.playerName);
            gamesSelectedList.add(scorecardBlock);
        }

        // The flag is flipped after the list update, so the branch above reads the state from
        // before the tap.
        scorecardBlock.setSelected(!scorecardBlock.isSelected());
        itemChangedPosition.setValue(adapterPosition);
        buttonState.onStateChanged(!gamesSelectedList.isEmpty());
    }

    public List<Long> getGamesSelectedIdsList() {
        List<Long> ids = new LinkedList<>();

        // Collects only ids not claimed by the current user, block by block, in the order the
        // blocks were selected.
        for (GamesScorecardBlock game_block : gamesSelectedList) {
            for (ArchiveBlockGame game : game_block.getGames()) {
                if (!game.isClaimedByCurrentUser()) {
                    ids.add(game.getId());
                }
            }
        }

        return ids;
    }

    public List<GamesScorecardBlock> getGamesSelectedList() {
        // Returns the internal list itself, so changes the caller makes alter the selection here.
        return gamesSelectedList;
    }

    public boolean isAnyGameSelected() {
        return gamesSelectedList != null && !gamesSelectedList.isEmpty();
    }

    public ArrayList<String> getPlayersName() {
        return playersName;
    }

    public LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public MutableLiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public MutableLiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    /**
     * Called after every selection change with whether at least one block is selected.
     */
    public interface AddGamesButtonStateInterface {
        void onStateChanged(boolean enabled);
    }

    /**
     * Asynchronous source of pages; implementations report back through SelectYourGamePageResult,
     * and this class requests page numbers starting at 1.
     */
    public interface SelectYourGamePageProvider {
        void loadPage(int pageNumber, SelectYourGamePageResult callback);
    }

    public interface SelectYourGamePageResult {
        void onPageLoaded(int pageNumber, List<GamesScorecardBlock> scorecardBlockList);

        void onErrorLoadingPage(int failedPage);
    }
}
