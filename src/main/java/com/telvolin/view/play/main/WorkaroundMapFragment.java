/*
 * Map fragment that lays a transparent, full-size frame over the map so touches can be observed.
 * Each press or release calls the registered listener, and the event then reaches the map
 * unchanged. setListener must run before the first touch, because the wrapper calls the listener
 * directly.
 */
package com.telvolin.view.play.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    public static WorkaroundMapFragment newInstance() {
        return new WorkaroundMapFragment();
    }
    public interface OnTouchListener {
        void onTouch();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // Transparent overlay that reports touches on the map to the listener
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());

        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));


        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    private OnTouchListener mListener;

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {

            switch (ev.getAction()) {

                // Only press and release notify; moves and cancels do not.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // The wrapper never consumes the event, so the map's own gestures keep working.
            return super.dispatchTouchEvent(ev);
        }
    }
}
