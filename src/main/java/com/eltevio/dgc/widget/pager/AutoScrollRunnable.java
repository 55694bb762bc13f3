/*
 * Advances the layout's pager one page each time it runs, with a smooth scroll. From the last page
 * it jumps back to page 0 without animation, and it does nothing until an adapter is set.
 */
package com.eltevio.dgc.widget.pager;

class AutoScrollRunnable implements Runnable{
    final AutoScrollTask task;

    AutoScrollRunnable(AutoScrollTask autoScrollTask){
        this.task = autoScrollTask;
    }

    @Override
    public void run() {
        if(task.layout.adapter!=null){
            if(task.layout.viewPager.getCurrentItem()+1==task.layout.adapter.getCount()){//如果是最后一个，则跳到第一个
                task.layout.viewPager.setCurrentItem(0, false);
            }else{
                task.layout.viewPager.setCurrentItem(task.layout.viewPager.getCurrentItem()+1, true);
            }
        }
    }
}
