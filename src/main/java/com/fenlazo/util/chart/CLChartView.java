/*
 * Shows a CLChart on a TextureView and turns touch gestures into chart calls. onTouchEvent sends
 * single-pointer events to a GestureDetector and multi-pointer events to a ScaleGestureDetector,
 * plus a manual two-finger pan. On each down, the gesture listener picks a FlickMode from the area
 * code that chart.hitArea returned. The later scroll, fling, tap and lift handling then follows
 * that mode. Every visible change ends in drawAll, which lets chart render into an offscreen
 * bitmap and copies it to the texture. A fling starts a Handler loop that keeps scrolling with
 * decaying speed until it stops itself, a new down arrives or stopScroll runs.
 */
package com.fenlazo.util.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

/**
 * Being abstract, it leaves setSliderPosition, and any listener or delegate methods it does not
 * define, to subclasses; initialize registers the view both as its own surface texture listener
 * and as chart.viewDelegate.
 */
public abstract class CLChartView extends TextureView implements TextureView.SurfaceTextureListener, CLChart.ChartViewDelegate {
    /**
     * Offscreen ARGB_8888 buffer the size of the view, rebuilt on every size change; while it is
     * null, isReady is false, so touches are refused and drawAll does nothing.
     */
    private Bitmap fSkiaBitmap;
    /**
     * Where the zoom-in crop is taken from; painter touches copy it from chart.getZoomInPoint, and
     * drawAll reads it through moveFocusArea.
     */
    public Point touchPoint;
    public CLChart chart;
    private CLChartType chartType;
    public static final int RATE_AREA_WIDTH = 60;
    public static final String LINE_SEPARATOR = "\t";

    private static final int GRID_X_STRIDE = 10;
    private static final int MAX_CHART_DATA_SIZE = 600;
    private static final float DEFAULT_CANDLE_INTVL_PX = (float) 14.0;

    private static final int CAPTION_MERGIN_PY = 10;

    public static final float ratio = 1.0f;
    private static float minimumStrokeWidth = (float)1.0;
    private static final int FONT_SZ_NORMAL = 14;
    private static final int X_CAPTION_CULLING_INTVL = 2;
    private static final int COLOR_GRID_LINE = 0xFF424242;

    private static final String TAG = CLChartView.class.getName();
    private int timeLineIdx = -1;
    private boolean isTateRateShown;
    private int chartOffsetPX = 0, chartOffsetPY = 0;

    private float rateLineVY;
    private float tateBidRateVY;
    private float tateAskRateVY;
    private final float RATIO =  2.0f;

    /**
     * Set on each accepted down by onDown; it then decides what onScroll, onFling, onDoubleTap,
     * onLongPress and the lift handling in onTouchEvent do until the next down.
     */
    protected static enum FlickMode {
        FlickModeNone, FlickModeSingleScroll, FlickModeDoubleScroll, FlickModeRate, FlickModeTimeline, FlickModeCross,
        FlickModeSeparator, FlickModePositionLine, FlickModeOrderLine, FlickModeSpotLine, FlickModePositionStockLine
    }

    /**
     * The chart keeps the paint mode as an int; the two converters below translate between it and
     * this enum.
     */
    public enum PaintMode {
        kPaintModeOff,
        kPaintModeSelect,
        kPaintModeTrendLine,
        kPaintModeParallelLine,
        kPaintModeVerticalLine,
        kPaintModeHorizontalLine,
        kPaintModeFibonacci,
        kPaintModeFibonacciFan,
        kPaintModeFibonacciArc,
        kPaintModeFibonacciTimeZone,
        kPaintModeGannFan,
        kPaintModeRect,
        kPaintModeTriangle,
        kPaintModeEllipse,
        kPaintModeClear
    }

    private int viewWidth;
    private int viewHeight;
    private int focusAreaWidth;
    private int focusAreaHeight;
    private Point focusAreaPoint;

    private static int staticSliderValue = 40;
    private static final int DEFAULT_SLIDER_VALUE = 40;
    private static final int SLIDER_VALUE_TICK = 20;
    private static final float MIN_SLIDER_VALUE = 0f;
    private static final float MAX_SLIDER_VALUE = 200f;


