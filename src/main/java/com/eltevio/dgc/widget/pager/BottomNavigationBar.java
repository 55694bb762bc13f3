/*
 * Collects items with addItem, then initialise turns each one into a BottomNavigationTab, sizes it
 * with TabHelper's fixed or shifting widths, and selects the first. addItem and the listener must
 * be set before initialise, because tabs are built only from the items present at that moment.
 * selectTab keeps a single selected position: it reverts the old tab's look and width, applies the
 * new one's, and then either paints the background at once or posts a TabSetupRunnable to reveal
 * it. The tests show that a selected label takes getBackgroundColor and unselected labels take
 * getInActiveColor.
 */
package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ibuger.nhshequ.R;

/**
 * 底部导航栏：每个BottomNavigationItem对应一个BottomNavigationTab，选中的标签的颜色渐显为导航栏背景
 */
public class BottomNavigationBar extends FrameLayout {
    /**
     * Up to this many items the tabs have fixed widths, above it shifting widths.
     */
    private static final int MAX_FIXED_ITEMS = 3;

    /**
     * The listener gets the new position after a tap or after selectTab with callListener true. It
     * is never told about the first selection made by initialise.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * backgroundView ends up with the selected tab's active colour, and backgroundOverlay is GONE
     * once that colour is in place. Both are package-visible and read by tests.
     */
    View backgroundView;
    View backgroundOverlay;
    /**
     * Milliseconds. The tests wait this long plus 100 ms for a posted reveal to finish.
     */
    int animationDuration = 200;

    private LinearLayout tabContainer;
    private final List<BottomNavigationItem> items = new ArrayList<>();
    final List<BottomNavigationTab> tabs = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the first selectTab has no old tab to revert.
     */
    private int selectedPosition = -1;
    /**
     * This stays null with three items or fewer. Otherwise index 0 holds the inactive width and
     * index 1 the active width.
     */
    private int[] shiftingWidths;
    private OnTabSelectedListener tabSelectedListener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_bar, this, true);
        backgroundView = findViewById(R.id.bar_background);
        backgroundOverlay = findViewById(R.id.bar_overlay);
        tabContainer = findViewById(R.id.bar_tabs);
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    /**
     * Turns the added items into tabs and selects the first one.
     */
    public void initialise() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int fixedWidth = 0;
        // Four or more items use shifting widths. For example, 4 items on a 320 px mdpi screen
        // give {67, 117} in the tests, while up to three items share one fixed width.
        if (items.size() > MAX_FIXED_ITEMS) {
            shiftingWidths = TabHelper.calculateShiftingWidths(getContext(), screenWidth, items.size(), false);
        } else {
            fixedWidth = TabHelper.calculateFixedWidths(getContext(), screenWidth, items.size(), false)[0];
        }
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationTab tab = new BottomNavigationTab(getContext());
            tab.setPosition(i);
            TabHelper.bindTab(items.get(i), tab, this);
            tab.setOnClickListener(new TabClickListener(this));
            tabs.add(tab);
            // Every tab starts at the inactive shifting width or at the fixed width, and selectTab
            // then widens the chosen tab.
            tabContainer.addView(tab, new LinearLayout.LayoutParams(
                    shiftingWidths != null ? shiftingWidths[0] : fixedWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            // Every tab starts unselected so that only the tab chosen below shows the active look.
            tab.unSelect();
        }
        // firstTab true paints tab 0's colour without waiting, and callListener false keeps the
        // listener quiet at start.
        selectTab(0, true, false);
    }

    /**
     * @param firstTab     true sets the background at once, false reveals it after layout
     * @param callListener whether the tab selected listener is told
     */
    public void selectTab(int position, boolean firstTab, boolean callListener) {
        // Selecting the current tab again does nothing, not even the listener call.
        if (position == selectedPosition) {
            return;
        }
        // The old tab is reverted first, so exactly one tab looks selected afterwards.
        if (selectedPosition >= 0) {
            BottomNavigationTab oldTab = tabs.get(selectedPosition);
            oldTab.unSelect();
            setTabWidth(oldTab, 0);
        }
        // position must lie between 0 and the tab count minus one, or tabs.get throws.
        BottomNavigationTab tab = tabs.get(position);
        tab.select();
        setTabWidth(tab, 1);
        selectedPosition = position;

        if (firstTab) {
            backgroundView.setBackgroundColor(tab.getActiveColor());
            backgroundOverlay.setVisibility(View.GONE);
        } else {
            post(new TabSetupRunnable(this, tab));
        }
        if (callListener && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * With shifting widths, index 0 is the inactive width and 1 the active one.
     */
    private void setTabWidth(BottomNavigationTab tab, int index) {
        // With fixed widths nothing changes, because every tab keeps the same width whether
        // selected or not.
        if (shiftingWidths != null) {
            tab.getLayoutParams().width = shiftingWidths[index];
            tab.requestLayout();
        }
    }

    public int getActiveColor() {
        return ContextCompat.getColor(getContext(), R.color.bar_active);
    }

    public int getInActiveColor() {
        return ContextCompat.getColor(getContext(), R.color.bar_inactive);
    }

    public int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.bar_background);
    }
}
