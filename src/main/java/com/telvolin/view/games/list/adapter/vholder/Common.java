/*
 * Shared setup for the arsenal-and-tags section used by both match and scorecard rows. It derives
 * two flags, whether the game has arsenal balls and whether it has tags, treating null the same as
 * empty. It then sets every view's visibility from those flags and fills the arsenal and tag
 * contents only for flags that are true.
 */
package com.telvolin.view.games.list.adapter.vholder;

import android.view.View;

import com.telvolin.databinding.LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.FlexBoxLayoutTagsAdapter;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.data.Tag;

import java.util.ArrayList;
import java.util.List;

public class Common {
    static void setUpArsenalAndTagSection(
        ItemGame item,
        LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding binding,
        String separator) {
        final boolean hasArsenalBalls = item.getArsenalBalls() != null && !item.getArsenalBalls().isEmpty();
        final boolean hasTags = item.getTags() != null && !item.getTags().isEmpty();

        // With neither flag, only the add-tags button, its icon and add-arsenal show. With balls
        // only, the left add-tag button, left icon and arsenal content show, and add-arsenal is
        // INVISIBLE. With tags only, the left icon, add-arsenal and tag content show, and the left
        // add-tag button is INVISIBLE, which keeps its space.
        final int leftAddTag = !hasTags
            ? (!hasArsenalBalls ? View.GONE : View.VISIBLE)
            : View.INVISIBLE;
        final int leftTagIcon = (!hasArsenalBalls && !hasTags) ? View.GONE : View.VISIBLE;
        final int addTag = (hasTags || hasArsenalBalls) ? View.GONE : View.VISIBLE;
        final int addArsenal = hasArsenalBalls ? View.INVISIBLE : View.VISIBLE;
        final int arsenal = !hasArsenalBalls ? View.GONE : View.VISIBLE;
        final int tags = !hasTags ? View.GONE : View.VISIBLE;

        binding.leftAddTagsButton.setVisibility(leftAddTag);
        binding.leftTagsIcon.setVisibility(leftTagIcon);
        binding.addTagsButton.setVisibility(addTag);
        // The tags icon takes the add-tags button's visibility rather than a value of its own.
        binding.tagsIcon.setVisibility(addTag);
        binding.addArsenalButton.setVisibility(addArsenal);
        binding.arsenalContent.setVisibility(arsenal);
        binding.tagsContent.setVisibility(tags);

        if (hasArsenalBalls) {
            binding.arsenalContent.setAdapter(new FlexBoxLayoutTagsAdapter(getBallNames(item)));
        }

        if (hasTags) {
            binding.tagsContent.setTextList(getTagNames(item.getTags()));
        }
    }

    private static List<String> getBallNames(ItemGame item) {
        List<String> ballNames = new ArrayList<>();

        if (item.getArsenalBalls() != null) {
            for (ArsenalBall ball : item.getArsenalBalls()) {
                ballNames.add(ball.getFormattedBallNameAndNumber());
            }
        }

        return ballNames;
    }

    /**
     * Returns an empty list for null tags; otherwise it returns one name per tag, in order.
     */
    public static List<String> getTagNames(List<Tag> tags) {
        List<String> tagNames = new ArrayList<>();

        if (tags != null) {
            for (Tag tag : tags) {
                tagNames.add(tag.getName());
            }
        }

        return tagNames;
    }
}
