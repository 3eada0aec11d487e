/*
 * Builds the support chat view model for a ViewModelStoreOwner through a custom
 * ViewModelProvider.Factory. That factory wires the repository to the API manager, the message
 * database, the image helper and the users manager. A device summary string is assembled in create
 * and handed to the repository as its default message.
 */
package com.telvolin.view.messages.vmodel;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.helper.VersionHelper;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.messages.database.manager.MessageDbManager;
import com.telvolin.view.messages.vmodel.impl.NewSupportMessageRepository;
import com.telvolin.view.messages.vmodel.impl.NewSupportMessagesViewModel;

public class SupportMessageViewModelFactory {

    final Context context;
    final ViewModelStoreOwner owner;

    public SupportMessageViewModelFactory(Context context, ViewModelStoreOwner owner) {
        this.context = context;
        this.owner = owner;
    }

    public NewSupportViewModel getSupportMessageViewModel() {
        // ViewModelProvider returns the instance already held in the owner's store when there is
        // one. So create runs only for the first request per owner, and later calls get the same
        // view model.
        return new ViewModelProvider(owner, getFactory()).get(NewSupportMessagesViewModel.class);
    }

    private ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> aClass) {
                // Accepts NewSupportMessagesViewModel or any supertype of it; any other class gets
                // an IllegalArgumentException.
                if (aClass.isAssignableFrom(NewSupportMessagesViewModel.class)) {
                    String apiUrl = new SettingsManager_(context).getApiUrl();
                    if(apiUrl != null && !apiUrl.trim().isEmpty()) {
                    }

                    // Has the shape "<app name> v<version> <footer text> <Android
                    // release>\n<manufacturer> Model: <model>\n", built from resources and
                    // android.os.Build.
                    String defaultMessage = context.getResources().getString(R.string.app_name) + " v" + VersionHelper.getVersion(context)+ " " + context.getResources().getString(R.string.settings_feedback_footer_text_2) + " " + Build.VERSION.RELEASE + "\n" + Build.MANUFACTURER + " Model: " + Build.MODEL + "\n";
                    // The cast to T is unchecked; the isAssignableFrom check above is what makes
                    // it hold.
                    return (T) new NewSupportMessagesViewModel(new NewSupportMessageRepository(ApiManager_.getInstance_(context), MessageDbManager.getInstance(context), context, defaultMessage), ImageHelper_.getInstance_(context), UsersManager_.getInstance_(context));
                } else {
                    throw new IllegalArgumentException("This factory only creates: " + NewSupportMessagesViewModel.class.getName());
                }
            }
        };
    }
}
