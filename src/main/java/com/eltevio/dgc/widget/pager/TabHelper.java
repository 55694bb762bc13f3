/*
 * Static helpers for a bottom navigation bar. They work out tab widths for fixed and shifting
 * modes from the screen width and dimension resources. They also copy a BottomNavigationItem's
 * label, icons, colors and badge onto a tab, with the bar's own colors filling in where the item
 * has none. The reveal fades a colored overlay in and then hands the color to the background view
 * through RevealAnimatorListener.
 */
package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import ibuger.nhshequ.R;

class TabHelper {
    /**
     * @param context  for dimension retrieving
     * @param screenWidth  of the device in pixels
     * @param tabCount  number of tabs
     * @param smallSizeRequired  to determine if small size should be used. Normal size should be used if false.
     * @return fixed widths, only [0] is set
     */
    public static int[] calculateFixedWidths(Context context, int screenWidth, int tabCount, boolean smallSizeRequired) {
        int[] widths = new int[2];
        int minFixedWidthSmall = (int) context.getResources().getDimension(R.dimen.fixed_min_width_small_views);
        int minFixedWidth = (int) context.getResources().getDimension(R.dimen.fixed_min_width);
        // tabCount must be positive; zero makes this integer division throw ArithmeticException.
        int fixedWidth = screenWidth / tabCount;

        // Example with a 1080px screen, 4 tabs and, say, a minFixedWidth of 168px: 1080/4 = 270,
        // which exceeds 168, so each tab gets 168. A width below the small minimum is raised to
        // minFixedWidth only when small size is required.
        if (fixedWidth < minFixedWidthSmall && smallSizeRequired) {
            fixedWidth = minFixedWidth;
        } else if (fixedWidth > minFixedWidth) {
            fixedWidth = minFixedWidth;
        }

        widths[0] = fixedWidth;
        return widths;
    }

    /**
     * @param context  for dimension retrieving
     * @param screenWidth  of the device in pixels
     * @param tabCount  number of tabs
     * @param smallSizeRequired  to determine if small size should be used. Normal size should be used if false.
     * @return shifting widths [inactive:active]
     */
    public static int[] calculateShiftingWidths(Context context, int screenWidth, int tabCount, boolean smallSizeRequired) {
        int[] widths = new int[2];
        int minInactiveFixedWidth = (int) context.getResources().getDimension(R.dimen.shifting_min_width_inactive);
        int baseShiftingWidth = (int) context.getResources().getDimension(R.dimen.shifting_max_width_inactive);
        // Above this width, widths are capped at the inactive maximum, and the active tab gets
        // 1.75 times that.
        double baseForOptimalSize = baseShiftingWidth * (tabCount + 0.75);

        int inactiveShiftingWidth;
        int activeShiftingWidth;

        // Each band's divisor is the tab count plus the active tab's extra share. n-1 inactive
        // tabs plus one tab k times wider take n-1+k units, so k of 1.5, 1.625 and 1.75 gives
        // n+0.5, n+0.625 and n+0.75, and the tabs fill the screen.
        if (screenWidth < minInactiveFixedWidth * (tabCount + 0.5)) {
            if (smallSizeRequired) {
                // When small size is required, widths stay at the minimum even though the tabs
                // then add up to more than the screen width.
                inactiveShiftingWidth = minInactiveFixedWidth;
                activeShiftingWidth = (int) (minInactiveFixedWidth * 1.5);
            } else {
                inactiveShiftingWidth = (int) (screenWidth / (tabCount + 0.5));
                activeShiftingWidth = (int) (inactiveShiftingWidth * 1.5);
            }
        } else if (screenWidth > baseForOptimalSize) {
            inactiveShiftingWidth = baseShiftingWidth;
            activeShiftingWidth = (int) (baseShiftingWidth * 1.75);
        } else {
            double minWidthForMediumSize = minInactiveFixedWidth * (tabCount + 0.625);
            double minWidthForLargeSize = (tabCount + 0.75) * minInactiveFixedWidth;

            inactiveShiftingWidth = (int) (screenWidth / (tabCount + 0.5));
            activeShiftingWidth = (int) (inactiveShiftingWidth * 1.5);

            // Example with 4 tabs, a 720px screen, and say a 96px minimum and 168px maximum: 720
            // is under 168*4.75 = 798 but over 96*4.625 = 444 and 96*4.75 = 456. So inactive =
            // 720/4.75 = 151 and active = 151*1.75 = 264, for a total of 717px.
            if (screenWidth > minWidthForMediumSize) {
                inactiveShiftingWidth = (int) (screenWidth / (tabCount + 0.625));
                activeShiftingWidth = (int) (inactiveShiftingWidth * 1.625);

                if (screenWidth > minWidthForLargeSize) {
                    inactiveShiftingWidth = (int) (screenWidth / (tabCount + 0.75));
                    activeShiftingWidth = (int) (inactiveShiftingWidth * 1.75);
                }
            }
        }

        widths[0] = inactiveShiftingWidth;
        widths[1] = activeShiftingWidth;
        return widths;
    }

