/*
 * Timer task that forwards each tick to the UI thread as an AutoScrollRunnable; the layout's
 * context must be an Activity for the cast.
 */
package com.eltevio.dgc.widget.pager;

import android.app.Activity;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final ImgScrollLayout layout;

    AutoScrollTask(ImgScrollLayout scrollLayout){
        this.layout = scrollLayout;
    }

    @Override
    public void run() {
        ((Activity)layout.context).runOnUiThread(new AutoScrollRunnable(this));
    }
}
