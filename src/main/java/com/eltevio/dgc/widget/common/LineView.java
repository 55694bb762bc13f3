/*
 * A FrameLayout that inflates a fixed layout into itself and shows one line of tip text. Every
 * constructor runs initView, so the cached TextView is ready before setTipText can be called.
 */
package com.eltevio.dgc.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ibuger.nhshequ.R;

/**
 * 显示提示文字的控件，通过setTipText设置显示的文字信息
 */
public class LineView extends FrameLayout
{
    public LineView(Context context)
    {
        super(context);
        this.initView();
    }

    public LineView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initView();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    TextView tipView;
    private void initView()
    {
        // Passing this with attachToRoot true adds the inflated content as children of this
        // layout, and findViewById then searches those children.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_line, this, true);
        tipView = this.findViewById(R.id.tv_tip);
    }

    public void setTipText(String text)
    {
        tipView.setText(text);
    }
}
