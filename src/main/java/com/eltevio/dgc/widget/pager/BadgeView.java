package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 导航栏标签上的消息提示
 */
public class BadgeView {

    /**
     * Held weakly so the badge does not keep a tab's view alive. Once the view is collected, show
     * and hide only change the hidden flag.
     */
    private WeakReference<TextView> targetView;

    private CharSequence text;

    private int textColor;

    /**
     * BadgeView background color.
     */
    private int backgroundColor;

    /**
     * BadgeView StrokeWidth
     */
    private int strokeWidth;

    /**
     * BadgeView stroke color.
     */
    private int strokeColor;

    /**
     * BadgeView gravity
     */
    private int gravity;

    private int textColorRes;
    private String textColorHex;
    private int backgroundColorRes;
    private String backgroundColorHex;
    private int strokeColorRes;
    private String strokeColorHex;

    /**
     * Whether BadgeView is hidden
     */
    private boolean hidden;

    /**
     * If true, the badge hides when its tab is selected and shows again when the tab is unselected
     */
    private boolean autoHide;

    /**
     * show and hide animation time
     */
    private int animDuration;

    /**
     * Attach the BadgeView to a target view.
     *
     * @return the BadgeView
     */
    protected BadgeView attach(TextView target) {
        targetView = new WeakReference<>(target);
        return this;
    }

    public BadgeView setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public BadgeView setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BadgeView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BadgeView setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    /**
     * Get the Background Color based on the context.
     *
     * @return the color
     */
    protected int getBackgroundColor(Context context) {
        // Colors resolve in a fixed order: resource id, then hex string, then the plain int. A
        // malformed hex string makes Color.parseColor throw IllegalArgumentException.
        if (backgroundColorRes != 0) {
            return ContextCompat.getColor(context, backgroundColorRes);
        }
        if (!TextUtils.isEmpty(backgroundColorHex)){
            return Color.parseColor(backgroundColorHex);
        }
        return backgroundColor;
    }

    /**
     * Gets the Text color based on the context.
     *
     * @return the color
     */
    protected int getTextColor(Context context) {
        if (textColorRes != 0) {
            return ContextCompat.getColor(context, textColorRes);
        }
        if (!TextUtils.isEmpty(textColorHex)){
            return Color.parseColor(textColorHex);
        }
        return textColor;
    }

    /**
     * Get the text.
     *
     * @return the text
     */
    protected CharSequence getText() {
        return text;
    }

    /**
     * Get the stroke color based on the context.
     *
     * @return the color
     */
    protected int getStrokeColor(Context context) {
        if (strokeColorRes != 0) {
            return ContextCompat.getColor(context, strokeColorRes);
        }
        if (!TextUtils.isEmpty(strokeColorHex)){
            return Color.parseColor(strokeColorHex);
        }
        return strokeColor;
    }

    /**
     * Get the stroke width.
     *
     * @return the width
     */
    protected int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Get the gravity.
     *
     * @return the gravity
     */
    protected int getGravity() {
        return gravity;
    }

    /**
     * Whether there is a target view.
     *
     * @return true if there is, false otherwise.
     */
    private boolean hasTarget() {
        // False before attach and after the target has been collected.
        return targetView != null && targetView.get() != null;
    }

    /**
     * {@link BottomNavigationTab} onUnselected
     */
    void onUnselected() {
        if (autoHide) {
            show(true);
        }
    }

    /**
     * {@link BottomNavigationTab} onSelected
     */
    void onSelected() {
        if (autoHide) {
            hide(true);
        }
    }

    /**
     * Show the BadgeView
     *
     * @param anim Whether to animate.
     * @return the BadgeView
     */
    public BadgeView show(boolean anim) {
        // The flag is set even without a target, so a later attach can hide the badge again.
        hidden = false;
        if (hasTarget()) {
            TextView target = targetView.get();
            if (anim) {
                // Cancelling here stops an animation that is still running on this view before the
                // new one starts. It comes before the view is made visible, because a running hide's
                // BadgeHideListener sets the view GONE on cancel.
                ViewPropertyAnimatorCompat animate = ViewCompat.animate(target);
                animate.cancel();
                // Scale is set to zero before the view is made visible, so the badge grows from
                // nothing instead of flashing at full size.
                ViewCompat.setScaleX(target, 0.0f);
                ViewCompat.setScaleY(target, 0.0f);
                target.setVisibility(View.VISIBLE);
                animate.setDuration(animDuration);
                animate.scaleX(1.0f).scaleY(1.0f);
                // Clearing the listener keeps a BadgeHideListener left by an earlier hide from
                // firing at the end of this show animation.
                animate.setListener(null);
                animate.start();
            } else {
                ViewCompat.animate(target).cancel();
                ViewCompat.setScaleX(target, 1.0f);
                ViewCompat.setScaleY(target, 1.0f);
                target.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Hide the BadgeView
     *
     * @return the BadgeView
     */
    public BadgeView hide() {
        // With no argument the badge is always hidden with animation.
        return hide(true);
    }

    /**
     * Hide the BadgeView
     *
     * @param anim Whether to animate.
     * @return the BadgeView
     */
    public BadgeView hide(boolean anim) {
        hidden = true;
        if (hasTarget()) {
            TextView target = targetView.get();
            if (anim) {
                // With animation the view only shrinks. BadgeHideListener sets it to GONE
                // afterwards.
                ViewPropertyAnimatorCompat animate = ViewCompat.animate(target);
                animate.cancel();
                animate.setDuration(animDuration);
                animate.scaleX(0.0f).scaleY(0.0f);
                animate.setListener(new BadgeHideListener(this));
                animate.start();
            } else {
                target.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Whether it is currently hidden.
     *
     * @return true if hidden, false if visible.
     */
    public boolean isHidden() {
        return hidden;
    }
}
