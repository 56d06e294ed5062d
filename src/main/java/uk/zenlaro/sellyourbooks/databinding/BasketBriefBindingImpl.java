/*
 * Binds a basket summary view by turning a GetActiveListInfoResponse, set through setItem or
 * setVariable, into an item-count label and a pound-price label. setItem stores the item, marks it
 * dirty and asks for a rebind. executeBindings later takes the pending flags under the lock,
 * clears them and writes both labels. The dirty-flag field is shared between the setters and
 * executeBindings and is only read or written while synchronized on the binding.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

public class BasketBriefBindingImpl extends BasketBriefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is reached by id, in slot 3 of the bindings array; slots 0 to 2 hold the
        // root and the two labels, which are found without an id entry.
        sViewsWithIds.put(R.id.icon, 3);
    }

    public BasketBriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two labels and the icon, matching the indexes cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BasketBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared once the views are held in fields, and setRootTag then links the
        // root view to this binding.
        this.basket.setTag(null);
        this.numberItems.setTag(null);
        this.priceBasket.setTag(null);
        setRootTag(root);
        // Queues the first bind so both labels are filled even if setItem is never called; with a
        // null item they show an empty count and £0.00.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and replaces any pending flags rather than adding to
            // them; executeBindings treats it the same as the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether item change or full refresh, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here, and any other id returns false so callers can tell
        // it was not applied; a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((GetActiveListInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GetActiveListInfoResponse Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 marks the item as changed; it is ORed in so that a pending full refresh from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing the flags in one locked step means a setItem that arrives
            // during this pass sets fresh flags and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GetActiveListInfoResponse item = mItem;
        String itemTotalItems = null;
        String itemTotalOffer = null;
        boolean itemTotalItemsEmpty = false;
        boolean itemTotalOfferEmpty = false;
        String itemTotalItemsItemsItem = null;
        String itemTotalOfferEmptyAndroidTotalOfferUkPoundItemTotalOffer = null;

        // Either bit in 0x3 recomputes both labels; a null item leaves both strings null, and null
        // counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTotalItems = item.getTotalItems();
                itemTotalOffer = item.getTotalOffer();
            }

            itemTotalItemsEmpty = itemTotalItems == null || itemTotalItems.isEmpty();
            itemTotalOfferEmpty = itemTotalOffer == null || itemTotalOffer.isEmpty();

            if (itemTotalItemsEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (itemTotalOfferEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // no item count shows nothing, no offer shows a zero price
            itemTotalItemsItemsItem = itemTotalItemsEmpty ? "" : itemTotalItems + " Items";
            // For totalItems "3" and totalOffer "12.50" the labels read "3 Items" and "£12.50";
            // the offer string is used as given, with no number formatting.
            itemTotalOfferEmptyAndroidTotalOfferUkPoundItemTotalOffer = itemTotalOfferEmpty ? "£0.00" : "£" + itemTotalOffer;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as the computation above, so the labels are written only on the pass that
            // computed their values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberItems, itemTotalItemsItemsItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBasket, itemTotalOfferEmptyAndroidTotalOfferUkPoundItemTotalOffer);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2, so
     * hasPendingBindings reports true from construction until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
