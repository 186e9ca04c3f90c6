/*
 * A Java front end for a native chart engine, loaded from the "chart" library. Each instance owns
 * a native chart handle: initialize creates it in the constructor, and uninitialize releases it in
 * finalize. The static initializeLibrary must run before the first instance is built, because the
 * constructor reads the shared static context for its scale factor. On its first call,
 * initializeLibrary copies the asset font and image folders into the app's files directory and
 * passes both paths to native code. Most methods forward straight to native code. The Java
 * wrappers convert sp sizes to pixels and notify the delegates on settings and paint-mode changes.
 */
package com.fenlazo.util.chart;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CLChart {
  /**
   * An empty fontPath marks that assets have not been copied yet, and initializeLibrary uses it as
   * its run-once guard. The context is shared by every instance, and the last value passed to
   * initializeLibrary wins.
   */
  private static String fontPath;
  private static Context context;

  static {
    // The native library loads when the class is first initialized, so a missing library fails on
    // first use of CLChart, before any instance exists.
    System.loadLibrary("chart");
    fontPath = "";
    context = null;
  }

  /**
   * Lets the hosting view be told to stop any scroll in progress. setChartSettings is the only
   * caller here.
   */
  public interface ChartViewDelegate {
    void stopScroll();
  }

  // handle of the chart object, used by native code
  private long nativeChart = 0;

  /**
   * The delegates are public fields and can be set either directly or through the setters below.
   * Each is null-checked before it is called.
   */
  public ChartUpdateDelegate updateDelegate;
  public ChartUpdateStockDelegate updateStockDelegate;
  public ChartViewDelegate viewDelegate;

  public CLChart() {
    initialize();

    // The scale factor is the number of pixels in one sp. For example, a scaled density of 3.0
    // gives 3.0. This line needs initializeLibrary to have set the context; with a null context it
    // throws.
    setScaleFactor(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics()));
  }

  /**
   * Called once, from the first initializeLibrary call, with the copied font and image folder
   * paths.
   */
  private static native void setResourcePath(String fontPath, String imagePath);

  /**
   * Runs first in the constructor, before any other native call on this instance.
   */
  private native void initialize();

  @Override
  protected void finalize() throws Throwable {
    try {
      uninitialize();
    } finally {
      super.finalize();
    }
  }

  private native void uninitialize();

  /**
   * Called once, from the constructor.
   */
  private native void setScaleFactor(double scale);

  private static native void setFontPath(String path);

  /**
   * Reached through setChartSettings, which also stops scrolling after the settings are applied.
   */
  private native void setChartSettingsNative(CLChartSettings settings);

  /**
   * Reached only through setFontSizeSP, which converts sp to whole pixels first.
   */
  private native void setFontSizePX(int size);

  private native void setLineTouchRange(int range);

  private native void setPointDiameter(int firstDiameter, int secondDiameter);

  private native void setPointTouchRange(int range);

  /**
   * New settings are applied first, and then any scroll in progress is stopped, if a view delegate
   * is present.
   */
  public void setChartSettings(CLChartSettings settings) {
    setChartSettingsNative(settings);
    if (viewDelegate != null)
      viewDelegate.stopScroll();
  }

  /**
   * Without a context there is no display metrics object, so the call does nothing. The pixel size
   * is truncated: 11sp at a scaled density of 2.75 is 30.25 and becomes 30.
   */
  public void setFontSizeSP(float size) {
    if (context == null)
      return;

    setFontSizePX((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
  }

  public void setLineTouchRange(float range) {
    if (context == null)
      return;

    // The range is converted with the sp unit even though the method name does not say so.
    setLineTouchRange((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, range, context.getResources().getDisplayMetrics()));
  }

  public void setPointDiameterSP(float firstDiameter, float secondDiameter) {
    if (context == null)
      return;

    // Each diameter is converted and truncated separately. For example, 5sp and 7sp at a scaled
    // density of 2.0 give 10 and 14 pixels.
    setPointDiameter((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, firstDiameter, context.getResources().getDisplayMetrics()),
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, secondDiameter, context.getResources().getDisplayMetrics()));
  }

  public void setPointTouchRange(float range) {
    if (context == null)
      return;

    setPointTouchRange((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, range, context.getResources().getDisplayMetrics()));
  }

  public void setUpdateDelegate(ChartUpdateDelegate updateDelegate) {
    this.updateDelegate = updateDelegate;
  }

  public void setUpdateStockDelegate(ChartUpdateStockDelegate updateStockDelegate) {
    this.updateStockDelegate = updateStockDelegate;
  }

  public static void initializeLibrary(Context ctx) {
    // The context is stored on every call, even when the assets have already been copied.
    context = ctx;

    if (fontPath.length() > 0)
      return;

    // Both folders go under the app's internal files directory, for example files/fonts and
    // files/images.
    String strFilesPath = ctx.getApplicationContext().getFilesDir().toString();
    fontPath = copyAssetsFiles(ctx, "fonts", strFilesPath);
    String imagePath = copyAssetsFiles(ctx, "images", strFilesPath);
    setResourcePath(fontPath, imagePath);
  }

  /**
   * Mirrors one asset folder into targetFilesPath/subDirName and returns that path. It returns
   * null only if the folder cannot be created. Names with a dot are copied as files. A name
   * without a dot is listed: an empty listing means it is a file, otherwise the method recurses
   * into it. Existing files of the same name are overwritten.
   */
  private static String copyAssetsFiles(Context ctx, String subDirName, String targetFilesPath) {
    String dirPath = targetFilesPath + "/" + subDirName;
    File f = new File(dirPath);
    if (!f.exists()) {
      // mkdir creates only the last path level. Nested folders work because the recursive call
      // comes after the parent folder has already been made.
      f.mkdir();
    }
    if (!f.exists()) {
      return null;
    }

    InputStream inputStream;
    int size;
    try {
      AssetManager assets = ctx.getResources().getAssets();
      String[] names = assets.list(subDirName);
      // One 8 KB buffer is reused for every file copied in this call.
      byte[] buffer = new byte[8192];

      for(String name: names){
        if (name.contains(".")) {
          String inputStr = subDirName + "/" + name;
          String outputStr = dirPath + "/" + name;

          inputStream = assets.open(inputStr);
          FileOutputStream outStream = new FileOutputStream(outputStr);
          // read returns -1 at end of stream. Only the bytes actually read are written, so the
          // last partial chunk is not padded.
          while( (size = inputStream.read(buffer, 0, buffer.length)) != -1 ){
            outStream.write(buffer, 0, size);
          }
          outStream.flush();
          outStream.close();
          inputStream.close();
        } else {
          // no extension: may be a folder
          String[] files = assets.list(subDirName + "/" + name);
          if (files.length == 0) {
            // is file
            String inputStr = subDirName + "/" + name;
            String outputStr = dirPath + "/" + name;

            inputStream = assets.open(inputStr);
            FileOutputStream outStream = new FileOutputStream(outputStr);
            while ((size = inputStream.read(buffer, 0, buffer.length)) != -1) {
              outStream.write(buffer, 0, size);
            }
            outStream.flush();
            outStream.close();
            inputStream.close();
          } else {
            // The nested path keeps the same target root, so fonts/ja lands in files/fonts/ja. The
            // returned path is not needed here.
            copyAssetsFiles(ctx, subDirName + "/" + name, targetFilesPath);
          }
        }
      }
    } catch (IOException e) {
    }

    // The folder path is returned even when an IOException stopped the copy partway, so callers
    // cannot tell a partial copy from a full one.
    return dirPath;
  }

  public native void loadPainters(String xml);

  public native String savePainters();

  public native void removeAllPainters();

  public native void removeSelectPainter();

  /**
   * Changes the mode without any notification. The public setPaintMode adds the selection-change
   * callback.
   */
  private native void setPaintModeNative(int mode);

  public void setPaintMode(int mode) {
    // Selection is sampled before and after the change. updateDelegate is told only when the mode
    // change flipped the selection state, for example when a selected painter is deselected.
    boolean painterSelected = isPainterSelected();
    setPaintModeNative(mode);
    if (painterSelected != isPainterSelected()) {
      if (updateDelegate != null)
        updateDelegate.painterSelectionChanged();
    }
  }

  public native int getPaintMode();

  public native boolean hasPaintContents();

  public native boolean painterTouchesEnded(double xPos, double yPos);

  public native boolean painterTouchesBegan(double xPos, double yPos);

  public native boolean painterTouchesMoved(double xPos, double yPos);

  public native boolean painterTouchesCanceled(double xPos, double yPos);

  /**
   * Also read twice by setPaintMode to detect selection changes.
   */
  public native boolean isPainterSelected();


  public native int hitArea(double xPos, double yPos);

  public native void moveSelectedSeparator(double yPos);

  public native boolean moveSelectedOrder(double yPos);

  public native void canvasTouchesEnded(double xPos, double yPos);

  public native void actionLineTouchesEnded();

  public native void canvasTouchesCanceled(double xPos, double yPos);

  public native int hitSeparator(double xPos, double yPos);

  public native boolean hitCross(double xPos, double yPos);

  public native void removeCrossLine();

  public native void addChartData(List<CLChartData> data);

  /**
   * The two overloads differ only by the extra stock number string.
   */
  public native void setChartData(List<CLChartData>data);

  public native void setChartData(List<CLChartData> data, String stockNo);

  public native void setSampleData(String stockNo);

  public native void updateLastRecord(CLChartData data);

  public native void setMaxDataCount(int maxCnt);

  public native void setChartAreaRatio(List<Double> ratio);

  public native List<Double> getChartAreaRatio();

  public native void setAutoScale(boolean autoScale);

  public native boolean isAutoScale();

  public native double getChartScrollPos();

  public native void setChartScrollPos(double pos);

  public native void setDeviceOrientation(boolean isDevOrientPortrait);

  public native void setGridSize(double gridWidth, double gridHeight);

  public native void setGridNum(double horizontalNum, double verticalNum);

  public native boolean setChartOffset(double xOffset, double yOffset);

  public native void setChartZoom(double xZoom, double yZoom, double cutLeft, double margin);

  public native void setChartZoomBySlider(double sliderPos, double sliderBase, double magFactor);

  public native double getSliderPercentage();

  public native void setChartZoomRange(double zoomRange, double zoomBase);

  public native boolean isZoomInEnable();

  public native PointF getZoomInPoint();

  public native void setCrossPos(double xPos, double yPos);

  public native boolean cancelOrder(int orderID);

  public native void cancelAllOrders();

  public native boolean fireOrder(int orderID);

  public native boolean contractOrder(int orderID);

  public native void setAskPosition(double price);

  public native void setBidPosition(double price);

  public native void removeAskPosition();

  public native void removeBidPosition();

  /**
   * Spot and stock-position types are passed as the enums in CLChartConstants, which map integer
   * ids to constants.
   */
  public native void removeSpotPosition(CLChartConstants.SpotType spotType);

  public native void setSpotPosition(CLChartConstants.SpotType spotType, double price);

  public native void setLastClosingPriceStock(double closingPrice);

  public native void removeLastClosingPriceStock();

  public native void setAskStockPosition(CLChartConstants.PositionStockType posStockType, double price);

  public native void setBidStockPosition(CLChartConstants.PositionStockType posStockType, double price);

  public native void removeAskStockPosition(CLChartConstants.PositionStockType posStockType);

  public native void removeBidStockPosition(CLChartConstants.PositionStockType posStockType);

  public native void setAlert(int alertID, double price);

  public native void removeAlert(int alertID);

  public native void enableSeparatorTouch(boolean enable);

  public native void setSelectedOrderConditionFirst(boolean isLimit);

  public native void setSelectedOrderConditionSecond(boolean isLong);

  public native void setSelectedStopOrderCondition(boolean isStop);

  public native int getOrderType(int id);

  public native boolean isAskOrderSelected();

  public native boolean isLimitOrderSelected();

  /**
   * These overloads are told apart by their argument count: two or three booleans.
   */
  public native void setSelectedOrderCondition(boolean isLimit, boolean shortPos);

  public native void setSelectedOrderCondition(boolean isLong, boolean isLimit, boolean isStop);

  public native void setNormalOrderValue(int id, double price);

  public native void setOcoOrderValue(int id, double tradeValue, double profitOrderValue);

  public native void setStopLimitOrderValue(int id, double tradeValue, double profitOrderValue);

  public native void setStopMarketOrderValue(int id, double tradeValue);

  public native void setIfdOrderValue(int id, double tradeValue, double profitOrderValue);

  public native void setIfdOcoOrderValue(int id, double tradeValue, double profitOrderValue, double lossOrderValue);

  public native void setNormalStockOrderValue(int id, double price);

  public native void setActionEditMode(boolean isLong, boolean isLimit);

  public native void cancelEditOrder();

  public native int getActionType();

  public native boolean getActionEditMode();

  public native boolean isAskOrder(int id);

  public native double getOrderValue(int id, boolean isStockOrder, boolean isStopLimit);

  public native void setCrossVLine(double yVal);

  public native void setCrossHLine(double xVal);

  public native void setCrossValue(double xVAl);

  public native double getCrossValue();

  public native double getCrossValueRaw();

  public native long getCrossDate();

  public native long getCrossTick();

  public native void setCrossDate(long date);

  public native void setCrossDateAndTick(long date, long tick);

  public native int getSelectedSpot();

  public native int getSelectedAskStock();

  public native int getSelectedBidStock();

  public native int getSelectedLineColor();

  public native int getSelectedOrderId();

  public native void setCurrentBidAsk(double bid, double ask);

  /**
   * The caller supplies and owns the Bitmap, and the native call reports success as a boolean.
   */
  public native boolean drawIntoBitmap(Bitmap bitmap);

  public native int addNormalOrder(boolean isShort, boolean isAskLimit, double value);

  public native int addOcoOrder(boolean isShort, boolean isAskLimit, double value, double profitValue);

  public native int addStopLimitOrder(boolean isShort, boolean isAskLimit, boolean isLimitOrder, double value, double profitValue);

  public native int addStopMarketOrder(boolean isShort, double value, boolean isAddOrder);

  public native int addIfdOrder(boolean isShort, double value, double profitValue);

  public native int addIfdOcoOrder(boolean isShort, double value, double profitValue, double lossValue);

  public native int addNormalStockOrder(boolean isShort, double value);

  public native void setBoUnits(List<CLChartBoUnit> units);

  public native boolean isOscillatorValueLineShowing();

  public native CLChartOscillatorLineInfo getOscillatorLine();

  public native void restoreOscillatorLine(CLChartOscillatorLineInfo info);

  public native void showDateLineLabel(boolean show);

  public native void showValueLineLabel(boolean show);

  public native double getDisplayMinValue();

  public native double getDisplayMaxValue();

  public native int getDisplayIndex();

  public native CLChartData getDisplayRecord();

  public native boolean isValueLineShowing();

  public native void deselectActionLine();

  public native void useDifferentNumberFont(boolean useDifferentNumberFont);
}
