/*
 * Writes the email of a GetPaymentDetailsResponse into the paypal EditText. setItem stores the
 * item, sets bit 0x8, notifies BR.item and requests a rebind. executeBindings then reads
 * item.getEmail when the item or invalidate bit is set, and runs the toolbar, basket and loading
 * bindings. The dirty bitmask, guarded by this, holds 0x1 loading, 0x2 toolbar, 0x4 basket, 0x8
 * item and 0x10 from invalidateAll.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;

public class FragmentPaypalBindingImpl extends FragmentPaypalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match mapBindings. Slot 1 includes toolbar_main at 3, basket_brief at 4 and
        // loading_layout at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.toolbar_main,
                R.layout.basket_brief,
                R.layout.loading_layout});
        // The label at 6 and the send button at 7 are found by id. The paypal EditText at slot 2
        // comes from a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.sendItems, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaypalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaypalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: loading 0, toolbar 1, basket 2. The indices
        // must agree with the static tables.
        super(bindingComponent, root, 3
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[7]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[3]
            );
        setContainedBinding(this.basket);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The EditText's tag is cleared because it is a view this binding writes to.
        this.paypal.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10. That bit is inside the 0x18 mask, so the next pass rewrites the
                // EditText even if no item has been set yet.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GetPaymentDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GetPaymentDetailsResponse Item) {
        // A null item is allowed. The field is then written with null on the next pass, which
        // clears it.
        this.mItem = Item;
        synchronized(this) {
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
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each child's local field id leads to a handler that sets that child's bit only on BR._all.
     * None of those bits affects the EditText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeBasket((uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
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
        // The flags are copied and cleared under the lock, so an item set during this pass raises
        // a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse item = mItem;
        java.lang.String itemEmailString = null;

        // 0x18 combines the item bit (0x8) and the invalidate bit (0x10). Right after construction
        // 0x10 & 0x18 = 0x10, so the field is written. After only onChangeBasket, 0x4 & 0x18 = 0,
        // so the user's typed text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                if (item != null) {
                    // read item.email
                    itemEmailString = item.getEmail();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Replaces the EditText's contents with the item's email, so whatever the user typed
            // is lost whenever the item or invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paypal, itemEmailString);
        }
        // All three included bindings run on every pass, after the EditText has been written.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): basket
        flag 3 (0x8L): item
    flag mapping end*/
}
