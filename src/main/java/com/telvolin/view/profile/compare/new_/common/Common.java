/*
 * Turns profile and ball statistics into comparison rows and feeds them to the comparison views.
 * The getters build CompareProfileData rows in a fixed order, each with a title id, a description
 * id, two formatted values and two integer values. The initialize methods then show an average
 * item, a list of rows, or two radar series. Each row puts the current user or first ball on one
 * side and the other user or second ball on the other.
 */
package com.telvolin.view.profile.compare.new_.common;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPlayersComparisonBinding;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.balls.vmodel.CompareBallData;
import com.telvolin.view.profile.compare.new_.common.adapter.ComparingStatsAdapter;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Common {

    /**
     * Both bars take the item's integer stat passed through calculatePercent; the title is looked
     * up from the item's string id, so that id must name a real string resource.
     */
    public static void initializeAverageView(CompareProfileData item, FragmentPlayersComparisonBinding binding, Resources resources) {
        binding.itemAverage.setTitle(resources.getString(item.title));
        binding.itemAverage.setValueForCurrentUser(item.currentUserStatValue);
        binding.itemAverage.setValueForOtherUser(item.otherUserStatValue);
        binding.itemAverage.currentUserBar.setProgress(CompareProfileData.calculatePercent(item.currentUserStatAsPercent));
        binding.itemAverage.otherUserBar.setProgress(CompareProfileData.calculatePercent(item.otherUserStatAsPercent));
    }

    public static void initializeRecyclerView(List<CompareProfileData> items, RecyclerView recyclerView, Context context) {
        // Each call makes a new adapter over items with a vertical LinearLayoutManager, replacing
        // whatever the RecyclerView showed before.
        ComparingStatsAdapter adapter = new ComparingStatsAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public static void initializeRadarView(ArrayList<RadarEntry> radarEntriesForCurrentUser, ArrayList<RadarEntry> radarEntriesForAnotherUser, Resources resource, RadarChart mRadarChart) {
        RadarDataSet radarDataSetCurrentUser = new RadarDataSet(radarEntriesForCurrentUser, null);
        RadarDataSet radarDataSetAnotherUser = new RadarDataSet(radarEntriesForAnotherUser, null);
        // The current user's set goes first and takes primary_color, and the other user's set goes
        // second; ChartUtils pairs sets and colors by index, so both lists must keep this order.
        ArrayList<RadarDataSet> radarDataSets = new ArrayList<>();
        radarDataSets.add(radarDataSetCurrentUser);
        radarDataSets.add(radarDataSetAnotherUser);

        ArrayList<Integer> colors = new ArrayList<>();
        // Resources.getColor resolves the color ids to the ARGB ints the chart sets need.
        colors.add(resource.getColor(R.color.primary_color));
        colors.add(resource.getColor(R.color.compare_pressed_background_color));
        ChartUtils.setRadarChatData(radarDataSets, colors, mRadarChart);
    }

    /**
     * Builds the single average row with description id 0; the integer values are the averages
     * truncated toward zero, so 187.6 becomes 187, with no scaling by ten.
     */
    public static CompareProfileData getAverageStats(DecimalFormat decimalFormat, Stats_ currentUserProfileStats, Stats_ otherUserProfileStats) {
        return new CompareProfileData(
                R.string.average, 0,
                decimalFormat.format(currentUserProfileStats.getBlock().getAverage()),
                decimalFormat.format(otherUserProfileStats.getBlock().getAverage()),
                (int) currentUserProfileStats.getBlock().getAverage(),
                (int) otherUserProfileStats.getBlock().getAverage(), CompareProfileData.StatsType.STATS);
    }

    /**
     * Returns twelve rows in display order: six stat rows, one TEXT row, then five more. Rates are
     * truncated to ints, so a strike rate of 45.9 gives 45. Both stats objects and every section
     * read through them must be non-null, since each getter chain is dereferenced.
     */
    public static List<CompareProfileData> getStatsAsItems(DecimalFormat decimalFormat, Stats_ currentUserProfileStats, Stats_ otherUserProfileStats) {
        List<CompareProfileData> items = new LinkedList<>();

        // The first ball average is truncated and then multiplied by ten, so 8.73 becomes 8 and
        // then 80; because truncation comes first, 8.99 also gives 80.
        items.add(new CompareProfileData(R.string.profile_compare_1st_ball_avg, R.string.first_ball_average_desc,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getAverage()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getAverage()),
                ((int) currentUserProfileStats.getFirstShots().getAverage()) * 10,
                ((int) otherUserProfileStats.getFirstShots().getAverage()) * 10, CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.strike_percent, 0,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getStrikeRate()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getStrikeRate()),
                (int) currentUserProfileStats.getFirstShots().getStrikeRate(),
                (int) otherUserProfileStats.getFirstShots().getStrikeRate(), CompareProfileData.StatsType.STATS));

        // The spare conversion row reads the makeable conversion rate from the leaves section, not
        // from first shots.
        items.add(new CompareProfileData(R.string.spare_conversions_percent, R.string.spare_conversion_desc,
                decimalFormat.format(currentUserProfileStats.getLeaves().getMakableConversionRate()),
                decimalFormat.format(otherUserProfileStats.getLeaves().getMakableConversionRate()),
                (int) currentUserProfileStats.getLeaves().getMakableConversionRate(),
                (int) otherUserProfileStats.getLeaves().getMakableConversionRate(), CompareProfileData.StatsType.STATS));

        // The clean rate comes from the block section, the same section getAverageStats reads.
        items.add(new CompareProfileData(R.string.users_stats_clean_percent, R.string.clean_frame_desc,
                decimalFormat.format(currentUserProfileStats.getBlock().getCleanRate()),
                decimalFormat.format(otherUserProfileStats.getBlock().getCleanRate()),
                (int) currentUserProfileStats.getBlock().getCleanRate(),
                (int) otherUserProfileStats.getBlock().getCleanRate(), CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.pocket_hits_percent, R.string.pocket_hits_desc,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getPocketHitRate()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getPocketHitRate()),
                (int) currentUserProfileStats.getFirstShots().getPocketHitRate(),
                (int) otherUserProfileStats.getFirstShots().getPocketHitRate(), CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.carry_percent, R.string.carry_desc,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getCarryRate()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getCarryRate()),
                (int) currentUserProfileStats.getFirstShots().getCarryRate(),
                (int) otherUserProfileStats.getFirstShots().getCarryRate(), CompareProfileData.StatsType.STATS));

        // The TEXT row holds zero ids, empty strings and zero values, so only its type sets it
        // apart; it splits the six rows above from the five below.
        items.add(new CompareProfileData(0, 0, "", "", 0, 0, CompareProfileData.StatsType.TEXT));

        // Strike on strike is the only row taken from the pressure section.
        items.add(new CompareProfileData(R.string.strike_on_strike_percent, 0,
                decimalFormat.format(currentUserProfileStats.getPressure().getStrikeOnStrikeRate()),
                decimalFormat.format(otherUserProfileStats.getPressure().getStrikeOnStrikeRate()),
                (int) currentUserProfileStats.getPressure().getStrikeOnStrikeRate(),
                (int) otherUserProfileStats.getPressure().getStrikeOnStrikeRate(), CompareProfileData.StatsType.STATS));

        // The single-pin and multi-pin rows both read the leaves section.
        items.add(new CompareProfileData(R.string.profile_statistics_first_shot_single_pins_title, R.string.profile_statistics_first_shot_single_pins_subtitle,
                decimalFormat.format(currentUserProfileStats.getLeaves().getSinglePinsRate()),
                decimalFormat.format(otherUserProfileStats.getLeaves().getSinglePinsRate()),
                (int) currentUserProfileStats.getLeaves().getSinglePinsRate(),
                (int) otherUserProfileStats.getLeaves().getSinglePinsRate(), CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.profile_statistics_first_shot_multi_pins_title, R.string.profile_statistics_first_shot_multi_pins_subtitle,
                decimalFormat.format(currentUserProfileStats.getLeaves().getMultiPinsRate()),
                decimalFormat.format(otherUserProfileStats.getLeaves().getMultiPinsRate()),
                (int) currentUserProfileStats.getLeaves().getMultiPinsRate(),
                (int) otherUserProfileStats.getLeaves().getMultiPinsRate(), CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.profile_statistics_nine_or_better_title, R.string.profile_statistics_nine_or_better_subtitle,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getNineOrBetterRate()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getNineOrBetterRate()),
                (int) currentUserProfileStats.getFirstShots().getNineOrBetterRate(),
                (int) otherUserProfileStats.getFirstShots().getNineOrBetterRate(), CompareProfileData.StatsType.STATS));

        // The makeable spare rate comes from first shots, while the spare conversion row above
        // reads the leaves section.
        items.add(new CompareProfileData(R.string.spare_makeable, R.string.spare_makeable_desc,
                decimalFormat.format(currentUserProfileStats.getFirstShots().getMakeableSpareRate()),
                decimalFormat.format(otherUserProfileStats.getFirstShots().getMakeableSpareRate()),
                (int) currentUserProfileStats.getFirstShots().getMakeableSpareRate(),
                (int) otherUserProfileStats.getFirstShots().getMakeableSpareRate(), CompareProfileData.StatsType.STATS));

        // A new LinkedList is built on each call, so a caller can change its copy without
        // affecting other results.
        return items;
    }

    /**
     * Returns three rows, for first ball average, strike and carry, using the same formatting and
     * integer rules as the matching rows of getStatsAsItems. Both balls must be non-null, which
     * CompareBallsUIState checks before calling.
     */
    public static List<CompareProfileData> getStatsForBallsAsItems(DecimalFormat decimalFormat, CompareBallData b1, CompareBallData b2) {
        List<CompareProfileData> items = new LinkedList<>();

        // Here the ball's own average is scaled, so 9.2 becomes 9 and then 90.
        items.add(new CompareProfileData(R.string.profile_compare_1st_ball_avg, R.string.first_ball_average_desc,
                decimalFormat.format(b1.getAverage()),
                decimalFormat.format(b2.getAverage()),
                ((int) b1.getAverage()) * 10,
                ((int) b2.getAverage()) * 10, CompareProfileData.StatsType.STATS));

        items.add(new CompareProfileData(R.string.strike_percent, 0,
                decimalFormat.format(b1.getStrikeRate()),
                decimalFormat.format(b2.getStrikeRate()),
                (int) b1.getStrikeRate(),
                (int) b2.getStrikeRate(), CompareProfileData.StatsType.STATS));

        // Carry rate is truncated like the strike rate, so 33.3 gives 33.
        items.add(new CompareProfileData(R.string.carry_percent, R.string.carry_desc,
                decimalFormat.format(b1.getCarryRate()),
                decimalFormat.format(b2.getCarryRate()),
                (int) b1.getCarryRate(),
                (int) b2.getCarryRate(), CompareProfileData.StatsType.STATS));

        return items;
    }
}
