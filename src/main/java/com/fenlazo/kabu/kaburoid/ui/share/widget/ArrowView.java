/*
 * Image view whose icon and visibility follow a PriceChange value.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import trade.codes.PriceChange;

/** 前日比の矢印（上昇・下落・変わらず）を表示する */
public class ArrowView extends AppCompatImageView {
    private PriceChange arrowType = PriceChange.UNKNOWN;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceChange getArrowType() {
        return arrowType;
    }

    public void setArrowType(PriceChange arrowType) {
        this.arrowType = arrowType;
        // The constructors don't call this, so no icon is set until the first call; unavailable
        // types use INVISIBLE, which keeps the view's space.
        setImageResource(arrowType.iconId());
        setVisibility(arrowType.isAvailableType() ? View.VISIBLE : View.INVISIBLE);
    }
}
