/*
 * Holds the Data Binding adapters that turn layout attributes into view updates: each static
 * method marked @BindingAdapter is called by the generated binding code with the bound values
 * whenever they change. Most methods work on their own and share no state, reading colours,
 * strings and drawables from the view's own Resources or Context. Image methods hand work to
 * Glide, which loads asynchronously into the target view. Several text and drawable setters
 * compare the new value with the view's current one first, so repeated rebinding does less
 * redundant work. List adapters only forward data when the RecyclerView already holds the expected
 * adapter type, so each adapter must be attached before binding runs.
 */
package com.telvolin.widgets.util;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBinding;
import com.telvolin.util.VerticalImageSpan;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.messages.message_list.SupportConversationAdapter;
import com.telvolin.view.messages.vmodel.ui.states.SupportMessageNewUIState;
import com.telvolin.view.play.newer.common.BaseMatch;
import com.telvolin.view.play.newer.connect.steps.selectplayer.list.SelectPlayerAdapter;
import com.telvolin.view.play.newer.connect.viewmodel.states.NextButtonVisualState;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState;
import com.telvolin.view.play.newer.options.list.DivisionsTagsAdapter;
import com.telvolin.view.play.newer.options.list.PlayViewListAdapter;
import com.telvolin.view.play.newer.viewmodel.UIState;
import com.telvolin.view.playing.match.standings.live_scorecard.list.LiveScorecardAdapter;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.profile.handicap.matches.list.HcpMatchListAdapter;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatch;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.view.util.NativeText;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.telvolin.widgets.SubscriptionType;
import com.telvolin.widgets.UserAvatarView;
import com.telvolin.widgets.frame.newer.FramesView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.apache.commons.lang3.StringUtils;

/**
 * Static-only holder of binding adapters; it keeps no fields, so every method depends only on its
 * arguments and the view it receives.
 */
public class BindingAdapters {

    /**
     * Takes a drawable or colour resource id, not a colour value, and applies it with
     * setBackgroundResource.
     */
    @BindingAdapter({"background"})
    public static void setViewBackground(View view, int background) {
        view.setBackgroundResource(background);
    }

    /**
     * Renders the bound string as HTML with flags 0 (legacy mode). Null or empty input leaves the
     * current text untouched rather than clearing it.
     */
    @BindingAdapter("android:formattedText")
    public static void setFormattedText(TextView textView, String formattedText) {
        // Skips the parse when the view's current text already equals the raw string.
        if (!StringUtils.isEmpty(formattedText) && !textView.getText().equals(formattedText)) {
            textView.setText(HtmlCompat.fromHtml(formattedText, 0));
        }
    }

    /**
     * Glide loads the resource id asynchronously and crops it to fill the view's bounds.
     */
    @BindingAdapter({"srcById"})
    public static void setImageById(ImageView imageView, int idResource) {
        Glide.with(imageView.getContext())
                .load(idResource)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Treats the int as a colour value; a single-colour ColorStateList tints the image in every
     * view state.
     */
    @BindingAdapter({"imageTint"})
    public static void setImageTint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * No crop is requested, so Glide applies its default scaling when it fits the resource into
     * the view.
     */
    @BindingAdapter({"imgIdCenterInside"})
    public static void setImageWithCenterInside(ImageView view, int imgResource) {
        Glide.with(view.getContext())
                .load(imgResource)
                .into(view);
    }

    /**
     * Sizes the image to the screen width minus 16dp of margin on each side, with the height set
     * by dividing that width by the bound aspect ratio.
     */
    @BindingAdapter({"android:imageness"})
    public static void setImageHeight(ImageView view, float imageness) {

        // System display metrics describe the whole screen, so the result does not depend on the
        // parent's actual width.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // densityDpi / 160 gives the dp-to-pixel factor, for example 420 / 160 = 2.625.
        float desnity = displayMetrics.densityDpi / 160f;
        float smallerMargin = 16 * desnity;
        float mainMargins = smallerMargin * 2.f;
        // Example: 1080px wide at density 2.625 gives margins of 42px each, 84px in total, and a
        // container width of 996px.
        float containerWidth = displayMetrics.widthPixels - mainMargins;


        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With imageness 1.5 the height is round(996 / 1.5) = 664px. An imageness of 0 would
        // divide by zero and give infinity, which Math.round clamps to Integer.MAX_VALUE.
        layoutParams.height = Math.round(containerWidth / imageness);
        layoutParams.width = Math.round(containerWidth);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Hands the list to the adapter; nothing happens when the adapter is missing or is another
     * type.
     */
    @BindingAdapter({"setHcpMatchList"})
    public static void setHcpMatchList(RecyclerView recyclerView, List<HcpMatch> values) {
        if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof HcpMatchListAdapter))
            ((HcpMatchListAdapter) recyclerView.getAdapter()).setData(values);
    }