    /**
     * The ints are spelled out per constant instead of taken from ordinal(), so reordering the
     * enum would not change the values given to chart; for example kPaintModeClear is always 14,
     * and kPaintModeOff or any unmatched value gives 0.
     */
    private int convertPaintModeToInt(PaintMode mode) {
        switch (mode) {
            case kPaintModeSelect:             return 1;
            case kPaintModeTrendLine:          return 2;
            case kPaintModeParallelLine:       return 3;
            case kPaintModeVerticalLine:       return 4;
            case kPaintModeHorizontalLine:     return 5;
            case kPaintModeFibonacci:          return 6;
            case kPaintModeFibonacciFan:       return 7;
            case kPaintModeFibonacciArc:       return 8;
            case kPaintModeFibonacciTimeZone:  return 9;
            case kPaintModeGannFan:            return 10;
            case kPaintModeRect:               return 11;
            case kPaintModeTriangle:           return 12;
            case kPaintModeEllipse:            return 13;
            case kPaintModeClear:              return 14;
            case kPaintModeOff:
            default:                           return 0;
        }
    }

    /**
     * Inverse of the mapping above; every int outside 1..14, negatives included, becomes
     * kPaintModeOff, so the result is never null.
     */
    private PaintMode convertIntToPaintMode(int mode) {
        switch (mode) {
            case 1: return PaintMode.kPaintModeSelect;
            case 2: return PaintMode.kPaintModeTrendLine;
            case 3: return PaintMode.kPaintModeParallelLine;
            case 4: return PaintMode.kPaintModeVerticalLine;
            case 5: return PaintMode.kPaintModeHorizontalLine;
            case 6: return PaintMode.kPaintModeFibonacci;
            case 7: return PaintMode.kPaintModeFibonacciFan;
            case 8: return PaintMode.kPaintModeFibonacciArc;
            case 9: return PaintMode.kPaintModeFibonacciTimeZone;
            case 10: return PaintMode.kPaintModeGannFan;
            case 11: return PaintMode.kPaintModeRect;
            case 12: return PaintMode.kPaintModeTriangle;
            case 13: return PaintMode.kPaintModeEllipse;
            case 14: return PaintMode.kPaintModeClear;
            case 0:
            default: return PaintMode.kPaintModeOff;
        }
    }


    //region gesture
    protected boolean enableTouchEvent =	true;
    /**
     * Read only by onFling, which also needs enableSingleTouchScroll and FlickModeSingleScroll
     * before it starts the inertial loop.
     */
    protected boolean enableInertialScroll =  true;
    /**
     * When false, a down in area 6 gets no scroll mode and is handled as a press: singlePress on
     * down, singleTouchAction on tap, with long press following enableLongPress.
     */
    protected boolean enableSingleTouchScroll =  true;
    protected boolean enableDoubleTouchZoom =  true;
    /**
     * Applied only when a down lands in area 6 while single-touch scroll is off; every other
     * single-pointer down turns long press off.
     */
    protected boolean enableLongPress =  false;
    /**
     * Gates the cross-line modes for area codes 4, 7 and 8; when false, those downs leave
     * FlickModeNone and fall through to the press handling.
     */
    protected boolean enableCrossLine = true;
    /**
     * True from onScaleBegin to onScaleEnd; onLongPress does nothing while it is set.
     */
    private boolean isScaling = false;

    /**
     * Area code from chart.hitArea, stored on each single-pointer ACTION_DOWN before the event
     * reaches the gesture detector, so onDown can switch on it.
     */
    private int areaHit = 0;
    private FlickMode flickMode = FlickMode.FlickModeNone;
    /**
     * Recomputed for every event from its pointer count; onLongPress ignores presses while a
     * second finger is down.
     */
    boolean multiTap = false;

    private GestureDetector gesture;
    private ScaleGestureDetector scaleGesture;
    /**
     * Set by onDown and then used as the last position of pointer id 0 for the two-finger pan in
     * onTouchEvent.
     */
    Point previousPoint = null;
    Point holdPoint = null;
    /**
     * True between singlePress and singlePressCancel; each cancelling path resets it, so the
     * delegate gets at most one cancel per press.
     */
    boolean isPressed = false;
    /**
     * Chart visibility values seen at the last scroll, compared in onScroll to notice when the
     * lines appear or disappear.
     */
    private boolean isValueLineShowing = false;
    private boolean isOscillatorLineShowing = false;

    protected abstract void setSliderPosition(double percent);

