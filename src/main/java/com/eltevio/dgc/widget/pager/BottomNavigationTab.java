/*
 * Holds one tab's icon, label and badge views, together with the look given through its setters.
 * The setters only store values; they take effect at the next select or unSelect call. position
 * records the tab's index in the bar so that a click can be mapped back to a selection.
 */
package com.eltevio.dgc.widget.pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ibuger.nhshequ.R;

/**
 * BottomNavigationBar中的一个标签：图标、文字和消息提示
 */
public class BottomNavigationTab extends FrameLayout {
    /**
     * These views are package-visible, and tests in this package read labelView and badgeText
     * directly.
     */
    ImageView iconView;
    TextView labelView;
    TextView badgeText;

    private int position;
    private int activeColor;
    private int inactiveColor;
    private int itemBackgroundColor;
    private Drawable activeIcon;
    private Drawable inactiveIcon;
    /**
     * This is optional. When it is null, select and unSelect leave the badge alone.
     */
    private BadgeView badgeItem;

    public BottomNavigationTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_tab, this, true);
        iconView = findViewById(R.id.tab_icon);
        labelView = findViewById(R.id.tab_label);
        badgeText = findViewById(R.id.tab_badge);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setIcon(Drawable icon) {
        this.activeIcon = icon;
    }

    public void setInactiveIcon(Drawable inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public void setItemBackgroundColor(int itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
    }

    public void setBadgeItem(BadgeView badgeItem) {
        this.badgeItem = badgeItem;
    }

    /**
     * The bar's background takes the active color of the selected tab, so the selected label is
     * drawn in the item background color on top of it.
     */
    public void select() {
        iconView.setImageDrawable(activeIcon);
        labelView.setTextColor(itemBackgroundColor);
        if (badgeItem != null) {
            badgeItem.onSelected();
        }
    }

    public void unSelect() {
        // The active icon is used as the fallback when no inactive icon was set.
        iconView.setImageDrawable(inactiveIcon != null ? inactiveIcon : activeIcon);
        labelView.setTextColor(inactiveColor);
        if (badgeItem != null) {
            badgeItem.onUnselected();
        }
    }
}
