package com.veldelor.meet.base.listener;

import android.view.View;

/**
 * A click on a title-bar item; it is a View.OnClickListener, so either can be handed to the bar.
 */
public interface TitleListener extends View.OnClickListener {
    @Override
    void onClick(View v);
}
