/*
 * Pauses the layout's auto-scroll while the pager is touched and restarts it on ACTION_UP.
 * Returning false leaves the event unconsumed, so the pager still handles swipes.
 */
package com.eltevio.dgc.widget.pager;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final ImgScrollLayout layout;

    ScrollTouchListener(ImgScrollLayout scrollLayout){
        this.layout = scrollLayout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){//如果是抬起动作，则继续执行自动滑动TimerTask
            layout.startAutoScroll();
        }else{//其他动作执行停止定时task
            layout.stopAutoScroll();
        }
        return false;
    }
}
