/*
 * Describes one card of a horizontally scrolled chart strip: subtitle, image and bottom-text
 * resources, a header flag and the image size in dp. Static factories map a zero-based step
 * position to a fixed card, and the list builders assemble the four progressive cards or the five
 * average cards in position order. The horizontal adapter reads these values and converts the size
 * to pixels.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

import com.telvolin.R;

import java.util.ArrayList;
import java.util.List;

public class HCPChartItem {

    private final int subtitleRes;
    private final int bottomText;
    private final int imageRes;
    /**
     * When false the adapter hides the title and large bottom text, shows the small bottom text
     * and gives the subtitle a larger top margin.
     */
    private final boolean showHeader;
    /**
     * Image height and width are in dp; the adapter multiplies them by screen density, so 125 at
     * density 2.0 becomes 250 pixels.
     */
    private final int imageHeight;
    private final int imageWidth;

    /**
     * Argument order differs from field order: imageRes comes before bottomText, and height comes
     * before width.
     */
    public HCPChartItem(int subtitleRes, int imageRes, int bottomText, boolean showHeader, int imageHeight, int imageWidth) {
        this.subtitleRes = subtitleRes;
        this.imageRes = imageRes;
        this.bottomText = bottomText;
        this.showHeader = showHeader;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    /**
     * Returns the progressive card for positions 0 to 3 and null for any other position; only
     * position 3 turns the header off and uses a taller 132 dp image.
     */
    public static HCPChartItem buildItemForProgressiveSection(int forPosition) {
        switch (forPosition) {
            case 0: {
                return new HCPChartItem(R.string.handicap_start_of_a_game, R.drawable.group_2, R.string.handicap_start_of_a_game_bottom_text, true, 125, 221);
            }
            case 1: {
                return new HCPChartItem(R.string.handicap_halfway, R.drawable.group_1, R.string.handicap_halfway_bottom_text, true, 125, 221);
            }
            case 2: {
                return new HCPChartItem(R.string.handicap_finished, R.drawable.group_3, R.string.handicap_finished_bottom_text, true, 125, 221);
            }
            case 3: {
                return new HCPChartItem(R.string.handicap_lhcp_title, R.drawable.group_4, R.string.handicap_lhcp_bottom_text, false, 132, 221);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Calls the factory with 0 to 3 only, so no entry is null and the list always holds four
     * cards.
     */
    public static List<HCPChartItem> buildDefaultItemsListForProgressiveSection() {
        List<HCPChartItem> defaultItems = new ArrayList<>(4);
        defaultItems.add(buildItemForProgressiveSection(0));
        defaultItems.add(buildItemForProgressiveSection(1));
        defaultItems.add(buildItemForProgressiveSection(2));
        defaultItems.add(buildItemForProgressiveSection(3));
        return defaultItems;
    }

    /**
     * Average cards for positions 0 to 4, all with headers and 260 dp width; positions 0 and 1 are
     * 129 dp tall, the rest 128. Any other position gives null.
     */
    public static HCPChartItem buildItemForAverageSection(int forPosition) {
        switch (forPosition) {
            case 0: {
                return new HCPChartItem(R.string.handicap_average_header_step1, R.drawable.ic_group_average1, R.string.handicap_average_footer_step1, true, 129, 260);
            }
            case 1: {
                return new HCPChartItem(R.string.handicap_average_header_step2, R.drawable.ic_group_average2, R.string.handicap_average_footer_step2, true, 129, 260);
            }
            case 2: {
                return new HCPChartItem(R.string.handicap_average_header_step3, R.drawable.ic_group_average3, R.string.handicap_average_footer_step3, true, 128, 260);
            }
            case 3: {
                return new HCPChartItem(R.string.handicap_average_header_step4, R.drawable.ic_group_average4, R.string.handicap_average_footer_step4, true, 128, 260);
            }
            case 4: {
                return new HCPChartItem(R.string.handicap_average_header_step5, R.drawable.ic_group_average5, R.string.handicap_average_footer_step5, true, 128, 260);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Positions 0 to 4 are all in range, so the five entries are never null.
     */
    public static List<HCPChartItem> buildDefaultItemsListForAverageSection() {
        List<HCPChartItem> defaultItems = new ArrayList<>(5);
        defaultItems.add(buildItemForAverageSection(0));
        defaultItems.add(buildItemForAverageSection(1));
        defaultItems.add(buildItemForAverageSection(2));
        defaultItems.add(buildItemForAverageSection(3));
        defaultItems.add(buildItemForAverageSection(4));
        return defaultItems;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Returns a string resource id, which the adapter puts into both the large and the small
     * bottom text views.
     */
    public int getBottomText() {
        return bottomText;
    }

    public boolean showHeader() {
        return showHeader;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }
}
