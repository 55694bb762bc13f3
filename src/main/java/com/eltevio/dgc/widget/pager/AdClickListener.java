/*
 * Click handler for one pager page. It logs a tracking event and opens the post tied to that
 * page's ad entry, mapping the page position back onto the adapter's entry list.
 */
package com.eltevio.dgc.widget.pager;

import android.view.View;

import com.eltevio.dgc.entity.MainImgsInfo;
import com.eltevio.dgc.util.EventTracker;
import com.eltevio.dgc.util.PostNavigator;

class AdClickListener implements View.OnClickListener {
    final ImgScrollLayout.AdPagerAdapter adapter;
    final int position;

    AdClickListener(ImgScrollLayout.AdPagerAdapter adPagerAdapter, int i){
        this.adapter = adPagerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if(adapter.images.size()==0)
            return;

        // The modulo wraps positions past the end of the list; for example, position 5 with 3
        // entries opens entry 2.
        MainImgsInfo adSource = adapter.infos.get(position % adapter.infos.size());
        EventTracker.onEvent(v.getContext(),"RECOMMEND_AD_POSTS");
        PostNavigator.open(adapter.layout.context, adSource.getUrl(), adSource.getPost_id());
    }
}
