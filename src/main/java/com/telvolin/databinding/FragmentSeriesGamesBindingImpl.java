/*
 * Binds two LiveData values of SeriesGamesViewModel to the footer: totalScoreText becomes the text
 * of footerTotalScore and footerContainerVisibility becomes the visibility of footerContainer.
 * Each source has its own dirty bit, so a change to one of them re-reads and re-applies only that
 * one, while a new ViewModel (0x4) or invalidateAll (0x8) refreshes both. The bits are set by
 * setViewModel, onFieldChange and invalidateAll. executeBindings takes and clears them under the
 * lock before it touches any view.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSeriesGamesBindingImpl extends FragmentSeriesGamesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only scorecardResults is found by id. Slots 0 to 2 (the statisticsResult root and the two
    // footer views) are found by binding tags.
    sViewsWithIds.put(R.id.scorecardResults, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentSeriesGamesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three other exposed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSeriesGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 watched fields: local id 0 is totalScoreText and local id 1 is footerContainerVisibility,
    // matching the switch in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.footerContainer.setTag(null);
    this.footerTotalScore.setTag(null);
    // Clears the lookup tags from the three views that were found by tag.
    this.statisticsResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because both masks used in executeBindings, 0xd and 0xe, include
        // it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the viewModel variable
    if (7 == variableId) {
      setViewModel((com.telvolin.view.series.games.SeriesGamesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvolin.view.series.games.SeriesGamesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks, so both LiveData values are looked up again on the new
      // ViewModel.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTotalScoreText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelFooterContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTotalScoreText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalScoreText, int fieldId) {
    // 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFooterContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFooterContainerVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalScoreTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalScoreText = null;
    java.lang.Integer viewModelFooterContainerVisibilityGetValue = null;
    com.telvolin.view.series.games.SeriesGamesViewModel viewModel = mViewModel;
    int viewModelFooterContainerVisibilityViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFooterContainerVisibility = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1|0x4|0x8. For example, if only footerContainerVisibility changed, dirtyFlags
        // is 0x2 and 0x2 & 0xd is 0, so this branch is skipped and the setText below is skipped by
        // the same mask.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalScoreText
                    viewModelTotalScoreText = viewModel.getTotalScoreText();
                }
                // Called even with null so that an observer left on an earlier ViewModel's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelTotalScoreText);


                if (viewModelTotalScoreText != null) {
                    // read viewModel.totalScoreText.getValue()
                    viewModelTotalScoreTextGetValue = viewModelTotalScoreText.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, the bits that affect the footer visibility.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerContainerVisibility
                    viewModelFooterContainerVisibility = viewModel.getFooterContainerVisibility();
                }
                updateLiveDataRegistration(1, viewModelFooterContainerVisibility);


                if (viewModelFooterContainerVisibility != null) {
                    // read viewModel.footerContainerVisibility.getValue()
                    viewModelFooterContainerVisibilityGetValue = viewModelFooterContainerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.footerContainerVisibility.getValue())
                viewModelFooterContainerVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFooterContainerVisibilityGetValue);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.footerContainer.setVisibility(viewModelFooterContainerVisibilityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null value from a missing ViewModel or LiveData is passed on to the adapter as null
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTotalScore, viewModelTotalScoreTextGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.totalScoreText
      flag 1 (0x2L): viewModel.footerContainerVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
