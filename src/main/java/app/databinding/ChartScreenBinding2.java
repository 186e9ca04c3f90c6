/*
 * Abstract base for a chart screen's binding that exposes its buttons, layouts, images, text views
 * and two ViewAnimators as final public fields. It also holds a nullable ChartViewModel. A
 * subclass supplies every view in the constructor's fixed parameter order, and each is stored
 * exactly once. The view model reaches mChartViewModel only through the subclass's implementation
 * of setChartViewModel, and getChartViewModel reads that field back. Many parameters share a type,
 * so the order of arguments, not their names, decides which field a view lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel;
import com.fenlazo.kabu.kaburoid.ui.product.chart.sample.SkiaDrawView2;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ChartActionButton;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ChartScrollableHost;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ChartSeekBar;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ChartScreenBinding2 extends ViewDataBinding {
    /**
     * The fourteen buttons from firstButton to fourteenthButton are matched only by position: the
     * n-th MaterialButton argument of the constructor becomes the n-th of these fields.
     */
    @NonNull

    public final MaterialButton firstButton;
    @NonNull

    public final MaterialButton secondButton;
    @NonNull

    public final MaterialButton thirdButton;
    @NonNull

    public final MaterialButton fourthButton;
    @NonNull

    public final MaterialButton fifthButton;
    @NonNull

    public final MaterialButton sixthButton;
    @NonNull

    public final MaterialButton seventhButton;
    @NonNull

    public final MaterialButton eighthButton;
    @NonNull

    public final MaterialButton ninthButton;
    @NonNull

    public final MaterialButton tenthButton;
    @NonNull

    public final MaterialButton eleventhButton;
    @NonNull

    public final MaterialButton twelfthButton;
    @NonNull

    public final MaterialButton thirteenthButton;
    @NonNull

    public final MaterialButton fourteenthButton;
    /**
     * Filled from the constructor parameter actionButton.
     */
    @NonNull

    public final ChartActionButton chartActionButton;
    /**
     * The seek bar, the header, body and footer layouts and the scroll host are taken in this
     * order from the arguments that follow actionButton.
     */
    @NonNull

    public final ChartSeekBar seekBar;
    @NonNull

    public final ConstraintLayout headerLayout;
    @NonNull

    public final LinearLayout bodyLayout;
    @NonNull

    public final ChartScrollableHost scrollHost;
    @NonNull

    public final LinearLayout footerLayout;
    @NonNull

    public final ConstraintLayout contentLayout;
    @NonNull

    public final FrameLayout frameLayout;
    @NonNull

    public final MaterialCardView cardView;
    @NonNull

    public final LinearLayout leftLayout;
    @NonNull

    public final MaterialCardView containerRightButtons;
    @NonNull

    public final ErrorView errorView;
    @NonNull

    public final Guideline guideline;
    /**
     * Three plain ImageViews and one AppCompatImageView come from consecutive arguments, so moving
     * an image argument shifts every later image field.
     */
    @NonNull

    public final ImageView firstImage;
    @NonNull

    public final ImageView secondImage;
    @NonNull

    public final ImageView thirdImage;
    @NonNull

    public final AppCompatImageView appCompatImage;
    @NonNull

    public final RecyclerView recyclerView;
    /**
     * Filled from the constructor parameter drawView.
     */
    @NonNull

    public final SkiaDrawView2 skiaDrawView;
    @NonNull

    public final TextView titleText;
    @NonNull

    public final TextView subtitleText;
    /**
     * Filled from the parameter priceText, the first TextView argument after subtitleText.
     */
    @NonNull

    public final TextView textOpenPrice;
    @NonNull

    public final TextView changeText;
    /**
     * Filled from volumeText. highText, lowText and openText then fill the three title fields
     * below in that order.
     */
    @NonNull

    public final TextView textVolume;
    @NonNull

    public final TextView textHighPriceTitle;
    @NonNull

    public final TextView textLowPriceTitle;
    @NonNull

    public final TextView textOpenPriceTitle;
    /**
     * Filled from closeText. averageText keeps its own name, and dateText becomes textDate.
     */
    @NonNull

    public final TextView textClosePrice;
    @NonNull

    public final TextView averageText;
    @NonNull

    public final TextView textDate;
    /**
     * chartAnimator and detailAnimator are the last two positional arguments, given before the
     * fully named buttonCancel group.
     */
    @NonNull

    public final ViewAnimator chartAnimator;
    @NonNull

    public final ViewAnimator detailAnimator;
    /**
     * Stays null until a subclass's setChartViewModel stores a value, so callers of
     * getChartViewModel must handle null.
     */
    protected ChartViewModel mChartViewModel;
    /**
     * This group and the fields after it come from the trailing constructor parameters, which
     * already carry the field names, so each argument maps to the field of the same name.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDelete;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDeleteAll;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGoToOrderScreen;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonInterval;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPaint;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRotate;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSettings;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTechnicalSettings;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonToggleRightButtons;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonToggleTopButtons;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonViewType;
    /**
     * containerProgressBar and containerTopButtons are the two FrameLayout arguments after
     * buttonViewType, kept apart from the earlier positional frameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout containerProgressBar;
    @NonNull
    public final android.widget.FrameLayout containerTopButtons;
    @NonNull
    public final android.widget.ImageView imageMagnet;
    @NonNull
    public final android.widget.ImageView imageMarketPriceBuy;
    @NonNull
    public final android.widget.ImageView imageMarketPriceSell;
    @NonNull
    public final android.widget.ImageView imagePreview;
    /**
     * The last four TextViews, down to textSelectedLineInfo, close the parameter list, and a
     * subclass must pass them after the four named images.
     */
    @NonNull
    public final android.widget.TextView textChartActionMessage;
    @NonNull
    public final android.widget.TextView textHighPrice;
    @NonNull
    public final android.widget.TextView textLowPrice;
    @NonNull
    public final android.widget.TextView textSelectedLineInfo;
    /**
     * A subclass must pass the arguments in exactly this order. Many neighbouring parameters share
     * a type, such as fourteen MaterialButtons in a row and runs of TextViews, so a misplaced
     * argument compiles and attaches the wrong view.
     */
    protected ChartScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        , MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton
        , MaterialButton seventhButton, MaterialButton eighthButton, MaterialButton ninthButton
        , MaterialButton tenthButton, MaterialButton eleventhButton
        , MaterialButton twelfthButton, MaterialButton thirteenthButton
        , MaterialButton fourteenthButton, ChartActionButton actionButton, ChartSeekBar seekBar
        , ConstraintLayout headerLayout, LinearLayout bodyLayout, ChartScrollableHost scrollHost
        , LinearLayout footerLayout, ConstraintLayout contentLayout, FrameLayout frameLayout
        , MaterialCardView cardView, LinearLayout leftLayout, LinearLayout rightLayout
        , ErrorView errorView, Guideline guideline, ImageView firstImage, ImageView secondImage
        , ImageView thirdImage, AppCompatImageView appCompatImage, RecyclerView recyclerView
        , SkiaDrawView2 drawView, TextView titleText, TextView subtitleText, TextView priceText
        , TextView changeText, TextView volumeText, TextView highText, TextView lowText
        , TextView openText, TextView closeText, TextView averageText, TextView dateText
        , ViewAnimator chartAnimator, ViewAnimator detailAnimator
        , com.google.android.material.button.MaterialButton buttonCancel
        , com.google.android.material.button.MaterialButton buttonDelete
        , com.google.android.material.button.MaterialButton buttonDeleteAll
        , com.google.android.material.button.MaterialButton buttonGoToOrderScreen
        , com.google.android.material.button.MaterialButton buttonInterval
        , com.google.android.material.button.MaterialButton buttonPaint
        , com.google.android.material.button.MaterialButton buttonRotate
        , com.google.android.material.button.MaterialButton buttonSettings
        , com.google.android.material.button.MaterialButton buttonTechnicalSettings
        , com.google.android.material.button.MaterialButton buttonToggleRightButtons
        , com.google.android.material.button.MaterialButton buttonToggleTopButtons
        , com.google.android.material.button.MaterialButton buttonViewType
        , android.widget.FrameLayout containerProgressBar
        , android.widget.FrameLayout containerTopButtons
        , android.widget.ImageView imageMagnet
        , android.widget.ImageView imageMarketPriceBuy
        , android.widget.ImageView imageMarketPriceSell
        , android.widget.ImageView imagePreview
        , android.widget.TextView textChartActionMessage
        , android.widget.TextView textHighPrice
        , android.widget.TextView textLowPrice
        , android.widget.TextView textSelectedLineInfo) {
        // ViewDataBinding receives only the component, root and local field count; every view is
        // stored by the assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        // The named fields are assigned first and the positional ones after. Order does not matter
        // because each final field is written exactly once, and Java rejects the class if any
        // final field is left unassigned or assigned twice.
        this.buttonCancel = buttonCancel;
        this.buttonDelete = buttonDelete;
        this.buttonDeleteAll = buttonDeleteAll;
        this.buttonGoToOrderScreen = buttonGoToOrderScreen;
        this.buttonInterval = buttonInterval;
        this.buttonPaint = buttonPaint;
        this.buttonRotate = buttonRotate;
        this.buttonSettings = buttonSettings;
        this.buttonTechnicalSettings = buttonTechnicalSettings;
        this.buttonToggleRightButtons = buttonToggleRightButtons;
        this.buttonToggleTopButtons = buttonToggleTopButtons;
        this.buttonViewType = buttonViewType;
        this.containerProgressBar = containerProgressBar;
        this.containerTopButtons = containerTopButtons;
        this.imageMagnet = imageMagnet;
        this.imageMarketPriceBuy = imageMarketPriceBuy;
        this.imageMarketPriceSell = imageMarketPriceSell;
        this.imagePreview = imagePreview;
        this.textChartActionMessage = textChartActionMessage;
        this.textHighPrice = textHighPrice;
        this.textLowPrice = textLowPrice;
        this.textSelectedLineInfo = textSelectedLineInfo;
        // From here on, each field takes the argument at its matching position in the parameter
        // list.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thirteenthButton;
        this.fourteenthButton = fourteenthButton;
        this.chartActionButton = actionButton;
        this.seekBar = seekBar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.scrollHost = scrollHost;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.containerRightButtons = cardView;
        this.errorView = errorView;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.appCompatImage = appCompatImage;
        this.recyclerView = recyclerView;
        this.skiaDrawView = drawView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Several text parameters are stored under different names: priceText, volumeText,
        // highText, lowText, openText, closeText and dateText fill textOpenPrice, textVolume,
        // textHighPriceTitle, textLowPriceTitle, textOpenPriceTitle, textClosePrice and textDate.
        this.textOpenPrice = priceText;
        this.changeText = changeText;
        this.textVolume = volumeText;
        this.textHighPriceTitle = highText;
        this.textLowPriceTitle = lowText;
        this.textOpenPriceTitle = openText;
        this.textClosePrice = closeText;
        this.averageText = averageText;
        this.textDate = dateText;
        this.chartAnimator = chartAnimator;
        this.detailAnimator = detailAnimator;
    }

    /**
     * Declared without a body, so each concrete binding decides how the given view model, which
     * may be null, is stored in mChartViewModel.
     */
    public abstract void setChartViewModel(@Nullable ChartViewModel chartViewModel);

    @Nullable
    public ChartViewModel getChartViewModel() {
        // Returns whatever was last stored in mChartViewModel, or null if nothing has been stored
        // yet.
        return mChartViewModel;
    }
}
