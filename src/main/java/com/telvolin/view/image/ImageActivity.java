/*
 * Shows one full-size image. Feed and user ids arrive as intent extras; the feed id wins when both
 * are set, and a zero id counts as absent. The image is loaded with Glide behind a default avatar
 * placeholder, and touches reach ZoomHelper before the normal dispatch.
 */
package com.telvolin.view.image;

import android.view.MotionEvent;
import android.widget.ImageView;

import com.aghajari.zoomhelper.ZoomHelper;
import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.base.BaseActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity
public class ImageActivity extends BaseActivity {

    @Extra
    Integer userId;

    @Extra
    Long feedId;

    @Pref
    AppSettings_ settings;

    /**
     * Runs once the image view is bound, after the extras are injected.
     */
    @ViewById(R.id.image)
    void initializeViews(ImageView image) {
        String avatarUrl = getImageUrl();
        if (avatarUrl == null)
            image.setImageResource(R.drawable.default_user_male);
        else
            Glide.with(this)
                    .load(avatarUrl)
                    .placeholder(R.drawable.default_user_male)
                    .into(image);
    }

    private String getImageUrl() {
        if (this.feedId != null && this.feedId != 0)
        return this.getApiUrl() + "v1/images/" + this.feedId;
        else if (this.userId != null && this.userId != 0)
            return ApiConfig_.getInstance_(this).getUserFullSizeAvatarUrl(this.userId);
        // Neither id is usable, so the caller shows the default avatar.
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When ZoomHelper consumes the event, the activity's own dispatch is skipped.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }

    public String getApiUrl() {
        // The default covers a missing key; the check below also catches a stored blank value.
        String apiUrl = settings.getSharedPreferences().getString("api_url", "https://api.bowling.example/");
        if (apiUrl == null || apiUrl.trim().isEmpty())
            apiUrl = "https://api.bowling.example/";

        return apiUrl;
    }

    void close() {
        this.onBackPressed();
    }
}