    /**
     * Passes both the message list and the state's invalidate flag, so the adapter decides whether
     * to append or rebuild.
     */
    @BindingAdapter({"supportMessagesList"})
    public static void setSupportMessagesList(RecyclerView recyclerView, SupportMessageNewUIState uiState) {
        if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof SupportConversationAdapter))
            ((SupportConversationAdapter) recyclerView.getAdapter()).addItems(uiState.messageList(), uiState.invalidateList());
    }

    /**
     * Forwards the notifications to the adapter's addAllNotifications only when the attached
     * adapter is a NotificationsAdapter.
     */
    @BindingAdapter({"notificationsData"})
    public static void setNotificationsData(RecyclerView recyclerView, List<NotificationData> notifications) {
        if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof NotificationsAdapter))
            ((NotificationsAdapter) recyclerView.getAdapter()).addAllNotifications(notifications);
    }

    /**
     * Styles the message text. The loop runs only when timeStamp occurs somewhere in the text.
     * Each pass finds the next occurrence of notificationDate from start and bolds the first
     * adminFirstNameInt characters. It then colours and shrinks to 70% a range as long as
     * timeStamp at that occurrence, re-sets the text, and moves start one past the match.
     */
    @BindingAdapter(value = {"notificationMessage", "adminFirstName", "timestamp", "notificationDate"})
    public static void setTextViewMessage(TextView textView, String text, String timeStamp, String notificationDate, int adminFirstNameInt) {
        if (text != null) {
            // This first lookup only gates the loop; when timeStamp is absent, index is -1 and
            // nothing is styled or set.
            int index = text.indexOf(timeStamp);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
            Resources res = textView.getResources();
            int yellow = ResourcesCompat.getColor(res, R.color.colorGrayNearLight, null);

            int start = 0;
            while (start < text.length() && index != -1) {
                index = text.indexOf(notificationDate, start);
                // Returns as soon as no further occurrence remains; spans already applied stay on
                // the view because the text was set inside each earlier pass.
                if (index == -1) return;
                // The bold span is the same range on every pass, so it is re-added each time round
                // the loop.
                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, adminFirstNameInt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.setSpan(new ForegroundColorSpan(yellow), index, index + timeStamp.length(), 0);
                spannableBuilder.setSpan(new RelativeSizeSpan(.7f), index, index + timeStamp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting the text on every pass means the view shows all spans gathered so far
                // even when the method returns early.
                textView.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
                start = index + 1;
            }

        }
    }

    /**
     * Shows an image from one of two sources. Raw bytes take priority and load without a
     * crossfade. Otherwise a Base64 string is decoded to a bitmap and shown through a blur
     * transformation with radius 25. When both are null the view is left as it was.
     */
    @BindingAdapter(value = {"imageLoadedFromZip", "blurHashImageUrl"})
    public static void setImageInformation(ShapeableImageView imageView, byte[] blurHashByteArray, String blurHashString) {

        if (blurHashByteArray != null) {
            Glide.with(imageView.getContext())
                    .load(blurHashByteArray)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            // The return keeps the string path from overriding an image that was already loaded
            // from bytes.
            return;
        }

        if (blurHashString != null) {

            // Base64.DEFAULT accepts standard Base64 with line breaks. Malformed input makes
            // Base64.decode throw IllegalArgumentException.
            byte[] encodeByte = Base64.decode(blurHashString, Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot decode, and that null bitmap is then
            // wrapped in the BitmapDrawable.
            Bitmap image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            Glide.with(imageView.getContext())
                    .load(new BitmapDrawable(imageView.getContext().getResources(), image))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                    .into(imageView);

        }
    }

    /**
     * Loads a preview only while the view has no drawable, so later byte arrays do not replace one
     * that is already shown. A null array cancels any Glide request and clears the image.
     */
    @BindingAdapter({"previewImage"})
    public static void setPreviewImage(ImageView imageView, byte[] imageAsByteArray) {
        if (imageAsByteArray != null) {
            if (imageView.getDrawable() == null) {
                Glide.with(imageView.getContext()).load(imageAsByteArray).into(imageView);
            }
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    /**
     * Toggles the send icon between an enabled look (highlight colour, full opacity) and a
     * disabled look (light colour, half opacity). The enabled flag changes with it, so the view's
     * click handling follows the visual state.
     */
    @BindingAdapter({"buttonState"})
    public static void setStateForSendMessageButton(ImageView sendMessageImageView, boolean buttonState) {
        if (buttonState) {
            // MULTIPLY blends the colour with the icon's pixels instead of replacing them, so
            // shading in the icon is kept.
            sendMessageImageView.setColorFilter(ContextCompat.getColor(sendMessageImageView.getContext(), R.color.colorGreenExtraLightForHighlight), PorterDuff.Mode.MULTIPLY);
            sendMessageImageView.setAlpha(1f);
            sendMessageImageView.setEnabled(true);
        } else {
            sendMessageImageView.setColorFilter(ContextCompat.getColor(sendMessageImageView.getContext(), R.color.colorLightest), PorterDuff.Mode.MULTIPLY);
            sendMessageImageView.setAlpha(.5f);
            sendMessageImageView.setEnabled(false);
        }
    }

    /**
     * Accepts either a string resource id or a literal String; any other type, and null, leave the
     * view unchanged.
     */
    @BindingAdapter({"setText"})
    public static void setText(TextView textView, Object object) {
        if (object != null)
            if (object instanceof Integer) {
                int textForCurrentTextView = (int) object;
                // A resource id of 0 is swapped for the empty-string resource, because
                // getString(0) would throw Resources.NotFoundException.
                if (textForCurrentTextView == 0) textForCurrentTextView = R.string.empty_string;
                ViewGroup group = (ViewGroup) textView.getRootView();
                textView.setText(textView.getContext().getString(textForCurrentTextView));

            } else if (object instanceof String) {
                textView.setText((String) object);
                // A colour int of -1 is 0xFFFFFFFF, opaque white. Together with alpha 0.6 it
                // styles every literal String, but not resource-based text.
                textView.setTextColor(-1);
                textView.setAlpha(0.6f);
            }
    }

    /**
     * Same dispatch as setText without the zero-id fallback or styling, so an Integer of 0 makes
     * getString throw.
     */
    @BindingAdapter({"android:textResId"})
    public static void setTextResource(TextView textView, Object object) {
        if (object != null)
            if (object instanceof Integer) {
                int textForCurrentTextView = (int) object;
                textView.setText(textView.getContext().getString(textForCurrentTextView));
            } else if (object instanceof String) {
                textView.setText((String) object);
            }
    }

    /**
     * Shows the error text only when there is something to show; null or empty hides the view
     * completely (GONE, taking no space).
     */
    @BindingAdapter({"updateEmailErrorText"})
    public static void setTextForView(TextView textView, String text) {

        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Inserts the user name as the format argument of the welcome string; a null name goes to
     * String.format, which prints "null".
     */
    @BindingAdapter({"welcomeText"})
    public static void setTextForWelcomeView(TextView textView, String userName) {
        textView.setText(textView.getContext().getString(R.string.add_games_empty_state_welcome, userName));
    }

    /**
     * Null or empty URL shows the bundled default image. Any other URL loads through Glide with
     * the same default as placeholder, so the view never shows a blank slot while loading.
     */
    @BindingAdapter({"challengeImageUrl"})
    public static void setImageForMatch(ImageView view, String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            Drawable drawable = ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.challenge_default_image, null);
            // Reference check before setting; ResourcesCompat.getDrawable may return a fresh
            // instance, in which case the drawable is set again.
            if (drawable != view.getDrawable())
                view.setImageDrawable(drawable);
        } else {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.challenge_default_image)
                    .into(view);
        }
    }

    /**
     * Hides the image when there is no URL. Otherwise it sets the layout size from the array,
     * index 0 as width and index 1 as height in pixels (truncated to int), and loads the URL. The
     * array needs at least two entries whenever a URL is given.
     */
    @BindingAdapter({"imageUrlPost","imageSizePost"})
    public static void setImageForPost(ImageView imageView,String url,float[] sizeImage){
        if (url == null || url.isEmpty()){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            // Changing the layout params fields in place does not call setLayoutParams, so the new
            // size applies on the next layout pass.
            imageView.getLayoutParams().height = (int) sizeImage[1];
            imageView.getLayoutParams().width = (int) sizeImage[0];
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.inactive_button_shape_not_rounded)
                    .into(imageView);
        }
    }

    /**
     * Hides the list when there is no state, GPS is not ready, or loading failed. It makes the
     * list visible again and passes the state on only when the adapter is a PlayViewListAdapter.
     */
    @BindingAdapter({"setListLiveData"})
    public static void setUiStateForRecyclerView(RecyclerView recyclerView, UIState uiState) {
        if (uiState == null || !uiState.isGpsReady() || uiState.thereWasErrorLoading()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof PlayViewListAdapter)) {
            // Visibility is restored here because the early-return branch may have hidden the list
            // on an earlier binding.
            if (recyclerView.getVisibility() == View.GONE) recyclerView.setVisibility(View.VISIBLE);
            ((PlayViewListAdapter) recyclerView.getAdapter()).setData(uiState);
        }
    }

    /**
     * Same hide or show flow as the play list, but using the live scorecard UIState, which has no
     * GPS check.
     */
    @BindingAdapter({"setLiveScorecard"})
    public static void setUiStateForLiveScorecard(RecyclerView recyclerView, com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState uiState) {
        if (uiState == null || uiState.thereWasErrorLoading()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof LiveScorecardAdapter)) {
            if (recyclerView.getVisibility() == View.GONE) recyclerView.setVisibility(View.VISIBLE);
            ((LiveScorecardAdapter) recyclerView.getAdapter()).setData(uiState);
        }
    }

    /**
     * A new DivisionsTagsAdapter is built for each non-empty list; null or empty input keeps
     * whatever adapter the layout already has.
     */
    @BindingAdapter({"bind:flex_divisions"})
    public static void setDivisions(AdapterFlexboxLayout adapterFlexboxLayout, List<String> divisions) {
        if (divisions != null && !divisions.isEmpty()) {
            adapterFlexboxLayout.setAdapter(new DivisionsTagsAdapter(divisions));
        }
    }

    /**
     * Hides the view for null or empty text. Otherwise it shows it and sets the text only when it
     * differs; String.valueOf turns a null current text into "null" for the comparison.
     */
    @BindingAdapter({"android:creator"})
    public static void setCreator(TextView textView, String text) {

        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setVisibility(View.VISIBLE);
        if (!String.valueOf(textView.getText()).equals(text)) {
            textView.setText(text);
        }
    }

    /**
     * Despite the attribute name, only the top margin is changed, using a pixel value. The view's
     * layout params must be MarginLayoutParams or the cast throws ClassCastException.
     */
    @BindingAdapter({"marginVertical"})
    public static void setMarginTop(View view, float min) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The check truncates while setMargins rounds. For example, min 10.6 compares against 10
        // but sets 11.
        if (lp.topMargin != (int) min) {
            lp.setMargins(lp.leftMargin, Math.round(min), lp.rightMargin, lp.bottomMargin);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Styles a play button from its lock state: text, text colour, background and icon. A null
     * state counts as NOT_LOCKED. Each property is set only when it differs from the current one.
     */
    @BindingAdapter("playButtonState")
    public static void setPlayButtonState(LinearLayout buttonContainer, BaseMatch.LockState lockState) {
        // The container must hold child views with ids buttonText and buttonIcon, or the later
        // calls throw NullPointerException.
        TextView buttonText = buttonContainer.findViewById(R.id.buttonText);
        ImageView buttonIcon = buttonContainer.findViewById(R.id.buttonIcon);
        Resources resources = buttonIcon.getResources();

        Drawable icon = null;
        // Defaults cover NOT_LOCKED and LOCKED_UNBLOCKED: green background, "open" text, black
        // text. Only LOCKED_BLOCKED overrides all of them, and each switch case sets its own icon.
        Drawable background = ResourcesCompat.getDrawable(resources, R.drawable.bkg_green_right_rounded, null);
        String text = resources.getString(R.string.open);
        if (lockState == null) {
            lockState = BaseMatch.LockState.NOT_LOCKED;
        }
        int textColor = Color.BLACK;
        switch (lockState) {
            case NOT_LOCKED:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_open_dark, null);
                break;
            case LOCKED_BLOCKED:
                text = resources.getString(R.string.unlock);
                background = ResourcesCompat.getDrawable(resources, R.drawable.bkg_red_right_rounded, null);
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_white_closed_padlock, null);
                textColor = Color.WHITE;
                break;
            case LOCKED_UNBLOCKED:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_black_padlock, null);
                break;
        }

        if (!String.valueOf(buttonText.getText()).equals(text)) {
            buttonText.setText(text);
        }
        if (buttonText.getCurrentTextColor() != textColor) {
            buttonText.setTextColor(textColor);
        }
        // Drawables are compared by reference, so a newly fetched drawable is applied even if it
        // looks the same as the current one.
        if (buttonContainer.getBackground() != background) {
            buttonContainer.setBackground(background);
        }
        if (buttonIcon.getDrawable() != icon) {
            buttonIcon.setImageDrawable(icon);
        }
    }

    /**
     * Circle variant of the play button: picks one icon per lock state, and clears the image when
     * the state is null.
     */
    @BindingAdapter("playCircleButtonState")
    public static void setPlayCircleButtonState(ImageView buttonIcon, BaseMatch.LockState lockState) {
        Resources resources = buttonIcon.getResources();
        Drawable icon = null;
        if (lockState == null) {
            buttonIcon.setImageDrawable(null);
            return;
        }
        switch (lockState) {
            case NOT_LOCKED:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_open_rounded, null);
                break;
            case LOCKED_BLOCKED:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_button_locked, null);
                break;
            case LOCKED_UNBLOCKED:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_unlocked, null);
                break;
        }

        if (buttonIcon.getDrawable() != icon) {
            buttonIcon.setImageDrawable(icon);
        }
    }

    /**
     * Passes both values to the avatar view; data binding calls this with both attributes set in
     * the layout.
     */
    @BindingAdapter(value = {"avatarUrl", "avatarName"})
    public static void setAvatarUrl(UserAvatarView userAvatarView, String newAvatarUrl, String newName) {
        userAvatarView.setData(newAvatarUrl, newName);
    }

    /**
     * Formats a plural string for the quantity, so for example a quantity of 3 picks the plural
     * form for 3 and inserts 3 into it. A quantity of -1 uses the unlimited text instead.
     */
    @BindingAdapter(value = {"pluralsResource", "pluralsQuantity"})
    public static void setPluralFormattedText(TextView textView, int pluralsResource, int quantity) {
        Resources resources = textView.getContext().getResources();
        String text;
        // -1 means there is no limit
        if (quantity == -1) {
            text = resources.getString(R.string.matches_unlimited);
        } else {
            text = resources.getQuantityString(pluralsResource, quantity, quantity);
        }

        // Skips the update when the formatted text is empty or already shown.
        if (!StringUtils.isEmpty(text) && !textView.getText().equals(text)) {
            textView.setText(text);
        }
    }

    /**
     * Formats the invitation with the name and bolds the first name.length() characters of the
     * result. A null or empty name leaves the view unchanged.
     */
    @BindingAdapter("invitationText")
    public static void setInvitationFormattedText(TextView textView, String name) {
        if (name != null && !name.isEmpty()) {
            Resources resources = textView.getContext().getResources();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(resources.getString(R.string.matches_invitation_to_this_match_are_you_game, name));
            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableBuilder);
        }
    }

    /**
     * Moves the guideline to a fraction of the parent's size, where 0 is the start edge and 1 is
     * the end edge.
     */
    @BindingAdapter({"constraintGuidePercent"})
    public static void setConstraintGuidePercent(Guideline guideline, float guidelinePercent) {
        guideline.setGuidelinePercent(guidelinePercent);
    }

    /**
     * Puts the handicap icon in place of searchString inside updatedText. The work runs only when
     * the shown text differs from updatedText, so rebinding the same text does not rebuild the
     * span.
     */
    @BindingAdapter("handicap")
    public static void setHandicapWithAsset(TextView tv, String searchString, String updatedText) {

        if ((tv.getText() == null) || (!tv.getText().toString().equals(updatedText))) {

            final Resources resources = tv.getContext().getResources();

            int width = resources.getDimensionPixelOffset(R.dimen.handicap_icon_width);
            int height = resources.getDimensionPixelOffset(R.dimen.handicap_icon_height);

            // The plain text is set first so the builder and the later indexOf both read the new
            // text.
            tv.setText(updatedText);

            // get a handle on your new text, as a string
            SpannableStringBuilder textWithIcon = new SpannableStringBuilder(tv.getText());

            Drawable d = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_lhcp_lighting);
            if (d != null) {

                // mutate gives this drawable its own state, so setBounds does not change other
                // users of the same resource.
                d = d.mutate();
                d.setBounds(0, 0, width, height);  // specify the drawable size:
                VerticalImageSpan vis = new VerticalImageSpan(d);  // create a span
                int attachPoint = tv.getText().toString().indexOf(searchString);
                // The span covers exactly the characters of searchString, so that text is drawn as
                // the icon instead of as characters.
                textWithIcon.setSpan(vis, attachPoint, attachPoint + searchString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // and replace the symbol in your text with your new span

                tv.setText(textWithIcon, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * When the flag is true, scrolls the view to the top and animates its height over 600 ms from
     * its current measured height to 106dp. A false flag does nothing, so the height is not
     * restored here.
     */
    @BindingAdapter("handicapStartAnimation")
    public static void setMinHeightWhenLoading(View view, boolean animationStarted) {

        if(animationStarted) {
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredHeight(), ScreenUtilities.convertDpToPixel(106, view.getContext()));
            view.scrollTo(0, 0);
            valueAnimator.addUpdateListener(animation -> {
                final int val = (Integer) animation.getAnimatedValue();
                // Each frame writes the animated height into the layout params and calls
                // requestLayout, because changing the field alone would not resize the view.
                view.getLayoutParams().height = val;
                view.requestLayout();
            });
            valueAnimator.setDuration(600);
            valueAnimator.start();
        }
    }

    /**
     * Loads a content or file Uri with Glide; DiskCacheStrategy.ALL caches both the source and the
     * transformed result.
     */
    @BindingAdapter("loadBitmap")
    public static void loadBitmap(ImageView imageView, Uri uri) {
        Glide
                .with(imageView.getContext())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Picks the subscription description for the state and renders it as HTML. Active, paused and
     * grace-period texts take the plan name and/or expiration date as format arguments. A null
     * state hides the view and returns.
     */
    @BindingAdapter(value = {"stateDescription", "nameActivePlan", "expirationDate"})
    public static void setPlanTextDescription(TextView textView, Subscription.State state, String nameActivePlan, String expirationDate) {

        String description = "";

        if (state != null) {
            textView.setVisibility(View.VISIBLE);

            switch (state) {
                case ACTIVE:
                    description = textView.getContext().getString(R.string.subscription_description_state_active, nameActivePlan, expirationDate);
                    break;
                case CANCELLED:
                    description = textView.getResources().getString(R.string.subscription_description_state_canceled);
                    break;
                case ON_HOLD:
                    description = textView.getResources().getString(R.string.subscription_description_state_on_hold);
                    break;
                case PAUSED:
                    description = textView.getContext().getString(R.string.subscription_description_state_paused, expirationDate);
                    break;
                case PENDING:
                    description = textView.getResources().getString(R.string.subscription_description_state_pending);
                    break;
                case EXPIRED:
                    description = textView.getResources().getString(R.string.subscription_description_state_expired);
                    break;
                case GRACE_PERIOD:
                    description = textView.getContext().getString(R.string.subscription_description_state_grace_period, expirationDate);
                    break;
            }
        } else {
            textView.setVisibility(View.GONE);
            return;
        }

        // Empty descriptions are not applied, and text that already equals the string is not
        // parsed again.
        if (!StringUtils.isEmpty(description) && !textView.getText().equals(description)) {
            textView.setText(HtmlCompat.fromHtml(description, 0));
        }
    }

    /**
     * Lays out one subscription plan card. An active plan shows its state frame and sets the icon,
     * frame background, text colours and action text per state. Any other plan hides the state
     * views and shows only the select button on the inactive background.
     */
    @BindingAdapter(value = {"itemBackground", "stateUser", "platformDevice", "activePlanName"})
    public static void setActivePlan(ConstraintLayout planItemConstraintLayout, SubscriptionItem subscriptionItem, Subscription.State subscriptionState, boolean platformDevice, String activePlanName) {

        // The layout must contain all seven ids looked up here; a missing one throws
        // NullPointerException when it is used.
        ImageView iconStatePlan = planItemConstraintLayout.findViewById(R.id.imageViewActivePlan);
        FrameLayout frameLayoutPlan = planItemConstraintLayout.findViewById(R.id.frameContainer);
        Button manageSubscriptionButton = planItemConstraintLayout.findViewById(R.id.manageSubscriptionButton);
        Button selectPlanButton = planItemConstraintLayout.findViewById(R.id.selectPlanButton);
        Button subscriptionLearnMoreButton = planItemConstraintLayout.findViewById(R.id.subscriptionsDetailsButton);
        TextView stateDescription = planItemConstraintLayout.findViewById(R.id.stateDescription);
        TextView stateAction = planItemConstraintLayout.findViewById(R.id.stateAction);

        if (subscriptionItem.isActivePlan()) {
            iconStatePlan.setVisibility(View.VISIBLE);
            iconStatePlan.setImageResource(R.drawable.ic_subscription_active);
            planItemConstraintLayout.setBackgroundResource(R.drawable.bkg_round_subscription_active);
            // Visibility is set from the state before the switch; some cases then override it, for
            // example ACTIVE hides stateAction and PENDING hides the manage button.
            manageSubscriptionButton.setVisibility(subscriptionState == null ? View.GONE : View.VISIBLE);
            stateAction.setVisibility(subscriptionState == null ? View.GONE : View.VISIBLE);
            subscriptionLearnMoreButton.setVisibility((subscriptionState != null && platformDevice) ? View.VISIBLE : View.GONE);
            frameLayoutPlan.setVisibility(View.VISIBLE);
            selectPlanButton.setVisibility(View.GONE);

            // An active plan with a null state passes the visibility lines above and then throws
            // NullPointerException here, so callers must supply a state for active plans.
            switch (Objects.requireNonNull(subscriptionState)) {
                case ACTIVE:
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_active);
                    stateDescription.setTextColor(planItemConstraintLayout.getResources().getColor(R.color.colorDarkest));
                    stateAction.setVisibility(View.GONE);
                    break;
                case CANCELLED:
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_canceled);
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_canceled);
                    stateDescription.setTextColor(Color.parseColor("#FFFFFF"));
                    stateAction.setText(planItemConstraintLayout.getContext().getString(R.string.subscription_action_state_canceled, activePlanName));
                    break;
                case ON_HOLD:
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_on_hold);
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_on_hold);
                    stateDescription.setTextColor(planItemConstraintLayout.getResources().getColor(R.color.colorDarkest));
                    stateAction.setText(R.string.subscription_action_state_on_hold);
                    break;
                case PAUSED:
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_paused);
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_paused);
                    stateDescription.setTextColor(planItemConstraintLayout.getResources().getColor(R.color.colorDarkest));
                    stateAction.setText(R.string.subscription_action_state_paused);
                    break;
                case PENDING:
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_pending);
                    stateDescription.setTextColor(Color.parseColor("#FFFFFF"));
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_pending);
                    stateAction.setText(R.string.subscription_action_state_pending);
                    manageSubscriptionButton.setVisibility(View.GONE);
                    break;
                case EXPIRED:
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_canceled);
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_canceled);
                    stateDescription.setTextColor(Color.parseColor("#FFFFFF"));
                    stateAction.setText(planItemConstraintLayout.getContext().getString(R.string.subscription_action_state_expired, activePlanName));
                    break;
                case GRACE_PERIOD:
                    iconStatePlan.setImageResource(R.drawable.ic_subscription_grace_period);
                    frameLayoutPlan.setBackgroundResource(R.drawable.background_supporter_plan_on_hold);
                    stateDescription.setTextColor(planItemConstraintLayout.getResources().getColor(R.color.colorDarkest));
                    stateAction.setText(R.string.subscription_action_state_grace_period);
                    break;
            }
        } else {
            iconStatePlan.setVisibility(View.GONE);
            frameLayoutPlan.setVisibility(View.GONE);
            subscriptionLearnMoreButton.setVisibility(View.GONE);
            selectPlanButton.setVisibility(View.VISIBLE);
            planItemConstraintLayout.setBackgroundResource(R.drawable.bkg_round_subscription_inactive);
            manageSubscriptionButton.setVisibility(View.GONE);
            stateAction.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the benefits list: clears the container, then inflates and binds one row per item.
     * A null list leaves the existing rows in place.
     */
    @BindingAdapter(value = {"items", "itemTextColor", "itemImageColor"})
    public static void insertAllBenefits(LinearLayout linearLayout, List<BenefitsItem> items, int textColor, int imageColor) {
        if (items != null) {
            // Clearing first keeps rows from piling up when the list is bound again.
            linearLayout.removeAllViews();
            for (BenefitsItem item : items) {
                ItemSubscriptionBenefitsLayoutBinding viewBenefits = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                        R.layout.item_subscription_benefits_layout, linearLayout, false);
                viewBenefits.setText(item.getText());
                viewBenefits.textViewBenefitDescription.setTextColor(textColor);
                // A colour with alpha 0, such as the int default 0, leaves the icon untinted.
                if (Color.alpha(imageColor) > 0) {
                    viewBenefits.imageViewBenefit.setImageTintList(ColorStateList.valueOf(imageColor));
                }
                viewBenefits.setImage(item.getIconUrl());
                // Runs the pending text and image bindings immediately, so the row is complete
                // before it is attached.
                viewBenefits.executePendingBindings();
                linearLayout.addView(viewBenefits.getRoot());
            }
        }
    }

    /**
     * Builds the adapter list from the state. While loading it holds a single Integer string
     * resource id; after an error it is empty; otherwise it holds the state's view items. A null
     * state sends nothing.
     */
    @BindingAdapter("bind:player_list")
    public static void setPlayersList(RecyclerView recyclerView, SelectPlayerUIState data) {
        if (data != null) {
            final List<Object> items = new ArrayList<>();

            if (data.isLoading()) {
                items.add(R.string.play_select_player_new);
            } else if (!data.thereWasErrorLoading()) {
                items.addAll(data.getViewItems());
            }
            if (recyclerView.getAdapter() != null && (recyclerView.getAdapter() instanceof SelectPlayerAdapter)) {
                ((SelectPlayerAdapter) recyclerView.getAdapter()).setData(items);
            }
        }
    }

    /**
     * Builds the connection header from the name, lane and place. On retry the whole text takes
     * the retry colour. Otherwise only the first occurrence of the name, of the lane label
     * followed by a space and the lane, and of the place are coloured, and any part not found
     * stays plain.
     */
    @BindingAdapter(value = {"bind:isRetry", "bind:playerName", "bind:laneNumber", "bind:bowlingName"})
    public static void setConfirmPlayerHeader(TextView header, boolean isRetry, String name, String lane, String place) {
        String textHeader = header.getContext().getString(R.string.play_connect_play_connecting_you_to, name, String.valueOf(lane), place);

        SpannableString spannableString = new SpannableString(textHeader);
        // The colour is picked once from isRetry and reused by every span below.
        int colorHighlighted = ResourcesCompat.getColor(header.getContext().getResources(), (isRetry ? R.color.colorDarkestOpaque : R.color.colorMainAgreement), null);

        if (isRetry) {
            spannableString.setSpan(new ForegroundColorSpan(colorHighlighted), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            int indexName = textHeader.indexOf(name);
            // Searches for the label and lane together so the highlight covers both, not just the
            // lane number.
            int indexLane = textHeader.indexOf(header.getContext().getString(R.string.play_lane_alone_text) + " " + lane);
            int indexPlace = textHeader.indexOf(place);

            if (indexName != -1)
                spannableString.setSpan(new ForegroundColorSpan(colorHighlighted), indexName, indexName + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (indexLane != -1)
                spannableString.setSpan(new ForegroundColorSpan(colorHighlighted), indexLane, indexLane + (header.getContext().getString(R.string.play_lane_alone_text) + " " + lane).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (indexPlace != -1)
                spannableString.setSpan(new ForegroundColorSpan(colorHighlighted), indexPlace, indexPlace + place.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        header.setText(spannableString);
    }

    /**
     * Colours the input text red for ERROR and with the agreement colour for SUCCESS; any other
     * state, and null, leave the colour unchanged.
     */
    @BindingAdapter("bind:input_state")
    public static void setColorState(TextInputEditText editText, NextButtonVisualState state) {

        if (state != null) {
            switch (state) {
                case ERROR:
                    editText.setTextColor(Color.RED);
                    break;
                case SUCCESS:
                    editText.setTextColor(ResourcesCompat.getColor(editText.getResources(),R.color.colorMainAgreement, null));
                    break;
            }
        }
    }

    /**
     * Styles the lane "next" button per state: background, label, text colour, caps and
     * clickability. A null state counts as EMPTY. The background and label are replaced only when
     * they differ from the current ones.
     */
    @BindingAdapter("bind:button_state")
    public static void setButtonState(FrameLayout button, NextButtonVisualState state) {
        TextView buttonText = button.findViewById(R.id.buttonText);
        Drawable currentButtonDrawable = button.getBackground();
        String value = buttonText.getText().toString();

        Drawable d = null;
        String buttonTextContent = "";
        if (state == null) {
            state = NextButtonVisualState.EMPTY;
        }
        switch (state) {
            case EMPTY:
                d = ResourcesCompat.getDrawable(button.getResources(), R.drawable.bkg_lane_next_button_not_enabled, null);
                buttonTextContent = button.getContext().getString(R.string.next);
                buttonText.setTextColor(Color.BLACK);
                buttonText.setAllCaps(true);
                // Both EMPTY and ERROR make the frame non-clickable; only SUCCESS enables clicks.
                button.setClickable(false);
                break;
            case ERROR:
                d = ResourcesCompat.getDrawable(button.getResources(), R.drawable.bkg_lane_not_available, null);
                buttonTextContent = button.getContext().getString(R.string.play_select_lane_not_available);
                buttonText.setTextColor(Color.WHITE);
                buttonText.setAllCaps(false);
                button.setClickable(false);
                break;
            case SUCCESS:
                d = ResourcesCompat.getDrawable(button.getResources(), R.drawable.bkg_lane_next_button, null);
                buttonTextContent = button.getContext().getString(R.string.next);
                buttonText.setTextColor(Color.BLACK);
                buttonText.setAllCaps(true);
                button.setClickable(true);
                break;
        }

        if (d != currentButtonDrawable) {
            button.setBackground(d);
        }

        if (!buttonTextContent.equals(value)) {
            buttonText.setText(buttonTextContent);
        }
    }

    /**
     * Pushes a game's scores, throws and pins into the frames view, marks whether the game has
     * finished and whether this player is on turn, then scrolls to the latest frame.
     */
    @BindingAdapter("bind:game_points")
    public static void bindScorecard(FramesView framesView, GameStatistics scorecard) {

         if(scorecard != null) {
             framesView.setIsFinishGame(!scorecard.isActive());
             framesView.setTimeToPlayIndicatorEnabled(scorecard.isActivePlayer());
             framesView.setValues(scorecard.getScores(), scorecard.getThrows(), scorecard.getPins());

             if(scorecard.getScores() != null) {
                 // scroll to the current frame
                 final int frameSize = ScreenUtilities.convertDpToPixel(60, framesView.getContext());
                 // The frames view must sit directly inside a HorizontalScrollView, or this cast
                 // throws ClassCastException.
                 HorizontalScrollView scrollView = (HorizontalScrollView) framesView.getParent();
                 // Scrolls so the last scored frame is at the left edge: (size - 1) * frameSize.
                 // For example, 5 scores with 60dp = 120px gives x = 480. An empty list gives
                 // -120, which the scroll view clamps to 0.
                 scrollView.smoothScrollTo(scorecard.getScores().size() * frameSize - frameSize, 0);
             }
         }
    }

    /**
     * Resolves the NativeText against the view's context and sets it only when the result differs
     * from the shown text.
     */
    @BindingAdapter({"nativeText"})
    public static void setNativeText(TextView textView, NativeText nativeText) {
        if (textView != null && nativeText != null) {
            CharSequence charSequence = NativeTextKt.toCharSequence(nativeText, textView.getContext());

            if (textView.getText() == null || !textView.getText().equals(charSequence)) {
                textView.setText(charSequence);
            }
        }
    }

    /**
     * fontId must be a font resource id; 0 and negative values keep the current typeface.
     */
    @BindingAdapter("android:fontFamily")
    public static void setFont(TextView textView, int fontId) {
        if (textView != null && fontId > 0) {
            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), fontId);
            textView.setTypeface(typeface);
        }
    }

    /**
     * Loads the user image into the rounded view, with the default male avatar as placeholder
     * while loading. The same placeholder is shown when the URL is null.
     */
    @BindingAdapter("imageUrl")
    public static void setImageForUser(RoundedImageView roundedBorderImageView, String imageUrl) {
        Glide.with(roundedBorderImageView.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.default_user_male)
                .into(roundedBorderImageView);
    }

    /**
     * A null id leaves the current image; the parameter is boxed so the layout can bind null.
     */
    @BindingAdapter("iconRes")
    public static void setResId(RoundedImageView roundedBorderImageView, Integer resId) {
        if (resId != null) {
            roundedBorderImageView.setImageResource(resId);
        }
    }

    /**
     * Same image loading as the user avatar, but the caller picks the placeholder resource; this
     * adapter is chosen when both attributes are set on a plain ImageView.
     */
    @BindingAdapter(value = {"imageUrl", "placeholderProfile"})
    public static void setSubscriptionBenefitIcon(ImageView imageView, String imageUrl, int placeholderProfile) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(placeholderProfile)
                .into(imageView);
    }

    /**
     * Sets the image URL first, then the subscription type together with the ambassador flag.
     */
    @BindingAdapter({"userImageUrl", "userSubscriptionType", "isUserAmbassador"})
    public static void setUserImageAndSubscriptionType(SubscriptionAwareUserAvatarView view, String userImageUrl, SubscriptionType subscriptionType, boolean isUserAmbassador) {
        if (view == null) {
            return;
        }
        view.setUserImageUrl(userImageUrl);
        view.setSubscriptionType(subscriptionType, isUserAmbassador);
    }

    /**
     * Shows "N games" in the plural form for the count. Text that is not purely digits, including
     * null, empty, negative or decimal, is ignored.
     */
    @BindingAdapter("android:pluralsText2")
    public static void setGamesPluralText(TextView textView, String totalGames) {
        if (textView != null && StringUtils.isNumeric(totalGames)) {
            // isNumeric allows any length of digits, so a value above Integer.MAX_VALUE makes
            // parseInt throw NumberFormatException.
            int numberInInt = Integer.parseInt(totalGames);
            String textPlural = textView.getResources().getQuantityString(R.plurals.plural_game, numberInInt, numberInInt);
            if(textView.getText() == null || !textView.getText().equals(textPlural)) {
                textView.setText(textPlural);
            }
        }
    }

    /**
     * Sets the follow button's start and end margins: the medium image width on both sides when
     * extra margin is wanted, otherwise the general margin at the start and half the smaller
     * margin at the end.
     */
    @BindingAdapter("app:setHorizontalMarginFollow")
    public static void setMarginHorizontalOfFollowButton(View followButton, boolean addExtraMargin){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) followButton.getLayoutParams();
        // getDimension returns pixels as a float; the later casts truncate, for example 24.75px
        // becomes 24.
        float startMargin = (addExtraMargin ? followButton.getResources().getDimension(R.dimen.medium_image_width) : followButton.getResources().getDimension(R.dimen.general_margin));
        float endMargin = (addExtraMargin ? followButton.getResources().getDimension(R.dimen.medium_image_width) : followButton.getResources().getDimension(R.dimen.half_smaller_margin));

            if(layoutParams.leftMargin != (int) startMargin || layoutParams.rightMargin != (int)endMargin) {
                layoutParams.setMargins((int) startMargin, layoutParams.topMargin, (int) endMargin, layoutParams.bottomMargin);
                followButton.setLayoutParams(layoutParams);
            }
    }

    /**
     * Sets the image straight from a drawable resource id on each binding, with no equality check.
     */
    @BindingAdapter("srcCompat")
    public static void setSrcCompat(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /**
     * The int is a colour resource id, not a colour value. A positive id is resolved through
     * ContextCompat; 0 or a negative id gives the transparent colour, hiding the text.
     */
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, int colorId) {
        if (colorId > 0) {
            int color = ContextCompat.getColor(view.getContext(), colorId);
            view.setTextColor(color);
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
        }
    }
}
