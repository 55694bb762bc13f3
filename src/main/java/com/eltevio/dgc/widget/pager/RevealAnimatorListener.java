package com.eltevio.dgc.widget.pager;

import android.view.View;

final class RevealAnimatorListener extends com.a.a.b_2 {
    final View revealView;
    final int revealColor;
    final View hideView;

    RevealAnimatorListener(View revealView, int revealColor, View hideView) {
        this.revealView = revealView;
        this.revealColor = revealColor;
        this.hideView = hideView;
    }

    @Override
    public void b(com.a.a.a_2 animation) {
        finishReveal();
    }

    @Override
    public void c(com.a.a.a_2 animation) {
        finishReveal();
    }

    /**
     * Both overridden callbacks call this. Either way, revealView keeps the color and the overlay
     * is removed.
     */
    private void finishReveal() {
        revealView.setBackgroundColor(revealColor);
        hideView.setVisibility(View.GONE);
    }
}
