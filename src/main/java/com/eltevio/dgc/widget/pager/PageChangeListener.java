/*
 * Keeps the dot indicator in step with the pager. When a page is selected, the previous dot gets
 * the normal background and the new page's dot gets the focused one, tracked through the layout's
 * index and oldIndex.
 */
package com.eltevio.dgc.widget.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

import ibuger.nhshequ.R;

import java.util.List;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ImgScrollLayout layout;
    final List<View> images;

    PageChangeListener(ImgScrollLayout layout, List<View> images) {
        this.layout = layout;
        this.images = images;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(images.size()==0){
            return;
        }
        // The pager may report positions beyond the image count, and the modulo maps them back;
        // for example, position 7 with 3 images gives index 1.
        layout.index = position % images.size();

        // 更改导航图标背景状态
        View current = layout.dotGroup.getChildAt(layout.oldIndex);
        if(current!=null){
            View vBg = current.findViewById(R.id.ad_item_v);
            vBg.setBackgroundResource(R.drawable.oval_normal);
        }

        current = layout.dotGroup.getChildAt(layout.index);
        if(current!=null){
            View vBg = current.findViewById(R.id.ad_item_v);
            vBg.setBackgroundResource(R.drawable.oval_focused);
        }

        // Saved last so that the next selection resets this dot.
        layout.oldIndex = layout.index;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
