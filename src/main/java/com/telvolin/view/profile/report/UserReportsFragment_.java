/*
 * Concrete form of UserReportsFragment that ties it into the fragment lifecycle. onCreate gets the
 * view model through DependenciesProvider_ and starts observing its table data, and onCreateView
 * inflates the layout with data binding. onViewCreated notifies, which binds reportTable and the
 * binding object and runs initializeViews, then re-registers the observer so that a new view gets
 * filled. onDestroyView drops the view references, and callers create instances through
 * FragmentBuilder_.
 */
package com.telvolin.view.profile.report;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.FragmentUserProfileReportBinding;
import com.telvolin.view.profile.report.vmodel.UserReportsData_;
import com.telvolin.view.profile.report.widget.ReportTableView_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserReportsFragment_ extends UserReportsFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
  protected Observer<UserReportsData_> observerMethodForTableValues$UserReportsData_;
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Switched so that registerOnViewChangedListener in init_ attaches this fragment to its own
    // notifier, the one onViewCreated later fires; the previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate and needs getActivity, so the fragment must
    // already be attached.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups at those times find nothing.
    return (contentView_==null?null:(T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Fragment's default onCreateView returns null when no layout id was given to its constructor,
    // so this branch normally runs and creates viewDataBinding_, which onViewChanged and
    // onDestroyView use.
    if (contentView_ == null) {
      LayoutInflater thisInflater = LayoutInflater.from(getActivity());
      viewDataBinding_ = DataBindingUtil.inflate(thisInflater, R.layout.fragment_user_profile_report, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Releases the binding's hold on the old view hierarchy, since the fragment and the view model
    // can outlive the view, for example on the back stack.
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    reportTable = null;
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    header= resources_.getString(R.string.reports_block_average_profile_header);
    // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
    // comes back after a configuration change.
    viewModel = provider_.getUserReportsViewModel(ViewModelProviders.of(this), getActivity(), this);
    // Registered with the fragment as owner, so values arrive only while it is at least started,
    // by which time onViewCreated has set reportTable.
    viewModel.getTableValues().observe(this, getObserverMethodForTableValues$UserReportsData_());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
    // Removing and re-adding the observer resets what it has already seen, so LiveData delivers
    // the current value again and a recreated view gets its table filled even if the data has not
    // changed.
    viewModel.getTableValues().removeObserver(getObserverMethodForTableValues$UserReportsData_());
    viewModel.getTableValues().observe(this, getObserverMethodForTableValues$UserReportsData_());
  }

  public static UserReportsFragment_.FragmentBuilder_ builder() {
    return new UserReportsFragment_.FragmentBuilder_();
  }

  @Override
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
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
    reportTable = (ReportTableView_) hasViews.internalFindViewById(R.id.reportTable);
    binding = (FragmentUserProfileReportBinding) viewDataBinding_;
    initializeViews();
  }

  public Observer<UserReportsData_> getObserverMethodForTableValues$UserReportsData_(
      ) {
    // Created once and cached, so removeObserver in onViewCreated matches the instance added
    // earlier; a fresh instance would leave the old one registered.
    if (observerMethodForTableValues$UserReportsData_ == null) {
      observerMethodForTableValues$UserReportsData_=new Observer<UserReportsData_>() {
        @Override
        public void onChanged(UserReportsData_ data) {
          tableValues(data);
        }
      }
      ;
    }
    return observerMethodForTableValues$UserReportsData_;
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, UserReportsFragment> {

    @Override
    public UserReportsFragment build() {
      UserReportsFragment_ fragment_ = new UserReportsFragment_();
      // The returned fragment is the generated subclass, which carries all the wiring above.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  public static class DependenciesProvider_ {
    private static UserReportsFragment_.DependenciesProvider_ instance;


    public static UserReportsFragment_.DependenciesProvider_ getInstance_() {
      // Created on first use and kept in a static field; setInstance_ can swap in a provider with
      // a different view-model lookup.
      if (instance== null) {
        instance = new UserReportsFragment_.DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(UserReportsFragment_.DependenciesProvider_ replacement) {
      instance = replacement;
    }

    public UserReportsViewModel getUserReportsViewModel(ViewModelProvider provider, Context context_,
        Object owner_) {
      // Returns the instance already held for this fragment when there is one, then passes it the
      // current activity and fragment through bindTo on every call.
      UserReportsViewModel_ instance = provider.get(UserReportsViewModel_.class);
      instance.bindTo(context_, owner_);
      return instance;
    }
  }
}
