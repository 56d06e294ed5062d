/*
 * Declares the typed view fields and the bound GetActiveListItemsResponse for the custom_item
 * layout, along with static entry points that inflate that layout or attach to an existing view.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart asks ViewDataBinding to build the
 * binding for R.layout.custom_item and casts the result. Subclasses fill the view fields through
 * the protected constructor and implement setItem, while getItem only returns the stored mItem.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse;

public abstract class CustomItemBinding extends ViewDataBinding {
    public final ConstraintLayout background;
    public final LinearLayout delete;
    public final TextView description;
    public final ImageView icon;
    public final TextView price;
    public final SwipeLayout swipe;
    public final TextView title;
    public final ImageView trash;
    @Bindable
    protected GetActiveListItemsResponse mItem;

    /**
     * The views arrive already located by the subclass and are only stored here; subclasses must
     * pass them positionally in this exact parameter order.
     */
    protected CustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout background, LinearLayout delete, TextView description, ImageView icon, TextView price, SwipeLayout swipe, TextView title, ImageView trash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.delete = delete;
        this.description = description;
        this.icon = icon;
        this.price = price;
        this.swipe = swipe;
        this.title = title;
        this.trash = trash;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
     * not added to it.
     */
    public static CustomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CustomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item, root, attachToRoot, component);
    }

    public static CustomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the row is inflated detached and without layout parameters from a
        // parent.
        return (CustomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_item, null, false, component);
    }

    public static CustomItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomItemBinding bind(View view, Object component) {
        // The cast assumes the view's layout is custom_item.
        return (CustomItemBinding) bind(component, view, R.layout.custom_item);
    }

    /**
     * Implementations store the item and schedule a rebind; the view updates are not applied at
     * the moment of the call.
     */
    public abstract void setItem(@Nullable GetActiveListItemsResponse Item);
    @Nullable
    public GetActiveListItemsResponse getItem() {
        return mItem;
    }
}
