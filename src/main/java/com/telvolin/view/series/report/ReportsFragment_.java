/*
 * Subclass of ReportsFragment that wires its injection and lifecycle. onCreate injects the header
 * string and both view models and subscribes the observer methods. onCreateView inflates the
 * data-bound layout. onViewCreated then fires the view-changed notifier, which finds reportTable,
 * hands the binding to initializeBinding and calls initializeViews, in that order.
 * FragmentBuilder_ creates instances with arguments, and DependenciesProvider_ obtains the view
 * models from ViewModelProviders and binds them.
 */
package com.telvolin.view.series.report;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.FragmentSeriesReportBinding;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.profile.report.widget.ReportTableView_;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel_;
import com.telvolin.view.series.report.model.StatisticsReportValues_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportsFragment_
    extends ReportsFragment
    implements HasViews, BeanHolder, OnViewChangedListener
{

  /**
   * Observer instances are created once on demand and reused, so repeated subscriptions pass the
   * same object.
   */
  protected Observer<StatisticsReportValues_> observerMethodForReportValuesMutableLiveData$StatisticsReportValues_;
  protected Observer<Scorecard_> observerMethodForScoreLoadedLiveData$Scorecard_;
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Beans are stored per class through putBean and read back by getBean; a class never put returns
   * null.
   */
  private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier so that the listener registration inside init_ lands on
    // it. The previous notifier is put back afterwards, so other components keep theirs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View > T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when no content view is held.
    View view = contentView_;
    if (view == null) {
      return null;
    } else {
      return ((T) view.findViewById(id));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated through DataBindingUtil only when the superclass supplies no view;
    // this also keeps the binding for initializeBinding.
    if (contentView_ == null) {
      LayoutInflater _layoutInflater = LayoutInflater.from(getActivity());
      viewDataBinding_ = DataBindingUtil.inflate(_layoutInflater, R.layout.fragment_series_report, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view, the binding and the table reference, so the fragment holds no destroyed
    // views while it lives on without one.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    reportTable = null;
  }

  private void init_(Bundle savedInstanceState) {
    // getActivity must be non-null here, since its resources and context feed every injection
    // below.
    Resources resources = getActivity().getResources();
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_ .getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    header = resources.getString(R.string.reports_block_average_header);
    // Fragment-scoped view model, bound with this fragment as both root fragment and lifecycle
    // owner.
    viewModel = ((ReportsViewModel) dependenciesProvider_ .getReportsViewModel(ViewModelProviders.of(this), getActivity(), this, this));
    if (!(getActivity() instanceof FragmentActivity)) {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // Activity-scoped and bound with the activity as lifecycle owner, so its lifetime follows the
    // activity and not this fragment.
    scorecardProviderViewModel = ((ScorecardProviderViewModel) dependenciesProvider_ .getScorecardProviderViewModel(ViewModelProviders.of(((FragmentActivity) getActivity())), getActivity(), this, getActivity()));
    // Both observers use the fragment as owner, so LiveData stops delivering to them once the
    // fragment is destroyed.
    viewModel.getReportValuesMutableLiveData().observe(this, getObserverMethodForReportValuesMutableLiveData$StatisticsReportValues_());
    scorecardProviderViewModel.getScoreLoadedLiveData().observe(this, getObserverMethodForScoreLoadedLiveData$Scorecard_());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged only after the view exists, so reportTable can be found.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * @return A builder to help pass parameters to the Fragment.
   */
  public static ReportsFragment_.FragmentBuilder_ builder() {
    return new ReportsFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends Object > T getBean(Class<T> clazz) {
    return ((T) beans_.get(clazz));
  }

  @Override
  public <T extends Object > void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The table must be assigned before initializeViews, which sets its header text.
    reportTable = ((ReportTableView_) hasViews.internalFindViewById(R.id.reportTable));
    initializeBinding(((FragmentSeriesReportBinding) viewDataBinding_));
    initializeViews();
  }

  public Observer<StatisticsReportValues_> getObserverMethodForReportValuesMutableLiveData$StatisticsReportValues_() {
    if (observerMethodForReportValuesMutableLiveData$StatisticsReportValues_ == null) {
      observerMethodForReportValuesMutableLiveData$StatisticsReportValues_ = new Observer<StatisticsReportValues_> () {
        @Override
        public void onChanged(StatisticsReportValues_ it) {
          reportValuesMutableLiveData(it);
        }
      }
      ;
    }
    return observerMethodForReportValuesMutableLiveData$StatisticsReportValues_;
  }

  public Observer<Scorecard_> getObserverMethodForScoreLoadedLiveData$Scorecard_() {
    if (observerMethodForScoreLoadedLiveData$Scorecard_ == null) {
      observerMethodForScoreLoadedLiveData$Scorecard_ = new Observer<Scorecard_> () {
        @Override
        public void onChanged(Scorecard_ it) {
          scoreLoadedLiveData(it);
        }
      }
      ;
    }
    return observerMethodForScoreLoadedLiveData$Scorecard_;
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<ReportsFragment_.FragmentBuilder_, ReportsFragment>
  {


    @Override
    public ReportsFragment build() {
      // Builds the subclass so that injection and view binding run, and attaches the arguments
      // gathered by the builder.
      ReportsFragment_ fragment_ = new ReportsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

  /**
   * Lazily created singleton; setInstance_ replaces it for every later injection.
   */
  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      instance_ = instance;
    }

    public ReportsViewModel getReportsViewModel(ViewModelProvider key1, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
      // ViewModelProvider returns the stored instance when one exists, so bindTo may run on a view
      // model that outlived an earlier fragment.
      ReportsViewModel_ reportsViewModel = key1 .get(ReportsViewModel_.class);
      reportsViewModel.bindTo(context, rootFragment, lifecycleOwner);
      return reportsViewModel;
    }

    public ScorecardProviderViewModel getScorecardProviderViewModel(ViewModelProvider key1, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
      ScorecardProviderViewModel_ scorecardProviderViewModel = key1 .get(ScorecardProviderViewModel_.class);
      scorecardProviderViewModel.bindTo(context, rootFragment, lifecycleOwner);
      return scorecardProviderViewModel;
    }

  }

}
