package com.telvolin;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvolin.databinding.FramePinViewBindingImpl;
import com.telvolin.databinding.FrameScoreBindingImpl;
import com.telvolin.databinding.PinLeaveContainerBindingImpl;
import com.telvolin.databinding.SectionAcceptDeclineBindingImpl;
import com.telvolin.databinding.SectionFollowNewBindingImpl;
import com.telvolin.databinding.SectionPostVideoBindingImpl;
import com.telvolin.databinding.SectionSecondaryButtonSavingBindingImpl;
import com.telvolin.databinding.SectionStatsFirstBallBindingImpl;
import com.telvolin.databinding.SectionStatsOverviewBindingImpl;
import com.telvolin.databinding.SectionStatsRadarChartBindingImpl;
import com.telvolin.databinding.SectionStatsVsNextAvgTierRadarChartBindingImpl;
import com.telvolin.databinding.SelectBowlingCenterDialogBindingImpl;
import com.telvolin.databinding.SpareCombinationStatisticBindingImpl;
import com.telvolin.databinding.StartupSubscriptionSlide6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps public layout resource ids to internal ids 1 to 309, one per layout. SparseIntArray.get
   * returns 0 for an absent key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(309);

  /**
   * Handles internal ids 301 to 350. Only 301 to 309 are defined; any other id in this block
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        // The tag must equal the expected string exactly. A mismatch throws rather than returning
        // null, so a view from another layout fails at once.
        if ("layout/section_post_video_0".equals(tag)) {
          return new SectionPostVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_post_video is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/section_secondary_button_saving_0".equals(tag)) {
          return new SectionSecondaryButtonSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_secondary_button_saving is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/section_stats_first_ball_0".equals(tag)) {
          // These layouts are built from a view array, so a single root is wrapped in a
          // one-element array. They share one constructor with the View[] overload below.
          return new SectionStatsFirstBallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_first_ball is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/section_stats_overview_0".equals(tag)) {
          return new SectionStatsOverviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_overview is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/section_stats_radar_chart_0".equals(tag)) {
          return new SectionStatsRadarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_radar_chart is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/section_stats_vs_next_avg_tier_radar_chart_0".equals(tag)) {
          return new SectionStatsVsNextAvgTierRadarChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_stats_vs_next_avg_tier_radar_chart is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/select_bowling_center_dialog_0".equals(tag)) {
          return new SelectBowlingCenterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_bowling_center_dialog is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/spare_combination_statistic_0".equals(tag)) {
          return new SpareCombinationStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spare_combination_statistic is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/startup_subscription_slide_6_0".equals(tag)) {
          return new StartupSubscriptionSlide6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for startup_subscription_slide_6 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids absent from the lookup read as 0 and fall through to null, letting collected dependency
    // mappers try them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding is built, so an untagged view is rejected with a
      // RuntimeException, not an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 303 gives (303 - 1) / 50 = 6, so helper 6 handles it. Ids 50
        // and 51 land in blocks 0 and 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are passed on unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the layouts listed here accept several root views. Any other known layout returns
      // null from this overload.
      switch(localizedLayoutId) {
        case 142: {
          if ("layout/frame_pin_view_0".equals(tag)) {
            return new FramePinViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for frame_pin_view is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/frame_score_0".equals(tag)) {
            return new FrameScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for frame_score is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/pin_leave_container_0".equals(tag)) {
            return new PinLeaveContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pin_leave_container is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/section_accept_decline_0".equals(tag)) {
            return new SectionAcceptDeclineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_accept_decline is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/section_follow_new_0".equals(tag)) {
            return new SectionFollowNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_follow_new is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/section_stats_first_ball_0".equals(tag)) {
            return new SectionStatsFirstBallBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_first_ball is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/section_stats_overview_0".equals(tag)) {
            return new SectionStatsOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_overview is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/section_stats_radar_chart_0".equals(tag)) {
            return new SectionStatsRadarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_radar_chart is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/section_stats_vs_next_avg_tier_radar_chart_0".equals(tag)) {
            return new SectionStatsVsNextAvgTierRadarChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_stats_vs_next_avg_tier_radar_chart is invalid. Received: " + tag);
        }
      }
    } // end of if localizedLayoutId > 0
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Checking for null avoids a NullPointerException when unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is also consulted for layouts and ids not mapped here. The list
    // capacity of 1 matches this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its map is initialised only when getLayoutId first reads it, not
   * when this mapper loads. The capacity of 309 matches the layout count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);
  }
}
