package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellDetailBinding2 extends ViewDataBinding {
    @NonNull

    public final BuySellView buySellView;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final TextView thirdText;
    @NonNull

    public final TextView fourthText;
    @NonNull

    public final TextView fifthText;
    @NonNull

    public final TextView sixthText;
    @NonNull

    public final TextView seventhText;
    @NonNull

    public final TextView eighthText;
    @NonNull

    public final TextView ninthText;
    @NonNull

    public final TextView tenthText;
    @NonNull

    public final TextView eleventhText;
    @NonNull

    public final TextView twelfthText;
    protected BuySellDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText
        , TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText
        , TextView twelfthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
    }
}
