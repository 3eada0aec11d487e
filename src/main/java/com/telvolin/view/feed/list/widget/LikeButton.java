/*
 * A LottieAnimationView with no behaviour of its own; its constructors only forward to the parent,
 * and @EView makes it the base of the LikeButton_ subclass.
 */
package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import org.androidannotations.annotations.EView;

@EView
public class LikeButton extends LottieAnimationView {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
