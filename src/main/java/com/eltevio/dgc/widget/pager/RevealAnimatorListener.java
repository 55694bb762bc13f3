/*
 * Finishes a color reveal. When the overlay's fade ends or is cancelled, the final color is
 * painted onto the revealed view and the overlay is hidden, so both paths leave the same end
 * state.
 */
package com.eltevio.dgc.widget.pager;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class RevealAnimatorListener extends AnimatorListenerAdapter {
    final View revealView;
    final int revealColor;
    final View hideView;

    RevealAnimatorListener(View revealView, int revealColor, View hideView) {
        this.revealView = revealView;
        this.revealColor = revealColor;
        this.hideView = hideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        finishReveal();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        finishReveal();
    }

    private void finishReveal() {
        revealView.setBackgroundColor(revealColor);
        hideView.setVisibility(View.GONE);
    }
}
