/*
 * Exercises BottomNavigationBar under Robolectric on bars built by the bar helper, where tab i is
 * labelled tab0, tab1 and so on, has active colour 0xFF000010 + i, and only tab 1 can carry the
 * given badge. The tests check tab creation with fixed and shifting widths and what a tap does:
 * the listener call, the colour reveal and the width change. They also check a badge hiding and
 * reappearing as its tab is selected and left, and TabHelper's shifting widths for several screen
 * widths. passTime advances the main looper's clock so posted and delayed work runs.
 */
package com.eltevio.dgc.widget.pager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationBarTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A started plain Activity supplies the context and the window the bar is attached to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BottomNavigationBar bar(int count, BadgeView badge) {
        BottomNavigationBar bar = new BottomNavigationBar(activity, null);
        for (int i = 0; i < count; i++) {
            bar.addItem(new BottomNavigationItem(new ColorDrawable(Color.BLACK), "tab" + i)
                    .setActiveColor(0xFF000010 + i).setBadgeItem(i == 1 ? badge : null));
        }
        // The bar is attached before initialise, so runnables it posts run when the looper is
        // advanced.
        activity.setContentView(bar);
        bar.initialise();
        return bar;
    }

    private int screenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    private static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void itemsBecomeTabsWithLabelsColoursAndWidths() {
        // Three items stay within the fixed-width limit, so every tab gets the same width.
        BottomNavigationBar fixed = bar(3, null);
        assertEquals(3, fixed.tabs.size());
        int fixedWidth = TabHelper.calculateFixedWidths(activity, screenWidth(), 3, false)[0];
        for (int i = 0; i < 3; i++) {
            BottomNavigationTab tab = fixed.tabs.get(i);
            assertEquals("tab" + i, tab.labelView.getText().toString());
            assertEquals(0xFF000010 + i, tab.getActiveColor());
            assertEquals(fixedWidth, tab.getLayoutParams().width);
        }
        // Tab 0 is selected, so its label takes the bar's background colour, while unselected
        // labels take the inactive colour.
        assertEquals(fixed.getBackgroundColor(), fixed.tabs.get(0).labelView.getCurrentTextColor());
        assertEquals(fixed.getInActiveColor(), fixed.tabs.get(1).labelView.getCurrentTextColor());
        // The first selection paints tab 0's colour 0xFF000010 at once, with no wait.
        assertEquals(0xFF000010, ((ColorDrawable) fixed.backgroundView.getBackground()).getColor());

        BottomNavigationBar shifting = bar(4, null);
        int[] widths = TabHelper.calculateShiftingWidths(activity, screenWidth(), 4, false);
        // With four items the selected tab 0 gets the active width widths[1], while the others
        // keep widths[0].
        assertEquals(widths[1], shifting.tabs.get(0).getLayoutParams().width);
        assertEquals(widths[0], shifting.tabs.get(3).getLayoutParams().width);
    }

    @Test
    public void tapSelectsTabAndRevealsItsColour() {
        BottomNavigationBar bar = bar(4, null);
        List<Integer> selected = new ArrayList<>();
        bar.setTabSelectedListener(selected::add);

        bar.tabs.get(2).performClick();
        // The reveal is posted, so time is advanced past animationDuration before checking.
        passTime(bar.animationDuration + 100);

        // 0xFF000012 is tab 2's active colour, 0xFF000010 + 2.
        assertEquals(0xFF000012, ((ColorDrawable) bar.backgroundView.getBackground()).getColor());
        assertEquals(View.GONE, bar.backgroundOverlay.getVisibility());
        assertEquals(bar.getInActiveColor(), bar.tabs.get(0).labelView.getCurrentTextColor());
        assertEquals(TabHelper.calculateShiftingWidths(activity, screenWidth(), 4, false)[1], bar.tabs.get(2).getLayoutParams().width);
        // The tap reaches the listener with position 2, unlike the silent first selection made by
        // initialise.
        assertEquals(2, (int) selected.get(0));
    }

    @Test
    public void badgeHidesWithItsTabAndShowsAgain() {
        BadgeView badge = new BadgeView().setText("9").setAutoHide(true);
        BottomNavigationBar bar = bar(4, badge);
        BottomNavigationTab tab = bar.tabs.get(1);
        // Time is advanced so the badge's initial showing settles before it is checked.
        passTime(100);
        assertEquals("9", tab.badgeText.getText().toString());
        assertEquals(View.VISIBLE, tab.badgeText.getVisibility());

        // Selecting tab 1 hides its auto-hiding badge within 500 ms.
        tab.performClick();
        passTime(500);
        assertEquals(View.GONE, tab.badgeText.getVisibility());

        // Moving the selection to tab 0 brings the badge back.
        bar.tabs.get(0).performClick();
        passTime(500);
        assertEquals(View.VISIBLE, tab.badgeText.getVisibility());

        // Switching away before the shrink has finished, with and without animation.
        tab.performClick();
        bar.tabs.get(0).performClick();
        passTime(500);
        assertEquals(View.VISIBLE, tab.badgeText.getVisibility());
        // hide followed by show(false) must leave the badge visible at full scale once time has
        // passed.
        badge.hide();
        badge.show(false);
        passTime(500);
        assertEquals(View.VISIBLE, tab.badgeText.getVisibility());
        assertEquals(1.0f, tab.badgeText.getScaleX(), 0.0f);
    }

    @Test
    public void shiftingWidthsFollowTheScreenWidth() {
        // mdpi: shifting_min_width_inactive is 64 px, shifting_max_width_inactive 96 px.
        assertArrayEquals(new int[]{64, 96}, TabHelper.calculateShiftingWidths(activity, 200, 4, true));
        // The fourth argument changes the result at 200 px: false gives {44, 66}, while true gives
        // {64, 96}.
        assertArrayEquals(new int[]{44, 66}, TabHelper.calculateShiftingWidths(activity, 200, 4, false));
        // On a 1000 px screen the inactive width stops at 96, the shifting_max_width_inactive
        // value.
        assertArrayEquals(new int[]{96, 168}, TabHelper.calculateShiftingWidths(activity, 1000, 4, false));
        assertArrayEquals(new int[]{67, 117}, TabHelper.calculateShiftingWidths(activity, 320, 4, false));
        // At 299 px the inactive width equals the 64 px minimum, while 320 px gives 67.
        assertArrayEquals(new int[]{64, 104}, TabHelper.calculateShiftingWidths(activity, 299, 4, false));
    }
}
