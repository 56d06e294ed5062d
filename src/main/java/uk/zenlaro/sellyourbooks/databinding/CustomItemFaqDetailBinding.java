/*
 * Declares the title and description views and the bound SupportItem for the
 * custom_item_faq_detail layout, plus static factories that inflate that layout or bind an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated versions, which delegate to ViewDataBinding and cast the result. The subclass
 * supplies both views through the protected constructor and implements setItem.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.SupportItem;

public abstract class CustomItemFaqDetailBinding extends ViewDataBinding {
    public final TextView description;
    public final TextView title;
    @Bindable
    protected SupportItem mItem;

    /**
     * The arguments are positional, with description before title.
     */
    protected CustomItemFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    public static CustomItemFaqDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The row is added to root only when attachToRoot is true.
        return (CustomItemFaqDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item_faq_detail, root, attachToRoot, component);
    }

    public static CustomItemFaqDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent.
        return (CustomItemFaqDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item_faq_detail, null, false, component);
    }

    public static CustomItemFaqDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemFaqDetailBinding bind(View view, Object component) {
        // The cast assumes the view came from custom_item_faq_detail.
        return (CustomItemFaqDetailBinding) bind(component, view, R.layout.custom_item_faq_detail);
    }

    public abstract void setItem(@Nullable SupportItem Item);
    @Nullable
    public SupportItem getItem() {
        return mItem;
    }
}
