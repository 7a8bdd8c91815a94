/*
 * Keeps content above the soft keyboard in a full screen activity. assistActivity watches layouts
 * of the content view's first child and sets that child's height to the visible frame while the
 * keyboard looks open, and back to the root view's height once it closes. The listener and the
 * last height are kept in fields, so a later call can swap listeners.
 */
package com.fenrivel.utils.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * Soft keyboard helpers for a full screen activity, where adjustResize has no effect. The context
 * must be an Activity.
 */
public class KeyboardManagement {

    private Activity mActivity;
    private View mChildOfContent;
    /**
     * Visible height at the last resize; assistActivity resets it to 0, so the first layout pass
     * always applies a height.
     */
    private int usableHeightPrevious;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardManagement(Context context) {
        mActivity = (Activity) context;
    }

    public void hideKeyboard() {
        View focus = mActivity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Resizes the content to the visible frame whenever the keyboard shows or hides.
     */
    public void assistActivity() {
        FrameLayout content = (FrameLayout) mActivity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        // Removes the listener of an earlier call from the previous child, so repeated calls don't
        // stack listeners.
        if (layoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        mChildOfContent = content.getChildAt(0);
        usableHeightPrevious = 0;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(frame);
                int usableHeightNow = frame.bottom - frame.top;
                if (usableHeightNow != usableHeightPrevious) {
                    int fullHeight = mChildOfContent.getRootView().getHeight();
                    // Example: a root of 2000 px with 1200 px visible hides 800, above 2000 / 4 =
                    // 500, so the keyboard counts as shown and the child shrinks to 1200.
                    boolean keyboardVisible = fullHeight - usableHeightNow > fullHeight / 4;
                    mChildOfContent.getLayoutParams().height = keyboardVisible ? usableHeightNow : fullHeight;
                    mChildOfContent.requestLayout();
                    usableHeightPrevious = usableHeightNow;
                }
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
