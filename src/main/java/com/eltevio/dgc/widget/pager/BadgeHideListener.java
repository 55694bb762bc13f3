/*
 * Animator listener for a badge's hide animation. Once the scale-down ends or is cancelled, it
 * sets the view GONE so the badge no longer takes layout space.
 */
package com.eltevio.dgc.widget.pager;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

class BadgeHideListener implements ViewPropertyAnimatorListener {
    final BadgeView badge;


    BadgeHideListener(BadgeView badgeView) {
        this.badge = badgeView;
    }

    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
        view.setVisibility(View.GONE);
    }
}
