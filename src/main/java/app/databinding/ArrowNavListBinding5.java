package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ArrowNavListBinding5 extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ErrorView errorView;
    public final ArrowNavNestedScrollView scrollView;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final RecyclerView recyclerFourth;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ViewAnimator contentAnimator;

    protected ArrowNavListBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ErrorView errorView, ArrowNavNestedScrollView scrollView, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, RecyclerView recyclerFourth, SwipeRefreshLayout refreshLayout, TextView firstTextView, TextView secondTextView, ViewAnimator contentAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentAnimator = contentAnimator;
    }

}
