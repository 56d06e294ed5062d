/*
 * Concrete binding for the previous-trade row: it locates the row's views once, then copies the
 * bound item's list reference into the title whenever a rebind runs. Its state is a dirty-flag
 * bitmask, guarded by synchronizing on the instance. setItem and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the mask before it touches any view. Bit
 * 0x1 marks a new item and bit 0x2 marks a full invalidation, so either one causes the title to be
 * rewritten.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class CustomItemPreviousTradeListBindingImpl extends CustomItemPreviousTradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icon1 is registered by id, at slot 2. Slots 0 and 1 hold the tagged root and title,
        // whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon1, 2);
    }

    public CustomItemPreviousTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three view slots, matching the indices 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomItemPreviousTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.listOldTrades.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set, so the first executeBindings writes the title even
        // if setItem is never called; in that case the title gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This is harmless
                // because 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. The mask is read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is recognised; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation bit is kept.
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
        // Reading and zeroing the mask in one locked step means a setItem arriving during the view
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemListRef = null;
        // Reads mItem once into a local so the view update uses a single consistent item.
        uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemListRef null, so the title is cleared. For example, after
                // invalidateAll with no item the mask is 0x2, 0x2 & 0x3 = 2, and the title is
                // still written.
                if (item != null) {
                    // read item.listRef
                    itemListRef = item.getListRef();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemListRef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
