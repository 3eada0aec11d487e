/*
 * Hosts the player picker for one center's live scoring filter: a searchable list whose checkboxes
 * toggle player ids in the filter kept by LiveScoringFilterHolder for centerUuid. newInstance
 * packs the center id and player list into arguments, onCreate unpacks them, and onViewCreated
 * syncs each player's isSelected from the filter before building the adapter over the same list.
 * Typing three or more characters narrows the list by name; shorter input restores it. When the
 * filter reports no player selected on resume, or when reset runs, the filter's players are reset
 * and every checkbox cleared.
 */
package com.telvolin.view.scoring.details.new_live.customize.players

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvolin.databinding.FragmentCustomizePlayersBinding
import com.telvolin.view.scoring.details.new_live.customize.LiveScoringFilterHolder
import com.telvolin.view.scoring.details.new_live.customize.Resettable
import java.io.Serializable

private const val ARG_CENTER_UUID = "centerUuid"
private const val ARG_AVAILABLE_PLAYERS = "availablePlayers"

class PlayerSelectionFragment : Fragment(), Resettable {

    private lateinit var binding: FragmentCustomizePlayersBinding

    private lateinit var playerAdapter: PlayerAdapter

    /**
     * Owned list filled from the arguments; the adapter and search results share these same Player
     * objects, so flag changes are seen everywhere.
     */
    private val availablePlayers = mutableListOf<Player>()

    /**
     * Key for every LiveScoringFilterHolder lookup; set in onCreate, which must run before
     * onViewCreated and onResume read it.
     */
    private lateinit var centerUuid: String

    companion object {

        fun newInstance(centerUuid: String, availablePlayers: List<Player>): PlayerSelectionFragment {
            return PlayerSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CENTER_UUID, centerUuid)
                    // The list is stored as one Serializable value and read back as List<Player>
                    // in onCreate.
                    putSerializable(ARG_AVAILABLE_PLAYERS, availablePlayers as Serializable)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            availablePlayers.addAll(it.getSerializable(ARG_AVAILABLE_PLAYERS) as List<Player>)
            centerUuid = it.getString(ARG_CENTER_UUID).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomizePlayersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filterInfo =  LiveScoringFilterHolder.getFilterInfo(centerUuid)
        // Selection state comes from the center's filter, overriding whatever isSelected arrived
        // with the arguments.
        availablePlayers.forEach {
            it.isSelected = filterInfo.isPlayerSelected(it.id)
        }

        // Initialize the players adapter; toggling a player updates the center's filter
        playerAdapter = PlayerAdapter(availablePlayers) { player ->
            filterInfo.togglePlayer(player.id)
        }

        binding.livePlayers.layoutManager = LinearLayoutManager(binding.livePlayers.context)
        binding.livePlayers.adapter = playerAdapter

        // Done only hides the keyboard; returning true consumes every editor action, not just
        // Done.
        binding.textInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (textView.isAttachedToWindow) {
                    // hide keyboard when user taps the done action on the keyboard
                    val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(textView.windowToken, 0)
                }
            }
            true
        }

        // Search starts empty, so the no-results texts start hidden.
        binding.noResultsTitle.visibility= View.GONE
        binding.noResultsSubtitle.visibility= View.GONE

        // Set up search functionality
        setupSearchFilter()
    }

    private fun setupSearchFilter() {
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString() ?: ""
                // Example: typing "jo" shows the full list, while "joh" shows only names
                // containing joh in any case.
                if (query.length >= 3) {
                    filterPlayers(query)
                } else {
                    // Reset to show all bowlers if input is less than 3 characters
                    resetPlayerList()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // when user types less then 3 characters or empties query, we reset the list
    private fun resetPlayerList(){
        // Passes the full list back, so DiffUtil restores rows hidden by the last filter.
        playerAdapter.updateData(availablePlayers)
        binding.noResultsTitle.visibility= View.GONE
        binding.noResultsSubtitle.visibility= View.GONE
        binding.livePlayers.visibility= View.VISIBLE
    }

    private fun filterPlayers(query: String) {
        // Matches anywhere in the name, ignoring case; avatar and lane are not searched.
        val filteredList = availablePlayers.filter { player ->
            player.name.contains(query, ignoreCase = true)
        }
        playerAdapter.updateData(filteredList)

        // Check if there are any results and show the no-results text if necessary
        if (filteredList.isEmpty()) {
            binding.noResultsTitle.visibility= View.VISIBLE
            binding.noResultsSubtitle.visibility= View.VISIBLE
            binding.livePlayers.visibility= View.GONE
        } else {
            binding.noResultsTitle.visibility= View.GONE
            binding.noResultsSubtitle.visibility= View.GONE
            binding.livePlayers.visibility= View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty selection is normalised by resetting the filter's players and clearing every
        // checkbox.
        if (LiveScoringFilterHolder.getFilterInfo(centerUuid).noPlayerSelected()) {
            LiveScoringFilterHolder.getFilterInfo(centerUuid).resetPlayers()
            playerAdapter.unselectAll()
        }
    }

    /**
     * Same clearing as onResume but unconditional, called through the Resettable interface.
     */
    override fun reset() {
        LiveScoringFilterHolder.getFilterInfo(centerUuid).resetPlayers()
        playerAdapter.unselectAll()
    }
}
