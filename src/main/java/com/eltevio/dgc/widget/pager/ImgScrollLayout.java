/*
 * Shows ad pictures in a ViewPager above a row of dots and pages through them on a daemon Timer.
 * setImages builds the dots with the first one focused, sets an AdPagerAdapter over the given
 * views, adds a page listener and starts the timer. The timer field makes startAutoScroll and
 * stopAutoScroll idempotent, and detaching from the window stops the timer. The adapter holds
 * images and infos in the same order, so page i stands for infos[i].
 */
package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eltevio.dgc.entity.MainImgsInfo;

import java.util.List;
import java.util.Timer;

import ibuger.nhshequ.R;

/**
 * 自动滚动的广告轮播：ViewPager加一排圆点，当前页的圆点高亮
 */
public class ImgScrollLayout extends FrameLayout {
    /**
     * Milliseconds between automatic page moves. It is also the delay before the first move.
     */
    private static final long SCROLL_PERIOD = 3000;

    final Context context;
    final ViewPager viewPager;
    final LinearLayout dotGroup;
    AdPagerAdapter adapter;
    int index;
    int oldIndex;
    Timer timer;

    public ImgScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.img_scroll_layout, this, true);
        viewPager = findViewById(R.id.ad_pager);
        dotGroup = findViewById(R.id.ad_dots);
        viewPager.setOnTouchListener(new ScrollTouchListener(this));
    }

    /**
     * Shows one page and one dot for each view, the view at i standing for infos[i], and starts
     * scrolling.
     */
    public void setImages(List<View> images, List<MainImgsInfo> infos) {
        for (int i = 0; i < images.size(); i++) {
            // Passing false leaves attaching to addView below, so each dot is added exactly once.
            View dot = LayoutInflater.from(context).inflate(R.layout.ad_dot, dotGroup, false);
            // Only the first dot starts focused, to match page 0.
            if (i == 0) {
                dot.findViewById(R.id.ad_item_v).setBackgroundResource(R.drawable.oval_focused);
            }
            dotGroup.addView(dot);
        }
        adapter = new AdPagerAdapter(this, images, infos);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, images));
        startAutoScroll();
    }

    public void startAutoScroll() {
        if (timer == null) {
            // The timer runs as a daemon thread, so it does not keep the JVM alive. Its task runs
            // on the timer's own thread, not on the UI thread.
            timer = new Timer(true);
            timer.schedule(new AutoScrollTask(this), SCROLL_PERIOD, SCROLL_PERIOD);
        }
    }

    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            // The field is cleared because a cancelled Timer cannot be scheduled again, so a later
            // startAutoScroll has to create a new one.
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the timer from firing for a view that is no longer attached.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    static class AdPagerAdapter extends PagerAdapter {
        final ImgScrollLayout layout;
        final List<View> images;
        final List<MainImgsInfo> infos;

        AdPagerAdapter(ImgScrollLayout layout, List<View> images, List<MainImgsInfo> infos) {
            this.layout = layout;
            this.images = images;
            this.infos = infos;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its image view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View image = images.get(position);
            // The click listener is given the adapter and this page's position, and the adapter's
            // infos list has the matching entry at that index.
            image.setOnClickListener(new AdClickListener(this, position));
            // The same view object comes back for a page. destroyItem must remove it first,
            // because a view that already has a parent cannot be added again.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
