/*
 * Holds a view binding for fragment_previous_completed_games. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and then calls bind. bind looks up three required
 * children by id and throws NullPointerException with the resource name of the first child it
 * cannot find. The root view itself must be a NestedScrollView, and it is exposed both as the root
 * and as statisticsResult.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView_;

public final class FragmentPreviousCompletedGamesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView completedGames;

    @NonNull
    public final FramesView_ currentGameDetails;

    @NonNull
    public final TextView currentGameNumber;

    @NonNull
    public final NestedScrollView statisticsResult;

    /**
     * Private, so instances come only from bind, after every required child has been found.
     */
    private FragmentPreviousCompletedGamesBinding(@NonNull NestedScrollView rootView,
                                                  @NonNull RecyclerView completedGames, @NonNull FramesView_ currentGameDetails,
                                                  @NonNull TextView currentGameNumber, @NonNull NestedScrollView statisticsResult) {
        this.rootView = rootView;
        this.completedGames = completedGames;
        this.currentGameDetails = currentGameDetails;
        this.currentGameNumber = currentGameNumber;
        this.statisticsResult = statisticsResult;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviousCompletedGamesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviousCompletedGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // is the view bind needs. The view is then added by hand, so attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_previous_completed_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviousCompletedGamesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error after the block names exactly the
        // view that was missing.
        int id;
        // Any break leaves this block before the return and falls through to the throw below it.
        missingId:
        {
            id = R.id.completedGames;
            RecyclerView completedGames = ViewBindings.findChildViewById(rootView, id);
            if (completedGames == null) {
                break missingId;
            }

            id = R.id.currentGameDetails;
            FramesView_ currentGameDetails = ViewBindings.findChildViewById(rootView, id);
            if (currentGameDetails == null) {
                break missingId;
            }

            id = R.id.currentGameNumber;
            TextView currentGameNumber = ViewBindings.findChildViewById(rootView, id);
            if (currentGameNumber == null) {
                break missingId;
            }

            // The root view itself serves as the statistics result container
            NestedScrollView statisticsResult = (NestedScrollView) rootView;

            // Casts the root, so a layout whose root is not a NestedScrollView fails here with
            // ClassCastException.
            return new FragmentPreviousCompletedGamesBinding((NestedScrollView) rootView,
                    completedGames, currentGameDetails, currentGameNumber, statisticsResult);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
