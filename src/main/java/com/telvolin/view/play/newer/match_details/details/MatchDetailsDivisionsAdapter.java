package com.telvolin.view.play.newer.match_details.details;

import com.telvolin.view.play.newer.options.list.DivisionsTagsAdapter;

import java.util.List;

/**
 * The divisions of a match on its details screen, one tag each, as the play list shows them.
 */
public class MatchDetailsDivisionsAdapter extends DivisionsTagsAdapter {

    public MatchDetailsDivisionsAdapter(List<String> divisions) {
        super(divisions);
    }
}
