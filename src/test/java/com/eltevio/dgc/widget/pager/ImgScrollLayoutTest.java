/*
 * Robolectric tests for ImgScrollLayout, a pager that shows one indicator dot per page,
 * auto-scrolls, and opens an ad when a page is tapped. Each test gets a fresh Activity holding a
 * layout fed three plain Views and three ad records. The main looper is idled so work queued
 * during setup runs before any assertion. tearDown stops auto-scroll so its timer does not outlive
 * the test.
 */
package com.eltevio.dgc.widget.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.eltevio.dgc.entity.MainImgsInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ibuger.nhshequ.R;

@RunWith(RobolectricTestRunner.class)
public class ImgScrollLayoutTest {
    private Activity activity;
    private ImgScrollLayout layout;
    /**
     * JUnit makes a new instance for every test, so this list starts empty each time and holds
     * exactly three pages.
     */
    private final List<View> pages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new ImgScrollLayout(activity, null);
        activity.setContentView(layout);
        for (int i = 0; i < 3; i++) {
            pages.add(new View(activity));
        }
        // Gson's lenient parsing accepts the unquoted keys and single quotes. Record i pairs with
        // page i, so tapping page 1 should open the ".../1" url with post_id "p1".
        MainImgsInfo[] infos = new Gson().fromJson("[{url:'http://ads.test/0',post_id:'p0'},"
                + "{url:'http://ads.test/1',post_id:'p1'},{url:'http://ads.test/2',post_id:'p2'}]", MainImgsInfo[].class);
        layout.setImages(pages, Arrays.asList(infos));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        layout.stopAutoScroll();
    }

    /**
     * Returns the resource id that dot i's background was created from, so it can be compared
     * directly with the R.drawable ids.
     */
    private int dotDrawable(int i) {
        return shadowOf(layout.dotGroup.getChildAt(i).findViewById(R.id.ad_item_v).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pagesHaveADotEachAndTheFocusedDotFollowsThePage() {
        assertEquals(3, layout.adapter.getCount());
        assertEquals(3, layout.dotGroup.getChildCount());
        assertEquals(R.drawable.oval_focused, dotDrawable(0));

        // The dot assertions follow without idling the looper, so the dot update must happen
        // during this call.
        layout.viewPager.setCurrentItem(2);
        assertEquals(R.drawable.oval_normal, dotDrawable(0));
        assertEquals(R.drawable.oval_normal, dotDrawable(1));
        assertEquals(R.drawable.oval_focused, dotDrawable(2));
    }

    @Test
    public void autoScrollAdvancesAPageAndWrapsToTheFirst() {
        // Running the task directly avoids waiting on the real timer. The idle then flushes the
        // page change it posts, moving page 0 to page 1.
        new AutoScrollTask(layout).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, layout.viewPager.getCurrentItem());

        // Starting from the last index (2), the next run must wrap around to 0 instead of going
        // past the end.
        layout.viewPager.setCurrentItem(2, false);
        new AutoScrollTask(layout).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.viewPager.getCurrentItem());
    }

    @Test
    public void touchPausesScrollingAndLiftingResumesIt() {
        // The timer already exists after setUp, so auto-scroll starts without any explicit call.
        assertNotNull(layout.timer);
        View.OnTouchListener touch = shadowOf(layout.viewPager).getOnTouchListener();
        long now = SystemClock.uptimeMillis();

        // A press clears the timer and a release creates a new one; (5,5) is any point inside the
        // pager.
        touch.onTouch(layout.viewPager, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(layout.timer);
        touch.onTouch(layout.viewPager, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertNotNull(layout.timer);
    }

    @Test
    public void tapOnAPageRecordsTheEventAndOpensItsAd() {
        pages.get(1).performClick();

        // ShadowLog captures android.util.Log output, so the tracked event is found by its tag and
        // message.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.equals("RECOMMEND_AD_POSTS")));
        // The shadow records the intent instead of launching it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://ads.test/1", opened.getDataString());
        assertEquals("p1", opened.getStringExtra("post_id"));
    }
}
