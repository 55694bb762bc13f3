/*
 * Treats the clicked view as a BottomNavigationTab and asks the bar to select that tab's position.
 */
package com.eltevio.dgc.widget.pager;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BottomNavigationBar bar;

    TabClickListener(BottomNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        BottomNavigationTab tab = (BottomNavigationTab) v;
        bar.selectTab(tab.getPosition(), false, true);
    }
}