    /**
     * Receives only single-pointer events, because onTouchEvent sends multi-pointer events to the
     * scale detector instead.
     */
    private final GestureDetector.SimpleOnGestureListener onGestureListener
            = new GestureDetector.SimpleOnGestureListener() {

        private boolean isDoubleTap = false; // ダブルタップ直後の onDown を Drop
        // Set on down only for area codes 3, 6 and 8; onLongPress fires singleLongPressAction only
        // when it is set.
        private boolean pointerInChart = false;

        // Order matters: stop inertia, give an active painter the first chance at the touch, pick
        // the flick mode, tell the delegate which action line was hit, and start a press if no
        // mode applies. Returning true makes the detector keep sending the rest of the gesture.
        @Override
        public boolean onDown(MotionEvent e) {
            // GestureDetector reports onDoubleTap before onDown for the same second down, so
            // skipping here keeps onDown from setting the cross line again right after onDoubleTap
            // removed it.
            if (isDoubleTap) {
                isDoubleTap = false;
                return false;
            }
            // スクロールを停止
            mScrollSpeedX = 0;
            // Zeroing both speeds and removing the pending runnable halts the fling loop before
            // the new touch begins.
            mScrollSpeedY = 0;
            handler.removeCallbacks(inertialScroll);
            int currentX = (int)e.getX();
            int currentY = (int)e.getY();
            Point currentPoint = new Point(currentX, currentY);
            previousPoint = currentPoint;
            boolean refresh = false;
            if (chart.getPaintMode() != convertPaintModeToInt(PaintMode.kPaintModeOff)) {
                boolean wasSelected = chart.isPainterSelected();
                // A true result means the painter used the touch; the code below then skips area
                // handling and redraws with FlickModeNone.
                refresh = chart.painterTouchesBegan(currentPoint.x, currentPoint.y);
                // updateChartZoomInView runs before touchPoint takes the painter's zoom-in point,
                // and adjustZoomInWindowPosition runs after it.
                if (chart.isZoomInEnable()) {
                    if (chart.updateDelegate != null) {
                        chart.updateDelegate.updateChartZoomInView();
                    }
                    touchPoint.x = (int)chart.getZoomInPoint().x;
                    touchPoint.y = (int)chart.getZoomInPoint().y;
                    if (chart.updateDelegate != null) {
                        chart.updateDelegate.adjustZoomInWindowPosition();
                    }
                }
                // Fires only when this touch flipped the painter selection flag.
                if (chart.getPaintMode() != 0 && wasSelected != chart.isPainterSelected()) {
                    if (chart.updateDelegate != null) {
                        chart.updateDelegate.painterSelectionChanged();
                    }
                }
            }
            if (refresh) {
                flickMode = FlickMode.FlickModeNone;
                drawAll();
                return true;
            }
            flickMode = FlickMode.FlickModeNone;
            pointerInChart = false;
            // hitArea の領域コードごとに操作モードを決定
            switch (areaHit) {
                // Code mapping: 3 Separator, 4 Rate, 6 SingleScroll, 7 Timeline, 8 Cross, 11 or 12
                // PositionLine, 13 OrderLine, 14 SpotLine, 15 or 16 PositionStockLine; any other
                // code leaves FlickModeNone.
                case 3:
                    flickMode = FlickMode.FlickModeSeparator;
                    pointerInChart = true;
                    break;
                case 4:
                    if (enableCrossLine) {
                        flickMode = FlickMode.FlickModeRate;
                        chart.setCrossHLine(currentY);
                        chart.showValueLineLabel(true);
                    }
                    break;
                case 6:
                    pointerInChart = true;
                    if (enableSingleTouchScroll) {
                        flickMode = FlickMode.FlickModeSingleScroll;
                    }
                    break;
                case 7:
                    if (enableCrossLine) {
                        flickMode = FlickMode.FlickModeTimeline;
                        chart.setCrossVLine(currentX);
                        chart.showDateLineLabel(true);
                    }
                    break;
                case 8:
                    pointerInChart = true;
                    if (enableCrossLine) {
                        flickMode = FlickMode.FlickModeCross;
                        chart.setCrossPos(currentX, currentY);
                        chart.showValueLineLabel(true);
                        chart.showDateLineLabel(true);
                    }
                    break;
                case 11:
                case 12:
                    flickMode = FlickMode.FlickModePositionLine;
                    break;
                case 13:
                    flickMode = FlickMode.FlickModeOrderLine;
                    break;
                case 14:
                    flickMode = FlickMode.FlickModeSpotLine;
                    break;
                case 15:
                case 16:
                    flickMode = FlickMode.FlickModePositionStockLine;
                    break;
                default:
                    break;
            }

            // Runs only outside paint mode and keys on chart.getActionType rather than areaHit.
            // Types 11 and 12 differ only in the boolean passed. 13 passes the selected order id
            // and its ask flag. 14 to 16 go to updateStockDelegate when it is set. Any other type
            // releases the action line.
            if (chart.updateDelegate != null && chart.getPaintMode() == 0) {
                switch(chart.getActionType()){
                    case 11:
                        chart.updateDelegate.positionLinePressed(true);
                        break;
                    case 12:
                        chart.updateDelegate.positionLinePressed(false);
                        break;
                    case 13:
                        int selectedOrderId = chart.getSelectedOrderId();
                        boolean isAsk = chart.isAskOrder(selectedOrderId);
                        chart.updateDelegate.orderLinePressed(selectedOrderId, isAsk);
                        break;
                    case 14:
                        if(chart.updateStockDelegate != null){
                            int spotType = chart.getSelectedSpot();
                            chart.updateStockDelegate.spotLinePressed(CLChartConstants.SpotType.getInstance(spotType));
                        }
                        break;
                    case 15:
                        if(chart.updateStockDelegate != null){
                            int positionType = chart.getSelectedAskStock();
                            chart.updateStockDelegate.positionStockLinePressed(CLChartConstants.PositionStockType.getInstance(positionType),true);
                        }
                        break;
                    case 16:
                        if(chart.updateStockDelegate != null){
                            int positionType = chart.getSelectedBidStock();
                            chart.updateStockDelegate.positionStockLinePressed(CLChartConstants.PositionStockType.getInstance(positionType),false);
                        }
                        break;
                    default:
                        chart.updateDelegate.actionLineReleased();
                        break;
                }

                if (chart.updateDelegate != null) {
                    // A press starts only when the down chose no flick mode; holdPoint keeps where
                    // it started.
                    if(flickMode == FlickMode.FlickModeNone || (!enableSingleTouchScroll && flickMode == FlickMode.FlickModeSingleScroll)){
                        chart.updateDelegate.singlePress();
                        isPressed = true;
                        holdPoint = currentPoint;
                    }
                }
            }

            // Redraws even when nothing else changed, so cross lines and labels set above appear
            // at once.
            drawAll();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
            super.onShowPress(motionEvent);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // Labels are hidden on every tap. singleTouchAction fires only outside paint mode with
            // FlickModeNone, and any running press is cancelled because the finger has lifted.
            chart.showValueLineLabel(false);
            chart.showDateLineLabel(false);
            if (chart.updateDelegate != null) {
                if (chart.getPaintMode() != convertPaintModeToInt(PaintMode.kPaintModeOff)
                        || flickMode != FlickMode.FlickModeNone) {
                    if (!enableSingleTouchScroll && flickMode == FlickMode.FlickModeSingleScroll) {
                        chart.updateDelegate.singleTouchAction();
                    }
                } else {
                    chart.updateDelegate.singleTouchAction();
                }
                if (isPressed) {
                    chart.updateDelegate.singlePressCancel();
                    isPressed = false;
                }
            }

            drawAll();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent current, float distanceX, float distanceY) {
            // Any movement cancels a pending press before the drag is handled.
            if (chart.updateDelegate != null && isPressed) {
                chart.updateDelegate.singlePressCancel();
                isPressed = false;
            }
            int downX = (int)down.getX();
            int downY = (int)down.getY();
            Point downPoint = new Point(downX, downY);
            int currentX = (int)current.getX();
            int currentY = (int)current.getY();
            Point currentPoint = new Point(currentX, currentY);
            boolean refresh = false;
            if (chart.getPaintMode() != convertPaintModeToInt(PaintMode.kPaintModeOff)) {
                // While painting, the painter takes the move first, in the same way as in onDown.
                refresh = chart.painterTouchesMoved(currentPoint.x, currentPoint.y);
                if (chart.isZoomInEnable()) {
                    touchPoint.x = (int)chart.getZoomInPoint().x;
                    touchPoint.y = (int)chart.getZoomInPoint().y;
                    if (chart.updateDelegate != null) {
                        chart.updateDelegate.adjustZoomInWindowPosition();
                    }
                }
            }
            if (refresh) {
                flickMode = FlickMode.FlickModeNone;
                drawAll();
                return true;
            }
            // Once a second pointer shows up during a single scroll, the gesture stays in
            // double-scroll mode.
            if (flickMode == FlickMode.FlickModeSingleScroll && current.getPointerCount() > 1) {
                flickMode = FlickMode.FlickModeDoubleScroll;
            }
            if (flickMode == FlickMode.FlickModeCross && enableCrossLine) {
                chart.setCrossPos(currentX, currentY);
                chart.showValueLineLabel(true);
                chart.showDateLineLabel(true);
            }
            else if (flickMode == FlickMode.FlickModeSeparator) {
                chart.moveSelectedSeparator(currentY);
            }
            else if ((enableSingleTouchScroll && flickMode == FlickMode.FlickModeSingleScroll)
                                    || flickMode == FlickMode.FlickModeDoubleScroll) {
                // GestureDetector gives distance as previous minus current, so it is negated to
                // make the chart follow the finger; a 5 px drag to the right arrives as -5 and
                // shifts the offset by +5.
                chart.setChartOffset(-distanceX, -distanceY);
            }
            else if (flickMode == FlickMode.FlickModeRate && enableCrossLine) {
                chart.setCrossHLine(currentY);
                chart.showValueLineLabel(true);
            }
            else if (flickMode == FlickMode.FlickModeTimeline && enableCrossLine) {
                chart.setCrossVLine(currentX);
                chart.showDateLineLabel(true);
            }
            else if (flickMode == FlickMode.FlickModeOrderLine) {
                // Only one branch runs per event; PositionLine, SpotLine, PositionStockLine and
                // None change nothing while dragging.
                chart.moveSelectedOrder(currentY);
            }

            // actionLineReleased fires only when the value line and the oscillator line both
            // changed visibility in this event; both cached flags are updated either way.
            boolean valueLineShowing = chart.isValueLineShowing();
            boolean oscillatorValueLineShowing = chart.isOscillatorValueLineShowing();
            if (isValueLineShowing != valueLineShowing) {
                if (isOscillatorLineShowing != oscillatorValueLineShowing) {
                    chart.updateDelegate.actionLineReleased();
                }
                isValueLineShowing = valueLineShowing;
            }
            if (isOscillatorLineShowing != oscillatorValueLineShowing) {
                isOscillatorLineShowing = oscillatorValueLineShowing;
            }

            drawAll();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            // Reached only when the detector's long press was enabled on this down. Multi-pointer
            // or scaling gestures are ignored, a separator drag is finished here, and
            // singleLongPressAction needs a down in area 3, 6 or 8.
            if (isPressed) {
                chart.updateDelegate.singlePressCancel();
                isPressed = false;
            }
            if (isScaling || multiTap) {
                return;
            }
            if (flickMode == FlickMode.FlickModeSeparator) {
                chart.canvasTouchesEnded(motionEvent.getX(), motionEvent.getY());
                drawAll();
            }
            if (chart.updateDelegate != null && pointerInChart) {
                chart.updateDelegate.singleLongPressAction();
            }
            super.onLongPress(motionEvent);
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            if (flickMode == FlickMode.FlickModeSingleScroll && enableInertialScroll && enableSingleTouchScroll) {
                mScrollSpeedX = v / 1000.0;
                mScrollSpeedY = v1 / 1000.0;
                handler.post(inertialScroll);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (chart.updateDelegate != null && isPressed) {
                chart.updateDelegate.singlePressCancel();
                isPressed = false;
            }
            if (flickMode == FlickMode.FlickModeRate || flickMode == FlickMode.FlickModeTimeline) {
                chart.removeCrossLine();
                if (chart.updateDelegate != null) {
                    chart.updateDelegate.actionLineReleased();
                }
                isDoubleTap = true;
                drawAll();
            }
            return true;
        }
    };
    /**
     * The scale path turns pinches into chart zoom steps and ignores two-finger movement that is
     * mostly a pan.
     */
    private final ScaleGestureDetector.SimpleOnScaleGestureListener onScaleGestureListener
            = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

        private double previousScaleX;
        private double previousScaleY;
        private double previousCenterX;
        private double previousCenterY;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Guards the span divisions below against zero; returning false also leaves the
            // previous-value fields unchanged.
            if (detector.getCurrentSpanX() == 0 || detector.getPreviousSpanX() == 0
                    || detector.getCurrentSpanY() == 0 || detector.getPreviousSpanY() == 0) {
                return false;
            }
            // Because onScale ends with the superclass result, false, the detector keeps the
            // previous span from scale begin, so this ratio is cumulative since the pinch began
            // and dividing by previousScale gives this event's step. For example: begin span 200,
            // last 220, now 242 gives 1.21 / 1.1 = 1.1.
            double currentScaleX = detector.getCurrentSpanX() / detector.getPreviousSpanX();
            double currentScaleY = detector.getCurrentSpanY() / detector.getPreviousSpanY();
            double scaleXDiff = currentScaleX / previousScaleX;
            double scaleYDiff = currentScaleY / previousScaleY;
            double currentCenterX = detector.getFocusX();
            double currentCenterY = detector.getFocusY();
            double centerXDiffOrigin = currentCenterX - previousCenterX;
            double centerYDiffOrigin = currentCenterY - previousCenterY;
            // previousScale × previousSpan is the span at the last event, so this is the span
            // change in px for this event, 22 in the example above.
            double currentSpanDiffX = Math.abs(detector.getCurrentSpanX() - previousScaleX * detector.getPreviousSpanX());
            double currentSpanDiffY = Math.abs(detector.getCurrentSpanY() - previousScaleY * detector.getPreviousSpanY());
            // Zoom applies only if, on at least one axis, the span changed by more than 8 px and
            // by more than twice the focus shift, and the step is not exactly 1. A 10 px span
            // change with a 3 px focus move zooms, but with a 6 px move (12 > 10) it does not.
            if (enableDoubleTouchZoom
                    && ((Math.abs(centerXDiffOrigin) * 2 < currentSpanDiffX && currentSpanDiffX > 8)
                    || (Math.abs(centerYDiffOrigin) * 2 < currentSpanDiffY && currentSpanDiffY > 8))
                    && (!(scaleXDiff == 1.0 && scaleYDiff == 1.0))) {
                chart.setChartZoom(scaleXDiff, scaleYDiff, currentCenterX, currentCenterY);
                if (chart.updateDelegate != null) {
                    // The slider shows the zoom level read back from chart after the change.
                    float newSliderValue = (float)chart.getSliderPercentage();
                    chart.updateDelegate.setSliderValue(newSliderValue);
                }
                drawAll();
            }
            // Stored after every event, zoom or not, so the next step and span change are measured
            // from this one.
            previousScaleX = currentScaleX;
            previousScaleY = currentScaleY;
            previousCenterX = currentCenterX;
            previousCenterY = currentCenterY;
            return super.onScale(detector);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            isScaling = true;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Reset to 1 because the next pinch's cumulative ratio starts near 1. The focus from
            // here is the center baseline for the first event of the next pinch.
            isScaling = false;
            previousScaleX = 1;
            previousScaleY = 1;
            previousCenterX = detector.getFocusX();
            previousCenterY = detector.getFocusY();
            super.onScaleEnd(detector);
        }
    };
    //endregion
    //region scale
    private double	mScrollSpeedX = 0;
    private double	mScrollSpeedY = 0;
    /**
     * Serves both as the delay in ms between fling steps and as the ms factor that turns px/ms
     * speed into a step distance.
     */
    private final long mScrollInterval = 30;
    private double	mTimeLastTouch	= 0;
    private boolean mAutoScale = true;
    /**
     * Read by inertialScroll: while true, only the X speed decides when the fling stops.
     */
    private boolean autoScale = true;
    //endregion
    //region main
    public CLChartView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Both constructors end in the same initialize call.
     */
    public CLChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        // The library is initialized before the first CLChart is built; the gesture detectors and
        // the surface listener are set up only after chart exists, because their callbacks use it.
        CLChart.initializeLibrary(context);
        chart = new CLChart();
        touchPoint = new Point(0, 0);
        chart.setFontSizeSP((float) 11);
        chart.setPointDiameterSP((float) 6, (float) 3);
        chart.viewDelegate = this;
        gesture = new GestureDetector(getContext(), onGestureListener);
        scaleGesture = new ScaleGestureDetector(getContext(), onScaleGestureListener);
        setSurfaceTextureListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The old buffer is recycled before replacement; a zero width or height leaves it null,
        // which turns touch handling and drawing off until a real size arrives.
        super.onSizeChanged(w, h, oldw, oldh);
        if (fSkiaBitmap != null && !fSkiaBitmap.isRecycled()) {
            fSkiaBitmap.recycle();
        }
        if (w > 0 && h > 0) {
            fSkiaBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            fSkiaBitmap = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isReady() || !enableTouchEvent) {
            return false;
        }
        multiTap = event.getPointerCount() > 1;
        boolean refresh = false;
        if (!multiTap) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // hitArea and the long-press setting are refreshed only on a single-pointer
                // ACTION_DOWN, before the detector sees that down.
                areaHit = chart.hitArea(event.getX(), event.getY());
                if (!enableSingleTouchScroll && areaHit == 6) {
                    gesture.setIsLongpressEnabled(enableLongPress);
                }
                else {
                    gesture.setIsLongpressEnabled(false);
                }
            }
            refresh = gesture.onTouchEvent(event);
        }
        else {
            // A second finger cancels any pending press.
            if (chart.updateDelegate != null && isPressed) {
                chart.updateDelegate.singlePressCancel();
                isPressed = false;
            }
            refresh = scaleGesture.onTouchEvent(event);
            // Pans by the change in position of pointer id 0 since previousPoint, which moves only
            // when that pointer moved. For example, (100,200) to (110,195) offsets the chart by
            // (10,-5).
            if (previousPoint != null) {
                int pointerIndex = event.findPointerIndex(0);
                if (pointerIndex >= 0) {
                    int currentX = (int)event.getX(pointerIndex);
                    int currentY = (int)event.getY(pointerIndex);
                    int diffX = currentX - previousPoint.x;
                    int diffY = currentY - previousPoint.y;
                    if (diffX != 0 || diffY != 0) {
                        chart.setChartOffset(diffX, diffY);
                        previousPoint.x = (int)event.getX(pointerIndex);
                        previousPoint.y = (int)event.getY(pointerIndex);
                        refresh = true;
                        drawAll();
                    }
                }
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP) {
            // Cross-line labels show only while a finger is down.
            chart.showValueLineLabel(false);
            chart.showDateLineLabel(false);
            drawAll();
        }

        if (event.getAction() == MotionEvent.ACTION_POINTER_UP || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Order-line and separator drags are finished on any lift or cancel, and the method
            // returns early, so the paint end handling below is skipped for them.
            if (flickMode == FlickMode.FlickModeOrderLine || flickMode == FlickMode.FlickModeSeparator) {
                chart.canvasTouchesEnded(event.getX(), event.getY());
                chart.actionLineTouchesEnded();
                drawAll();
                return refresh;
            }
        }
        if (multiTap) {
            // For multi-pointer events, canvas and action-line touches are ended on each event,
            // not only on lift.
            chart.canvasTouchesEnded(event.getX(), event.getY());
            chart.actionLineTouchesEnded();
            drawAll();
        }
        else {
            // ペイントのタッチ終了
            if (event.getAction() == MotionEvent.ACTION_UP && chart.getPaintMode() != convertPaintModeToInt(PaintMode.kPaintModeOff)) {
                // Clear mode is used for one touch only: after it ends, the mode returns to
                // Select.
                boolean painterTouchesEnded = chart.painterTouchesEnded(event.getX(), event.getY());
                if (chart.updateDelegate != null) {
                    chart.updateDelegate.updatePaintModeButtons();
                    chart.updateDelegate.updateChartZoomInView();
                }
                if (chart.getPaintMode() == convertPaintModeToInt(PaintMode.kPaintModeClear)) {
                    chart.setPaintMode(convertPaintModeToInt(PaintMode.kPaintModeSelect));
                }
                if (painterTouchesEnded) {
                    drawAll();
                }
            }
        }
        return refresh;
    }

    @Override
    protected void finalize() throws Throwable {
        fSkiaBitmap = null;
        super.finalize();
    }
    //endregion

    //region publics
    public void changeScaleMode() {
        // Flips the local copy and pushes it to chart; the inertial loop's stop rule reads the
        // same flag.
        autoScale = !autoScale;
        chart.setAutoScale(autoScale);
    }

    public void setScaleMode(boolean mAutoScale) {
        // Both fields are set so that later toggles through changeScaleMode start from the value
        // given here.
        this.mAutoScale = mAutoScale;
        this.autoScale = mAutoScale;
        chart.setAutoScale(mAutoScale);
    }

    private void moveChartPX(int intervalPX) {
        setChartOffsetPX(intervalPX);
    }

    private void moveChartPoint(Point fromPoint, Point toPoint) {
        setChartOffset(fromPoint.x - toPoint.x, fromPoint.y - toPoint.y);
    }

    public PaintMode getPaintMode() {
        return convertIntToPaintMode(chart.getPaintMode());
    }

    public void setPaintMode(PaintMode mode) {
        chart.setPaintMode(convertPaintModeToInt(mode));
    }

    public boolean hasPaintContents() {
        return chart.hasPaintContents();
    }

    public boolean isZoomInEnable() {
        return chart.isZoomInEnable();
    }

    /**
     * Returns the crop origin for the zoom-in image. The crop is half the focus area and is
     * centered on the point, clamped into the bitmap. With a 400×300 focus area, point (50,500)
     * and a 1080×1600 bitmap, x is -50 clamped to 0 and y is 425, giving a 200×150 crop at
     * (0,425). It needs a non-null bitmap and a focus area whose halves fit in it.
     */
    private Point moveFocusArea(Point point) {
        Point returnPoint = new Point(0,0);
        int x = point.x - (int) (focusAreaWidth / 4.0f);
        int y = point.y - (int) (focusAreaHeight / 4.0f);
        returnPoint.x = Math.max(returnPoint.x, x);
        returnPoint.x = Math.min(returnPoint.x, fSkiaBitmap.getWidth() - (int) (focusAreaWidth / 2.0f));
        returnPoint.y = Math.max(returnPoint.y, y);
        returnPoint.y = Math.min(returnPoint.y, fSkiaBitmap.getHeight() - (int) (focusAreaHeight / 2.0f));
        return returnPoint;
    }

    public void clearAllPaintContents() {
        // Redraws at once so the removed drawings disappear without waiting for a touch.
        chart.removeAllPainters();
        drawAll();
    }

    public String savePainters() {
        return chart.savePainters();
    }

    public void loadPainters(String savedData) {
        // Does not redraw; the loaded drawings show on the next drawAll.
        chart.loadPainters(savedData);
    }

    public void setFocusAreaSize(int screenWidth, int screenHeight) {
        focusAreaWidth = screenWidth;
        focusAreaHeight = screenHeight;
    }

    public void setZoomWithSliderValue(double sliderValue, double centerX, double centerY) {
        // Only passes the slider value to chart; neither the view nor the slider is redrawn here.
        chart.setChartZoomBySlider(sliderValue, centerX, centerY);
    }

    @Override
    public void stopScroll() {
        mScrollSpeedX = 0;
        mScrollSpeedY = 0;
        handler.removeCallbacks(inertialScroll);
    }

    public boolean isReady() {
        // The bitmap doubles as the readiness flag because it exists only after a positive size
        // change.
        return fSkiaBitmap != null;
    }
    //endregion

    //region helpers

    private void setViewSizeWithoutDraw(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    private void setChartOffset(int currentX, int currentY) {
        chartOffsetPX = currentX;
        chartOffsetPY = currentY;
        chart.setChartOffset(currentX ,currentY);
    }

    private void setChartOffsetPX(int currentX) {
        chartOffsetPX = currentX;
        chart.setChartOffset(currentX ,0.0);
    }

    protected void drawAll() {
        // Skipped when not ready or when lockCanvas gives no canvas, for example while the surface
        // is unavailable.
        if (!isReady()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        // Steps run in a fixed order: chart renders, the bitmap is copied to the canvas, the
        // zoom-in crop is cut from that same frame, the delegate refreshes its values, and then
        // the canvas is posted.
        chart.drawIntoBitmap(fSkiaBitmap);
        canvas.drawBitmap(fSkiaBitmap, 0, 0, null);
        if (chart.isZoomInEnable()) {
            Point focusPoint = moveFocusArea(touchPoint);
            // A new crop bitmap is built on every draw while zoom-in is on, sized to half the
            // focus area.
            Bitmap zoomBitmap = Bitmap.createBitmap(fSkiaBitmap, focusPoint.x, focusPoint.y, (int) (focusAreaWidth / 2.0f), (int) (focusAreaHeight / 2.0f));
            if (chart.updateDelegate != null) {
                chart.updateDelegate.setChartZoomInImage(zoomBitmap);
            }
        }
        if (chart.updateDelegate != null) {
            chart.updateDelegate.updateFourValueInfo();
        }
        unlockCanvasAndPost(canvas);
    }
    //endregion

    //region scroll
    final Handler handler = new Handler();
    /**
     * Each run first decays both speeds by 2% and stops once they fall below 0.05 px/ms; with
     * autoScale only X counts. From 1.5 px/ms, 0.98^n < 1/30 needs n ≈ 169 steps, about 5 s at 30
     * ms each.
     */
    final Runnable inertialScroll = new Runnable() {
        @Override
        public void run() {
            mScrollSpeedX *= 0.98;
            mScrollSpeedY *= 0.98;
            if ((autoScale && Math.abs(mScrollSpeedX) < 0.05)
                    || (!autoScale && Math.abs(mScrollSpeedX) < 0.05 && Math.abs(mScrollSpeedY) < 0.05)){
                mScrollSpeedX = 0;
                mScrollSpeedY = 0;
                handler.removeCallbacks(inertialScroll);
                return;
            }
            double intervalPX = mScrollSpeedX * mScrollInterval;
            double intervalPY = mScrollSpeedY * mScrollInterval;
            // If chart reports the offset could not be applied, the X speed is zeroed and the loop
            // is not posted again, so this draw is the last step.
            if (!chart.setChartOffset(intervalPX, intervalPY)) {
                mScrollSpeedX = 0;
            }
            else {
                handler.postDelayed(this, mScrollInterval);
            }
            drawAll();
        }
    };
    //endregion
}
