/*
 * Provides an ImageView drawn as a filled circle whose background is a ShapeDrawable tinted from
 * the SwipeRefreshLayout style attributes or a near-white default. The constructor builds that
 * drawable once and sets it as the view background. Later, setBackgroundColor recolours the same
 * drawable's paint rather than replacing it. The view's animation start and end callbacks are
 * forwarded to an optional listener, which receives the animation currently attached to the view.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.R;

class ProgressCircleView extends ImageView {

    /**
     * Optional; while it is null the animation callbacks run only the superclass behaviour.
     */
    private Animation.AnimationListener animationListener;
    private int shadowRadius;
    /**
     * Mirrors the colour last applied to the background paint; it is set in the constructor and
     * updated only while the background is still a ShapeDrawable.
     */
    private int backgroundColor;

    ProgressCircleView(Context context) {
        super(context);

        // At density 2.0, the offset is (int) 3.5 = 3 pixels and shadowRadius is 7 pixels, because
        // the casts truncate toward zero.
        final float density = this.getContext().getResources().getDisplayMetrics().density;
        final int shadowYOffset = (int) (density * 1.75f);
        final int shadowXOffset = (int) (density * 0f);
        shadowRadius = (int) (density * 3.5f);
        ShapeDrawable circle;

        // Attributes come from the androidx SwipeRefreshLayout styleable, and index 0 falls back
        // to 0xfffafafa when unset; the TypedArray is recycled at once because it is a pooled
        // resource.
        TypedArray array = getContext().obtainStyledAttributes(R.styleable.SwipeRefreshLayout);
        backgroundColor = array.getColor(0, 0xfffafafa);
        array.recycle();

        if (useOvalShape()) {
            circle = new ShapeDrawable(new OvalShape());
            // Elevation scales with density, for example 8 pixels at density 2.0, so the platform
            // renders the shadow rather than the paint.
            ViewCompat.setElevation(this, 4f * density);
        } else {
            OvalShape oval = new ProgressCircleView.CircleShadowShape(this, shadowRadius);
            circle = new ShapeDrawable(oval);
            setLayerType(LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset,
                    0x1E000000);
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }
        // Applied after either branch, so both shapes receive the same fill colour.
        circle.getPaint().setColor(backgroundColor);
        ViewCompat.setBackground(this, circle);
    }

    // Always true, so the software-drawn shadow path is never used.
    private boolean useOvalShape() {
        return true;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!useOvalShape()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight()
                    + shadowRadius * 2);
        }
    }

    @Override
    public void setBackgroundColor(int colorRes) {
        // Only a ShapeDrawable background is recoloured; with any other background the call does
        // nothing and backgroundColor keeps its old value. The value goes straight to
        // Paint.setColor.
        if ((getBackground() instanceof ShapeDrawable)) {
            ((ShapeDrawable) getBackground()).getPaint()
                    .setColor(colorRes);
            backgroundColor = colorRes;
        }
    }

    private static class CircleShadowShape extends OvalShape {
        private Paint shadowPaint;
        private ProgressCircleView view;
        private int shadowRadius;

        CircleShadowShape(ProgressCircleView view, int shadowRadius) {
            this.view = view;
            this.shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            updateShader((int) rect().width());
        }

        private void updateShader(int width) {
            RadialGradient radialGradient = new RadialGradient(width / 2, width / 2,
                    shadowRadius,
                    new int[]{0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(radialGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = view.getWidth() / 2;
            final int viewHeight = view.getHeight() / 2;
            canvas.drawCircle(viewWidth, viewHeight, viewWidth, shadowPaint);
            canvas.drawCircle(viewWidth, viewHeight, viewWidth - shadowRadius, paint);
        }

        @Override
        protected void onResize(float width, float height) {
            super.onResize(width, height);
            updateShader((int) width);
        }
    }

}
