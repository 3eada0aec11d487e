/*
 * Shows either a user's photo or a letter-initials placeholder, with an optional gradient border
 * on the photo. setData shows the initials first and then asks Glide for the URL. On success,
 * showAvatar swaps in the photo as a RoundedDrawable, and on failure the initials stay. With
 * isGradient, the drawable's private border paint is replaced by reflection with a shared stroke
 * paint carrying a vertical gradient.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvolin.R;
import com.telvolin.databinding.LayoutUserAvatarViewBinding;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.lang.reflect.Field;

public class UserAvatarView extends FrameLayout {

    private final boolean isGradient;
    private LayoutUserAvatarViewBinding binding;
    private Paint mBorderPaintReplacement;

    private static final int DEFAULT_LETTER_SIZE = 14;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int mLetterSize = DEFAULT_LETTER_SIZE;
        TypedArray materialLetterArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialLetterIcon, 0, 0);
        TypedArray userAvatarArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UserAvatarView, 0, 0);
        try {
            // Gradient is the default when the attribute is absent.
            isGradient = userAvatarArray.getBoolean(R.styleable.UserAvatarView_isGradient, true);
            mLetterSize = materialLetterArray.getInt(R.styleable.MaterialLetterIcon_mli_letter_size, mLetterSize);
        } finally {
            materialLetterArray.recycle();
            userAvatarArray.recycle();
        }
        // The replacement paint exists only when isGradient is true, and addGradientToBorder is
        // only called in that case.
        if (isGradient) {
            mBorderPaintReplacement = new Paint();
            mBorderPaintReplacement.setStyle(Paint.Style.STROKE);
            mBorderPaintReplacement.setAntiAlias(true);
        }
        init(context, mLetterSize);
    }

    private void init(Context context, int mLetterSize) {
        binding = LayoutUserAvatarViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.userInitialsAvatar.setLetterSize(mLetterSize);
        // Without the gradient, the image border is removed entirely.
        if (!isGradient)
            binding.userImage.setBorderWidth(0f);
        defaultState();
    }

    private void defaultState() {
        binding.userInitialsAvatar.setVisibility(INVISIBLE);
        binding.userImage.setVisibility(VISIBLE);
    }

    public void setData(String avatarUrl, String userName) {
        binding.userInitialsAvatar.setLetter(userName);
        showInitialsAvatar();
        // For a null URL, any pending or shown Glide load on the image is cleared, and the
        // initials remain.
        if (avatarUrl != null)
            fetchImageFromUrl(avatarUrl);
        else
            Glide.with(getContext()).clear(binding.userImage);
    }

    private void fetchImageFromUrl(String Url) {
        Glide.with(getContext()).load(Url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        showInitialsAvatar();
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        showAvatar(resource);
                        // Returning true stops Glide from setting the drawable itself, so
                        // showAvatar alone installs it.
                        return true;
                    }
                }).into(binding.userImage);
    }

    private void showAvatar(Drawable drawableResource) {
        binding.userImage.setVisibility(VISIBLE);
        binding.userInitialsAvatar.setVisibility(INVISIBLE);
        RoundedDrawable roundedDrawable = (RoundedDrawable) RoundedDrawable.fromDrawable(drawableResource);
        // The drawable is only replaced if it differs from the one already shown.
        if (roundedDrawable != binding.userImage.getDrawable()) {
            if (isGradient)
                addGradientToBorder(roundedDrawable);
            binding.userImage.setImageDrawable(roundedDrawable);
        }
    }

    // Swaps the drawable's private border paint for one with a vertical gradient shader
    private void addGradientToBorder(RoundedDrawable roundedDrawable) {
        // The same Paint object is handed to every drawable, so each call also changes the stroke
        // width and shader of drawables set earlier. The gradient runs from white at the top to
        // light green at this view's current height.
        mBorderPaintReplacement.setStrokeWidth(roundedDrawable.getBorderWidth());
        mBorderPaintReplacement.setShader(new LinearGradient(
                0, 0, 0, getHeight(),
                Color.WHITE,
                getContext().getResources().getColor(R.color.light_green),
                Shader.TileMode.CLAMP));
        // If the field is missing or not accessible, the error is printed and the drawable keeps
        // its own border paint.
        try {
            Field mBorderPaint = RoundedDrawable.class.getDeclaredField("mBorderPaint");
            mBorderPaint.setAccessible(true);
            mBorderPaint.set(roundedDrawable, mBorderPaintReplacement);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private void showInitialsAvatar() {
        binding.userImage.setVisibility(INVISIBLE);
        binding.userInitialsAvatar.setVisibility(VISIBLE);
    }
}
