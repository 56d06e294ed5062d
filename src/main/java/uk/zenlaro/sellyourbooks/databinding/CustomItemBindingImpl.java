/*
 * Fills a swipeable list row from a GetActiveListItemsResponse with its category image, title,
 * identifier and a pound-prefixed offer. setItem or setVariable stores the item and flags it as
 * changed. executeBindings later copies the dirty bits under the lock, clears them and pushes the
 * four values into their views. The delete area, trash icon and background are held as fields but
 * receive no data here.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse;

public class CustomItemBindingImpl extends CustomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are reached by id and land in slots 5 to 7, while slots 0 to 4 hold
        // the swipe root and the four data views.
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.trash, 6);
        sViewsWithIds.put(R.id.background, 7);
    }

    public CustomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the swipe root, the four bound views and the three views reached by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor: background 7, delete 5, description 3,
        // icon 1, price 4, swipe 0, title 2, trash 6.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.daimajia.swipe.SwipeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
        );
        // Tags are cleared only on the root and the four views written in executeBindings, since
        // only those were located without an id entry.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.price.setTag(null);
        this.swipe.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so a row shown before setItem gets a null title, description and
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-everything bit and overwrites pending flags; both it and the item
            // bit 0x1 lead to the same full rewrite of the row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than item; a value that is not a
        // GetActiveListItemsResponse throws at the cast.
        if (BR.item == variableId) {
            setItem((GetActiveListItemsResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GetActiveListItemsResponse Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in so an earlier full-refresh bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only requests the rebind, so the views change when the library next executes pending
        // bindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setItem
            // from being cleared without a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GetActiveListItemsResponse item = mItem;
        Drawable itemImageCategory = null;
        String title = null;
        String identifier = null;
        String offer = null;
        String androidOfferUkPound = null;

        // With a null item, the image, title, identifier and offer all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImageCategory = item.ImageCategory();
                title = item.getTitle();
                identifier = item.getIdentifier();
                offer = item.getOffer();
            }
            // An offer of "4.20" gives a price reading "£4.20"; the string is concatenated as is,
            // without formatting or checks.
            androidOfferUkPound = "£" + offer;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text or drawable leaves the matching view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, identifier);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemImageCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, androidOfferUkPound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
