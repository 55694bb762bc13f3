/*
 * Holds the label, icons, colors and optional badge for one bottom navigation tab, and resolves
 * them against a Context when the tab is bound. Each value can come from a resource id or be given
 * directly, and the getters prefer a non-zero resource id. Colors then fall back to a hex string
 * and then to the plain int. Setters return this so calls can be chained.
 */
package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

/**
 * BottomNavigation中的每一项对应的内容
 */
public class BottomNavigationItem {
    protected int activeColorRes;
    protected int inactiveColorRes;
    protected String activeColorHex;
    protected String inactiveColorHex;

    /**
     * Starts true, and each inactive-icon setter sets it true again. TabHelper.bindTab applies an
     * inactive icon only when this is true and the resolved drawable is non-null.
     */
    protected boolean inactiveIconEnabled = true;

    protected Drawable activeIcon;
    protected Drawable inactiveIcon;
    protected String label;

    protected int activeIconRes;
    protected int inactiveIconRes;
    protected int labelRes;
    protected int activeColor;
    protected int inactiveColor;
    protected BadgeView badge;
    /**
     * @param activeIcon BottomNavigationItem active icon
     * @param label      BottomNavigationItem label
     */
    public BottomNavigationItem(Drawable activeIcon, @NonNull String label) {
        this.activeIcon = activeIcon;
        this.label = label;
    }

    /**
     * @param inactiveIcon BottomNavigationItem inactive icon
     * @param activeIcon   BottomNavigationItem active icon
     * @param label        BottomNavigationItem label
     */
    public BottomNavigationItem(Drawable inactiveIcon, Drawable activeIcon, @NonNull String label) {
        this.inactiveIcon = inactiveIcon;
        this.label = label;
        this.activeIcon = activeIcon;
    }

    public BottomNavigationItem setInactiveIcon(Drawable inactiveIcon) {
        // A null drawable is ignored, which leaves any earlier inactive icon in place.
        if (inactiveIcon != null) {
            this.inactiveIcon = inactiveIcon;
            inactiveIconEnabled = true;
        }

        return this;
    }

    public BottomNavigationItem setInactiveIconRes(@DrawableRes int inactiveIconRes) {
        // A zero id is stored as given, and getInactiveIcon then falls back to the inactiveIcon
        // drawable.
        this.inactiveIconRes = inactiveIconRes;
        inactiveIconEnabled = true;

        return this;
    }

    public BottomNavigationItem setActiveColor(int activeColor) {
        this.activeColor = activeColor;

        return this;
    }

    public BottomNavigationItem setBadgeItem(BadgeView badge) {
        this.badge = badge;

        return this;
    }

    public BottomNavigationItem setInactiveColorRes(@ColorRes int inactiveColorRes) {
        this.inactiveColorRes = inactiveColorRes;

        return this;
    }

    /**
     * Get active icon
     *
     * @return the drawable
     */
    public Drawable getActiveIcon(Context context) {
        // A non-zero activeIconRes wins over the drawable passed to the constructor.
        return activeIconRes != 0 ? ContextCompat.getDrawable(context, activeIconRes) : activeIcon;
    }

    /**
     * Get label
     *
     * @return the label
     */
    protected String getLabel(Context context) {
        return labelRes != 0 ? context.getString(labelRes) : label;
    }

    /**
     * Get inactive icon
     *
     * @return the drawable
     */
    protected Drawable getInactiveIcon(Context context) {
        return inactiveIconRes != 0 ? ContextCompat.getDrawable(context, inactiveIconRes) : inactiveIcon;
    }

    /**
     * Has inactive icon
     *
     * @return true is has inactive icons
     */
    protected boolean hasInactiveIcon() {
        return inactiveIconEnabled;
    }

    protected int getActiveColor(Context context) {
        if (activeColorRes != 0) {
            return ContextCompat.getColor(context, activeColorRes);
        } else if (!TextUtils.isEmpty(activeColorHex)) {

            return Color.parseColor(activeColorHex);
        } else {
            // With no resource, hex or plain color set, white is returned. TabHelper.bindTab reads
            // white as "use the bar's color", so an item given white itself also gets the bar's
            // color.
            return activeColor != 0 ? activeColor : Color.WHITE;
        }
    }

    protected int getInactiveColor(Context context) {
        if (inactiveColorRes != 0) {
            return ContextCompat.getColor(context, inactiveColorRes);
        } else if (!TextUtils.isEmpty(inactiveColorHex)) {

            return Color.parseColor(inactiveColorHex);
        } else {
            // Uses the same fallback as getActiveColor: resource id, then hex string, then the
            // plain int, with zero yielding white.
            return inactiveColor != 0 ? inactiveColor : Color.WHITE;
        }
    }

    protected BadgeView getBadge() {
        return badge;
    }
}