    public static void bindTab(BottomNavigationItem item, BottomNavigationTab tab, BottomNavigationBar bar) {
        Context context = bar.getContext();

        tab.setLabel(item.getLabel(context));
        tab.setIcon(item.getActiveIcon(context));

        int activeColor = item.getActiveColor(context);
        int inactiveColor = item.getInactiveColor(context);

        // Color.WHITE (-1) marks an item without its own color
        if (activeColor != Color.WHITE) {
            tab.setActiveColor(activeColor);
        } else {
            tab.setActiveColor(bar.getActiveColor());
        }

        if (inactiveColor != Color.WHITE) {
            tab.setInactiveColor(inactiveColor);
        } else {
            tab.setInactiveColor(bar.getInActiveColor());
        }


        // setInactiveIcon is called only when the item's flag is on and its resource or drawable
        // resolves to a non-null icon.
        if (item.hasInactiveIcon()) {
            Drawable inactiveIcon = item.getInactiveIcon(context);
            if (inactiveIcon != null) {
                tab.setInactiveIcon(inactiveIcon);
            }
        }

        tab.setItemBackgroundColor(bar.getBackgroundColor());
        applyBadge(item.getBadge(), tab);
    }

    private static void applyBadge(BadgeView badgeItem, BottomNavigationTab tab) {
        if (badgeItem != null) {
            Context context = tab.getContext();
			
			GradientDrawable background = createBadgeBackground(badgeItem, context);

            tab.badgeText.setBackgroundDrawable(background);
            tab.setBadgeItem(badgeItem);
            // attach keeps only a weak reference to badgeText, so later show and hide calls on the
            // badge do nothing once the view has been collected.
            badgeItem.attach(tab.badgeText);
            tab.badgeText.setVisibility(View.VISIBLE);
            tab.badgeText.setTextColor(badgeItem.getTextColor(context));
            tab.badgeText.setText(badgeItem.getText());
            // The cast holds only if badgeText sits in a FrameLayout and throws ClassCastException
            // otherwise; the gravity places the badge within that parent.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tab.badgeText.getLayoutParams();
            layoutParams.gravity = badgeItem.getGravity();
            tab.badgeText.setLayoutParams(layoutParams);
            // The view was just made visible, so a badge already marked hidden is hidden again
            // here, using the scale-down animation that hide() runs by default.
            if (badgeItem.isHidden()) {
                badgeItem.hide();
            }
        }
    }

    static GradientDrawable createBadgeBackground(BadgeView badgeItem, Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.badge_corner_radius));
        background.setColor(badgeItem.getBackgroundColor(context));
        background.setStroke(badgeItem.getStrokeWidth(), badgeItem.getStrokeColor(context));
        return background;
    }

    /**
     * Fade hideView in with the given color, then apply the color to revealView
     * @param view Clicked view
     * @param revealView Revealed (colored) view
     * @param hideView Faded in, then hidden view
     * @param color Reveal color
     * @param duration Reveal duration
     */
    public static void revealView(View view, View revealView, View hideView, int color, int duration) {
        int revealX = (int) (ViewCompat.getX(view) + view.getMeasuredWidth() / 2);
        int revealY = view.getMeasuredHeight() / 2;

        revealView.clearAnimation();
        hideView.clearAnimation();
        // Alpha is reset to 0 so that each reveal fades the overlay in from fully transparent.
        ViewCompat.setAlpha(hideView, 0f);
		Animator anim = ObjectAnimator.ofFloat(hideView, "alpha", 0f, 1f);
        anim.setDuration(duration);
        anim.addListener(new RevealAnimatorListener(revealView, color, hideView));
        // The overlay is colored and shown before the animator starts, so the fade-in displays the
        // new color over the old background.
        hideView.setBackgroundColor(color);
        hideView.setVisibility(View.VISIBLE);
        anim.start();
    }
}
