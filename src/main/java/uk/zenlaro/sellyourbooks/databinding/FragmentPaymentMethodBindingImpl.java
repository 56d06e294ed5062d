/*
 * Concrete binding for the payment-method screen, with no expressions of its own. setItem only
 * stores the item, and executeBindings just clears the flags and runs the toolbar, basket and
 * loading bindings. The dirty bitmask, guarded by this, records changes reported by those three
 * children (0x1 loading, 0x2 toolbar, 0x4 basket) plus 0x10 from invalidateAll. Lifecycle owner,
 * invalidation and pending checks are all forwarded to the three children.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match mapBindings. Slot 1 includes toolbar_main at 2, basket_brief at 3 and
        // loading_layout at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_main,
                R.layout.basket_brief,
                R.layout.loading_layout});
        // Views found by id: the prompt text at 5, the radio group at 6, and the three radio
        // buttons at 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.bank_transfer, 7);
        sViewsWithIds.put(R.id.paypal, 8);
        sViewsWithIds.put(R.id.cheque, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: loading at 0, toolbar at 1 and basket at 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[7]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            );
        setContainedBinding(this.basket);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks the binding pending so the children are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. executeBindings reads no bit, but a nonzero
                // mask keeps hasPendingBindings true until the next pass.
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
        // The children are checked after this binding's own flags, so any pending child makes the
        // whole screen report pending work.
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
        // Only BR.item is accepted, and a value that is not a GetActiveListInfoResponse fails the
        // cast.
        if (BR.item == variableId) {
            setItem((GetActiveListInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GetActiveListInfoResponse Item) {
        // Only stores the item for getItem. No flag is set and no rebind is requested, and
        // executeBindings here reads no item value.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A child's local field id picks its handler. Each handler reacts only to BR._all and then
        // sets that child's bit.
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
        // The flags are cleared without a snapshot, because no bit selects work in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All three included bindings run on every pass, and each checks its own pending state.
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
