/*
 * Runs the bar's background reveal for one tab, fading the bar's overlay in with that tab's active
 * color over the bar's animation duration.
 */
package com.eltevio.dgc.widget.pager;

class TabSetupRunnable implements Runnable {
    final BottomNavigationBar bar;
    final BottomNavigationTab tab;

    TabSetupRunnable(BottomNavigationBar bottomNavigationBar, BottomNavigationTab bottomNavigationTab) {
        this.bar = bottomNavigationBar;
        this.tab = bottomNavigationTab;
    }
    @Override
    public void run() {
        TabHelper.revealView(tab, bar.backgroundView, bar.backgroundOverlay, tab.getActiveColor(), bar.animationDuration);
    }
}
