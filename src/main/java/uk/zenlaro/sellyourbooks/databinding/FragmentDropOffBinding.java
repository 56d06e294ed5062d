/*
 * Holds final references to the views of the fragment_drop_off layout: a map container, name,
 * address and radio text views, a directions row, and three nested bindings for search, loading
 * and toolbar. It declares no layout variables, so no data is set into it. Callers create it
 * through the static inflate and bind factories, which let the data binding library pick the
 * concrete subclass that fills these fields once.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are public and final, so callers reach each view directly without a lookup.
 */
public abstract class FragmentDropOffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address1;
    @NonNull
    public final android.widget.LinearLayout directions;
    /**
     * enterNumberLayout, loading and toolbarLayout are nested bindings for included layouts; their
     * own views sit behind them.
     */
    @NonNull
    public final uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding enterNumberLayout;
    @NonNull
    public final android.widget.LinearLayout fragmentContainer;
    @NonNull
    public final android.widget.RelativeLayout layoutMain;
    @NonNull
    public final uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding loading;
    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView radio;
    @NonNull
    public final uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding toolbarLayout;
    /**
     * _localFieldCount is the number of observed fields the superclass tracks, supplied by the
     * concrete subclass.
     */
    protected FragmentDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address1
        , android.widget.LinearLayout directions
        , uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding enterNumberLayout
        , android.widget.LinearLayout fragmentContainer
        , android.widget.RelativeLayout layoutMain
        , uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding loading
        , android.widget.FrameLayout mapContainer
        , android.widget.TextView name
        , android.widget.TextView radio
        , uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address1 = address1;
        this.directions = directions;
        this.enterNumberLayout = enterNumberLayout;
        this.fragmentContainer = fragmentContainer;
        this.layoutMain = layoutMain;
        this.loading = loading;
        this.mapContainer = mapContainer;
        this.name = name;
        this.radio = radio;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * Inflates fragment_drop_off under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDropOffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDropOffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDropOffBinding) ViewDataBinding.inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_drop_off, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentDropOffBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDropOffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDropOffBinding) ViewDataBinding.inflateInternal(inflater, uk.zenlaro.sellyourbooks.R.layout.fragment_drop_off, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already the root of an inflated fragment_drop_off layout.
     */
    @NonNull
    public static FragmentDropOffBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDropOffBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentDropOffBinding)bind(bindingComponent, view, uk.zenlaro.sellyourbooks.R.layout.fragment_drop_off);
    }
}
