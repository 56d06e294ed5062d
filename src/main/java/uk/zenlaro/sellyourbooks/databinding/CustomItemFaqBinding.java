/*
 * Declares the view fields and the bound GetFaqDataResponse for the custom_item_faq layout, plus
 * static factories that inflate it or bind an existing view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions. Those versions
 * delegate to ViewDataBinding with R.layout.custom_item_faq and cast the result. The subclass
 * supplies the views through the protected constructor and implements setItem, while getItem
 * returns the stored mItem, which may be null.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse;

public abstract class CustomItemFaqBinding extends ViewDataBinding {
    public final ConstraintLayout dropOffPoint;
    public final ImageView icon1;
    public final TextView title;
    @Bindable
    protected GetFaqDataResponse mItem;

    /**
     * The views are passed positionally in this order, and the subclass must match it.
     */
    protected CustomItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dropOffPoint, ImageView icon1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropOffPoint = dropOffPoint;
        this.icon1 = icon1;
        this.title = title;
    }

    public static CustomItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated row is added to root or only sized by it.
        return (CustomItemFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item_faq, root, attachToRoot, component);
    }

    public static CustomItemFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so no parent layout parameters apply.
        return (CustomItemFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item_faq, null, false, component);
    }

    public static CustomItemFaqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqBinding bind(View view, Object component) {
        // The cast holds only for views inflated from custom_item_faq.
        return (CustomItemFaqBinding) bind(component, view, R.layout.custom_item_faq);
    }

    public abstract void setItem(@Nullable GetFaqDataResponse Item);
    @Nullable
    public GetFaqDataResponse getItem() {
        return mItem;
    }
}
