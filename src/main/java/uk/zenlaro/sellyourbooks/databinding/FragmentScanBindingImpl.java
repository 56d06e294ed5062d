/*
 * Binds the scan screen's layout to a GetActiveListInfoResponse item and shows either the barcode
 * view or the complete, next and title controls, depending on item.isDuringValue(). The
 * constructor maps nine view slots, three of which are included toolbar, basket and search
 * layouts. Their nested bindings are attached as contained bindings. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, updates visibility only when the item or invalidate-all bit is set, and then
 * runs the three nested bindings. The lifecycle owner and pending-binding checks are forwarded to
 * the included bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.zenlaro.sellyourbooks.BR;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine is the total size of the bindings array. setIncludes(1, ...) says the three
        // included layouts sit inside the view at slot 1 and are stored at slots 6, 7 and 8, in
        // the order of the names given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "search_layout"},
            new int[] {6, 7, 8},
            new int[] {uk.zenlaro.sellyourbooks.R.layout.toolbar_main,
                uk.zenlaro.sellyourbooks.R.layout.basket_brief,
                uk.zenlaro.sellyourbooks.R.layout.search_layout});
        // No views are registered by id, so every slot is filled from the views that take part in
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the nine-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of watched local fields, matching the toolbar, basket and search
        // bindings handled as cases 0 to 2 in onFieldChange. Slot indices must match the
        // superclass parameter order, or the casts throw ClassCastException.
        super(bindingComponent, root, 3
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[7]
            , (android.widget.Button) bindings[4]
            , (uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[6]
            );
        // Clearing the tags used during mapping leaves these views without stale binding tags.
        this.barcodeView.setTag(null);
        // Attaching the included binding as contained lets its whole-object changes reach
        // onFieldChange.
        setContainedBinding(this.basket);
        this.complete.setTag(null);
        setContainedBinding(this.enterNumberLayout);
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Recording this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        // Forces a first pass, so visibility is applied even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It replaces the initial all-ones value rather
                // than adding to it. Because executeBindings tests the mask 0x18, this bit alone
                // triggers the visibility update.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // here; executeBindings only forwards to them.
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        enterNumberLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the answer depends on whether any
            // included binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (basket.hasPendingBindings()) {
            return true;
        }
        if (enterNumberLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse Item) {
        // The field is stored before its bit is set, so a pass that sees the bit also sees the new
        // item. A null item is allowed and is treated as isDuringValue false.
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is the item bit, one of the two bits covered by the 0x18 mask in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        enterNumberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the watched fields: 0 is the toolbar, 1 the basket, 2
        // the search layout. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeBasket((uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) object, fieldId);
            case 2 :
                return onChangeEnterNumberLayout((uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets this bit; specific property ids return false.
        // The bit lies outside the 0x18 mask, so it only keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
        // Same rule as the toolbar: only BR._all sets the basket bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterNumberLayout(uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding EnterNumberLayout, int fieldId) {
        // Same rule again: only BR._all sets the search-layout bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change made during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once means the whole pass uses one item, even if setItem runs at the same
        // time.
        uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse item = mItem;
        int itemIsDuringValueViewVisibleGone = 0;
        int itemIsDuringValueViewGoneVisible = 0;
        boolean itemIsDuringValue = false;

        if ((dirtyFlags & 0x18L) != 0) {


                // With a null item, itemIsDuringValue stays false, so the barcode view is hidden
                // and complete, next and title are shown.
                if (item != null) {
                    // read item.isDuringValue()
                    itemIsDuringValue = item.isDuringValue();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(itemIsDuringValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.isDuringValue() ? View.VISIBLE : View.GONE
                itemIsDuringValueViewVisibleGone = ((itemIsDuringValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.isDuringValue() ? View.GONE : View.VISIBLE
                itemIsDuringValueViewGoneVisible = ((itemIsDuringValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when isDuringValue() returns true, barcodeView becomes VISIBLE and the other
        // three become GONE; false reverses this. The views are touched only when bit 0x8 or 0x10
        // was set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.barcodeView.setVisibility(itemIsDuringValueViewVisibleGone);
            this.complete.setVisibility(itemIsDuringValueViewGoneVisible);
            this.next.setVisibility(itemIsDuringValueViewGoneVisible);
            this.title.setVisibility(itemIsDuringValueViewGoneVisible);
        }
        // The included bindings run after this layout's own views, and each one applies its own
        // dirty check.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        executeBindingsOn(enterNumberLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): basket
        flag 2 (0x4L): enterNumberLayout
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
        flags 5, 7 (0x20L, 0x80L): item.duringValue is false
        flags 6, 8 (0x40L, 0x100L): item.duringValue is true
    flag mapping end*/
}
