/*
 * While expanded, measurement gives the grid an AT_MOST height spec at the largest size the spec
 * can encode, so it reports the full height of its rows. Otherwise it measures with the parent's
 * spec like any GridView. setExpanded stores the flag and asks for a new layout, and the next
 * measure pass reads it.
 */
package com.selrodex.uofgls.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures tall enough to show all its items, so that it can sit
 * inside a ScrollView without scrolling on its own.
 */
public class ExpandableHeightGridView extends GridView {

    /**
     * Starts false, so a grid acts as a normal GridView until setExpanded(true) is called.
     */
    private boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height a MeasureSpec can hold lets the grid give every row its room.
            super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Without this request the stored flag would only take effect when something else
        // triggered a measure pass.
        requestLayout();
    }
}
