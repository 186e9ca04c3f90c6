/*
 * Text view showing a count.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** 未読件数バッジ: 件数を表示し、0件のときは隠す */
public class BadgeView extends AppCompatTextView {
    private int count;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starting at zero keeps a new badge hidden until a positive count arrives.
        setCount(0);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        setText(String.valueOf(count));
        // GONE for zero or negative counts frees the badge's space in the layout.
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
