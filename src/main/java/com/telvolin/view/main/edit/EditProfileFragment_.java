/*
 * Wraps EditProfileFragment with its lifecycle wiring, view lookups, listeners and dialogs.
 * onCreate installs this instance's view-change notifier around init_, which fetches both view
 * models and the resource strings and starts observing the previous bitmap. onCreateView inflates
 * the data-binding layout when the superclass supplies no view. onViewCreated then fires the
 * notifier, which runs onViewChanged: it looks up the views, attaches click and text listeners,
 * and finally calls initializeBinding and initializeViews. The gender, speed-unit and logout
 * actions open list or confirm dialogs whose clicks update the shared setup view model, and
 * onDestroyView drops every view reference.
 */
package com.telvolin.view.main.edit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentEditProfileBinding;
import com.telvolin.view.profile.setup.SetupProfileViewModel;
import com.telvolin.view.profile.setup.SetupProfileViewModel_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

/**
 * Each superclass hook it overrides calls super and adds its wiring before or after it. The order
 * is fixed: onCreate (init_), then onCreateView, then onViewCreated (onViewChanged), then
 * onDestroyView.
 */
public final class EditProfileFragment_ extends EditProfileFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Set only when this class inflates the layout itself. The same object is later cast and handed
   * to initializeBinding.
   */
  private ViewDataBinding viewDataBinding_;

  private View contentView_;

  /**
   * Per-instance notifier; onCreate installs it globally just long enough for init_ to register
   * this fragment as its listener.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Created lazily by its getter, so every call hands LiveData the same observer instance.
   */
  private Observer<Bitmap> observerMethodForPreviousAssignedBitmap$Bitmap;

  /**
   * Per-instance map from class to object; getBean returns null for a class that was never put.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  /**
   * These clickable-view fields are kept so onDestroyView can drop them together with the
   * superclass's view fields.
   */
  private RelativeLayout selectSpeedUnit$view;

  private LinearLayout openBirthday$view;

  private LinearLayout openGender$view;

  private RelativeLayout countrySelector$view;

  private RelativeLayout openStyle$view;

  private RelativeLayout openSide$view;

  private LinearLayout openFrequency$view;

  private LinearLayout openEquipment$view;

  private RelativeLayout openHomeCenter$view;

  private TextView logout$view;

  private RoundedImageView avatar$view;

  private MaterialLetterIcon userInitialsAvatar$view;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier it displaces. The call must come before init_, whose
    // registerOnViewChangedListener targets whichever notifier is currently installed. Restoring
    // the previous one afterwards keeps later registrations elsewhere from landing on this
    // fragment's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    // init_ runs first, so viewModel, setupProfileViewModel and the string arrays are already set
    // when the superclass onCreate executes.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Returns null before onCreateView and after onDestroyView. The cast is unchecked, so a wrong
   * target type fails with ClassCastException only where the caller assigns the result.
   */
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return (T)(contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to inflating the data-binding layout when the superclass returns no view.
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    if ((contentView_) == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_edit_profile, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // After the view is gone the fragment object can live on, for example on the back stack.
    // Nulling every view field lets the old view tree be collected, and a later
    // onCreateView/onViewCreated fills them again.
    super.onDestroyView();
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    countryCode = null;
    userEmail = null;
    userFirstName = null;
    userLastName = null;
    userFederationId = null;
    userClub = null;
    userRegion = null;
    userCity = null;
    avatar = null;
    userInitialsAvatar = null;
    avatar$view = null;
    userInitialsAvatar$view = null;
    selectSpeedUnit$view = null;
    openBirthday$view = null;
    openGender$view = null;
    countrySelector$view = null;
    openStyle$view = null;
    openSide$view = null;
    openFrequency$view = null;
    openEquipment$view = null;
    openHomeCenter$view = null;
    logout$view = null;
  }

  /**
   * Relies on getActivity() being non-null, which holds because onCreate only runs on an attached
   * fragment.
   */
  private void init_(Bundle savedInstanceState) {
    DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = this.getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    viewModel = provider_.getEditProfileViewModel(getActivity(), this);
    userPhotoModalTitle = resources_.getString(R.string.photo_modal_title);
    genders = resources_.getStringArray(R.array.genders);
    hands = resources_.getStringArray(R.array.hands);
    ballSpeedUnits = resources_.getStringArray(R.array.balls_speed_unit);
    profileUserPhotoOptions = resources_.getStringArray(R.array.profile_user_photo_options);
    // The setup view model is obtained through ViewModelProvider(activity), so it is scoped to the
    // host activity and shared by every fragment in it. With a plain Activity host the method
    // throws instead.
    if (getActivity() instanceof FragmentActivity) {
      FragmentActivity activity = (FragmentActivity) getActivity();
      this.setupProfileViewModel = provider_.getSetupProfileViewModel(new ViewModelProvider(activity), getActivity(), this, getActivity());
    } else {
      throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
    }
    // Observes with the fragment as owner, not its view lifecycle, so bitmaps are delivered
    // through previousAssignedBitmap while the fragment is at least started, even across view
    // recreation.
    setupProfileViewModel.getPreviousAssignedBitmap().observe(this, getObserverMethodForPreviousAssignedBitmap$Bitmap());
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super.onViewCreated, so onViewChanged sees the view that onCreateView just
    // stored in contentView_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * FragmentBuilder_.build returns an EditProfileFragment_ carrying the builder's arguments, so
   * the wiring in this class is present.
   */
  public static EditProfileFragment_.FragmentBuilder_ builder() {
    return new EditProfileFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registers on resume and unregisters on pause, so event handlers only receive events while
    // the fragment is in the foreground.
    registerWithEventBus_();
  }

  @Override
  public void onPause() {
    unregisterWithEventBus_();
    super.onPause();
  }

  /**
   * Lazily creates one observer that forwards each emitted bitmap, possibly null, to
   * previousAssignedBitmap.
   */
  public Observer<Bitmap> getObserverMethodForPreviousAssignedBitmap$Bitmap() {
    if (observerMethodForPreviousAssignedBitmap$Bitmap == null) {
      observerMethodForPreviousAssignedBitmap$Bitmap = new Observer<Bitmap>() {
        @Override
        public void onChanged(Bitmap bitmap) {
          previousAssignedBitmap(bitmap);
        }
      };
    }
    return observerMethodForPreviousAssignedBitmap$Bitmap;
  }

  private void registerWithEventBus_() {
    // Any Throwable is swallowed; for instance, EventBus throws when a class has no subscriber
    // methods, and the fragment then simply stays unregistered.
    try {
      EventBus.getDefault().register(this);
    } catch (Throwable e) {}
  }

  private void unregisterWithEventBus_() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Throwable e) {}
  }

  /**
   * Called once per view creation through the notifier. Every lookup may yield null when the
   * layout lacks the id, and each listener below is attached only for views that exist.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    countryCode = hasViews.internalFindViewById(R.id.countryCode);
    userEmail = hasViews.internalFindViewById(R.id.userEmail);
    userFirstName = hasViews.internalFindViewById(R.id.userFirstName);
    userLastName = hasViews.internalFindViewById(R.id.userLastName);
    userFederationId = hasViews.internalFindViewById(R.id.userFederationId);
    userClub = hasViews.internalFindViewById(R.id.userClub);
    userRegion = hasViews.internalFindViewById(R.id.userRegion);
    userCity = hasViews.internalFindViewById(R.id.userCity);
    avatar = hasViews.internalFindViewById(R.id.avatar);
    userInitialsAvatar = hasViews.internalFindViewById(R.id.userInitialsAvatar);
    LinearLayout view_openBirthday = hasViews.internalFindViewById(R.id.openBirthday);
    LinearLayout view_openGender = hasViews.internalFindViewById(R.id.openGender);
    RelativeLayout view_countrySelector = hasViews.internalFindViewById(R.id.countrySelector);
    RelativeLayout view_openStyle = hasViews.internalFindViewById(R.id.openStyle);
    RelativeLayout view_openSide = hasViews.internalFindViewById(R.id.openSide);
    LinearLayout view_openFrequency = hasViews.internalFindViewById(R.id.openFrequency);
    LinearLayout view_openEquipment = hasViews.internalFindViewById(R.id.openEquipment);
    RelativeLayout view_selectSpeedUnit = hasViews.internalFindViewById(R.id.selectSpeedUnit);
    RelativeLayout view_openHomeCenter = hasViews.internalFindViewById(R.id.openHomeCenter);
    TextView view_logout = hasViews.internalFindViewById(R.id.logout);
    // The photo view and the initials view both lead to selectAvatar, so tapping either one opens
    // the same avatar choice.
    if (avatar != null) {
      avatar$view = (RoundedImageView) avatar;
      avatar$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.selectAvatar();
        }
      });
    }
    if (userInitialsAvatar != null) {
      userInitialsAvatar$view = (MaterialLetterIcon) userInitialsAvatar;
      userInitialsAvatar$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.selectAvatar();
        }
      });
    }
    if (view_openBirthday!=  null) {
      openBirthday$view = view_openBirthday;
      openBirthday$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openBirthday();
        }
      });
    }
    if (view_openGender!=  null) {
      openGender$view = view_openGender;
      openGender$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openGender();
        }
      });
    }
    if (view_countrySelector!=  null) {
      countrySelector$view = view_countrySelector;
      countrySelector$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.countrySelector();
        }
      });
    }
    if (view_openStyle!=  null) {
      openStyle$view = view_openStyle;
      openStyle$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openStyle();
        }
      });
    }
    if (view_openSide!=  null) {
      openSide$view = view_openSide;
      openSide$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openSide();
        }
      });
    }
    if (view_openFrequency!=  null) {
      openFrequency$view = view_openFrequency;
      openFrequency$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openFrequency();
        }
      });
    }
    if (view_openEquipment!=  null) {
      openEquipment$view = view_openEquipment;
      openEquipment$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openEquipment();
        }
      });
    }
    if (view_selectSpeedUnit!=  null) {
      selectSpeedUnit$view = view_selectSpeedUnit;
      selectSpeedUnit$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.selectSpeedUnit();
        }
      });
    }
    if (view_openHomeCenter!=  null) {
      openHomeCenter$view = view_openHomeCenter;
      openHomeCenter$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.openHomeCenter();
        }
      });
    }
    if (view_logout!=  null) {
      logout$view = view_logout;
      logout$view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileFragment_.this.logout();
        }
      });
    }
    {
      // Only afterTextChanged does anything. Any text change after this point, whether typed or
      // set by code such as initializeViews, calls the matching *Changed method.
      TextView view_userFirstName = (TextView) hasViews.internalFindViewById(R.id.userFirstName);
      if (view_userFirstName != null) {
        view_userFirstName.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.firstNameChanged();
          }
        });
      }
    }
    {
      TextView view_userRegion = (TextView) hasViews.internalFindViewById(R.id.userRegion);
      if (view_userRegion != null) {
        view_userRegion.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.userRegionChanged();
          }
        });
      }
    }
    {
      TextView view_userCity = (TextView) hasViews.internalFindViewById(R.id.userCity);
      if (view_userCity != null) {
        view_userCity.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.userCityChanged();
          }
        });
      }
    }
    {
      TextView view_userLastName = (TextView) hasViews.internalFindViewById(R.id.userLastName);
      if (view_userLastName != null) {
        view_userLastName.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.lastNameChanged();
          }
        });
      }
    }
    {
      TextView view_userFederationId = (TextView) hasViews.internalFindViewById(R.id.userFederationId);
      if (view_userFederationId != null) {
        view_userFederationId.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.federationChanged();
          }
        });
      }
    }
    {
      TextView view_userClub = (TextView) hasViews.internalFindViewById(R.id.userClub);
      if (view_userClub != null) {
        view_userClub.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            EditProfileFragment_.this.clubChanged();
          }
        });
      }
    }
    // Runs only after every field and listener is in place, so the binding setup and
    // initializeViews can rely on them.
    initializeBinding((FragmentEditProfileBinding) viewDataBinding_);
    initializeViews();
  }

  /**
   * Extends the standard builder so callers build the subclass without naming it; setArguments
   * passes along whatever the builder collected.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EditProfileFragment> {
    @Override
    public EditProfileFragment build() {
      EditProfileFragment_ fragment_ = new EditProfileFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  /**
   * Latches once disableUserInput has run, so the window flag and back callback are added at most
   * once.
   */
  boolean disabled= false;

  /**
   * Shows a list dialog of the genders array. Tapping an item passes its index together with the
   * array itself to updateGender. The Runnable wrapper runs immediately on the calling thread.
   */
  public void $openGender() {
    (new Runnable() {
      @Override
      public void run() {
        AlertDialogActionHolder_ action_ = AlertDialogActionHolder_.getInstance_(getActivity());
        action_.init();
        action_.items(genders);
        action_.build(null, null, null, new DialogClickRunnable() {
          @Override
          public void run() {
            setupProfileViewModel.updateGender(position, genders);
          }
        }, null, null, null);
        action_.execute();
      }
    }).run();
  }

  @Override
  public void openGender() {
    $openGender();
  }

  /**
   * Shows a list dialog of ballSpeedUnits. The tapped index is mapped to a unit on the shared
   * setup view model.
   */
  public void $selectSpeedUnit() {
    (new Runnable() {
      @Override
      public void run() {
        AlertDialogActionHolder_ action_ = AlertDialogActionHolder_.getInstance_(getActivity());
        action_.init();
        action_.title("");
        action_.items(ballSpeedUnits);
        action_.build(null, null, null, new DialogClickRunnable() {
          @Override
          public void run() {
            // The index is mapped by position, so the array's order must match: tapping the first
            // item (0) selects kilometres and the second (1) selects miles. Any other index
            // changes nothing.
            switch (position) {
              case 0:
                setupProfileViewModel.setKmAsUnit();
                break;
              case 1:
                setupProfileViewModel.setMilesAsUnit();
                break;
              default:
            }
          }
        }, null, null, null);
        action_.execute();
      }
    }).run();
  }

  @Override
  public void selectSpeedUnit() {
    $selectSpeedUnit();
  }

  /**
   * Confirmation dialog with OK and Cancel. The only callback is supplied in build's first slot
   * and all other slots are null.
   */
  public void $logout() {
    AlertDialogActionHolder_ action_ = AlertDialogActionHolder_.getInstance_(getActivity());
    action_.init();
    action_.title(R.string.profile_settings_logout_title);
    action_.message(R.string.profile_settings_logout_text);
    action_.positiveButton(R.string.ok);
    action_.negativeButton(R.string.cancel);
    action_.build(new DialogClickRunnable() {
        @Override
        public void run() {
          // Input is locked before logout starts, so no further taps or back presses reach the
          // screen while logout proceeds.
          disableUserInput();
          setupProfileViewModel.logout();
        }
    }, null, null, null, null, null, null);
    action_.execute();
  }

  /**
   * FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches. The enabled callback with
   * an empty body swallows back presses while it stays registered for the activity's lifecycle.
   * With a null activity, disabled still becomes true, so later calls do nothing.
   */
  private void disableUserInput() {
    if (!disabled) {
      disabled = true;
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            // Consume back button presses while input is disabled
          }
        });
      }
    }
  }

  @Override
  public void logout() {
    $logout();
  }

  private void ensureImports() {
  }

  /**
   * A process-wide provider that init_ fetches on every onCreate. setInstance_ lets callers
   * install a different provider, and whichever one is installed when init_ runs supplies both
   * view models.
   */
  public static class DependenciesProvider_ {
     
    private static DependenciesProvider_ instance;

    /**
     * Creates the default provider on first use and keeps returning it until setInstance_ replaces
     * it.
     */
    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();

      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ instance_) {
      instance = instance_;
    }

    public EditProfileViewModel getEditProfileViewModel(Context context, Object rootFragment) {
      return EditProfileViewModel_.getInstance_(context, rootFragment);
    }

    /**
     * ViewModelProvider.get returns the activity's existing instance if one is stored. bindTo then
     * rebinds it to the current context, root and lifecycle owner on every call, so a recreated
     * fragment gets its own references.
     */
    public SetupProfileViewModel getSetupProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
      SetupProfileViewModel_ viewModel_ = viewModelProvider.get(SetupProfileViewModel_.class);
      viewModel_.bindTo(context, rootView, lifecycleOwner);
      return viewModel_;
    }
  }
}
