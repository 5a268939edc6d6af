// Stand-in for StateLayout (com.drake:statelayout), not served here.
// A FrameLayout that shows its content children, or instead an empty or error view.
// The empty and error views show the tag when it is text (else a default text).
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StateLayout extends FrameLayout {
    private TextView stateText;
    private Status status = Status.CONTENT;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void showContent(Object tag) {
        show(Status.CONTENT, null);
    }

    public void showEmpty(Object tag) {
        show(Status.EMPTY, text(tag, "暂无数据"));
    }

    public void showError(Object tag) {
        show(Status.ERROR, text(tag, "加载失败"));
    }

    private static String text(Object tag, String fallback) {
        return tag instanceof CharSequence && ((CharSequence) tag).length() > 0 ? tag.toString() : fallback;
    }

    private void show(Status newStatus, String message) {
        if (stateText == null) {
            stateText = new TextView(getContext());
            stateText.setGravity(Gravity.CENTER);
            addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        status = newStatus;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateText) {
                child.setVisibility(newStatus == Status.CONTENT ? VISIBLE : GONE);
            }
        }
        stateText.setText(message);
        stateText.setVisibility(message != null ? VISIBLE : GONE);
    }
}
