/*
 * Reserves space above the first adapter item and paints a localized title there in white bold
 * text, so the heading scrolls away with the list. getItemOffsets adds the header gap only to
 * position 0. onDrawOver draws into that gap only while position 0 is the first child laid out.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public class TitleDecoration extends RecyclerView.ItemDecoration {

    private static final int PADDING_TOP_IN_DIPS = 6;
    private static final int PADDING_BOTTOM_IN_DIPS = 6;
    private static final int TEXT_SIZE_SP = 28;
    private static final int TEXT_COLOR = Color.WHITE;

    private final int stringResId;
    private final Paint mPaint;
    private final int mPaddingTop;
    private final int mPaddingBottom;

    public TitleDecoration(Context context, @StringRes int stringResId) {
        this.stringResId = stringResId;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Dip paddings become pixels, e.g. 6dp at density 2 gives 12px.
        this.mPaddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_TOP_IN_DIPS, displayMetrics);
        this.mPaddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_BOTTOM_IN_DIPS, displayMetrics);

        mPaint = new Paint();
        mPaint.setColor(TEXT_COLOR);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, displayMetrics));
        mPaint.setTypeface(ResourcesCompat.getFont(context, R.font.sfprodisplay_bold));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (position != RecyclerView.NO_POSITION && position == 0) {
            // Header height is the text size plus both paddings, e.g. 56px text with 12px paddings
            // reserves 80px above the first row.
            int textHeight = Math.round(mPaint.getTextSize());
            int headerHeight = textHeight + mPaddingTop + mPaddingBottom;

            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Nothing is drawn while RecyclerView is only measuring.
        if (state.isMeasuring()) return;

        View view = parent.getLayoutManager().getChildAt(0);
        if (view == null) return;

        int position = parent.getChildAdapterPosition(view);
        // When the first laid-out child is not position 0, the header gap has scrolled off and
        // nothing is drawn.
        if (position == RecyclerView.NO_POSITION || position != 0) return;

        String title = parent.getContext().getResources().getString(stringResId);
        // The baseline sits half a text height above the bottom padding, e.g. a row at y=80 with
        // 12px padding and 56px text puts it at 80-12-28=40.
        c.drawText(title,
                view.getX() + view.getPaddingStart(),
                view.getY() - mPaddingBottom - mPaint.getTextSize() / 2f,
                mPaint
        );
    }

}
