/*
 * Binds a payment details object, set through setItem, to five EditText views, and observes three
 * included layouts. Five dirty bits drive it: bits 0 to 2 mark a change reported by the loading,
 * toolbar and basket includes, bit 3 marks a new item, and bit 4 marks a full invalidation.
 * setItem and onFieldChange set bits, and setItem also requests a rebind. executeBindings takes
 * and clears the bits and writes the five texts only when bit 3 or bit 4 is set.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Fills the account name, account number and the three sort code parts from the payment details
 * (SortCode1/2/3 split the stored "12-34-56" form). It forwards invalidation, pending checks,
 * lifecycle and execution to the three included layouts.
 */
public class FragmentBankTransferBindingImpl extends FragmentBankTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 17 slots. Slot 1, the ConstraintLayout, holds the three includes,
        // which land in slots 7, 8 and 9 in the order toolbar_main, basket_brief, loading_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.toolbar_main, R.layout.basket_brief, R.layout.loading_layout});
        // Views without bound data are found by id into slots 10 to 16. Slot 0 is the FrameLayout
        // container, and slots 2 to 6 hold the five EditTexts written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountNameLabel, 10);
        sViewsWithIds.put(R.id.accountNumberLabel, 11);
        sViewsWithIds.put(R.id.sortcodeLabel, 12);
        sViewsWithIds.put(R.id.sortCodeLayout, 13);
        sViewsWithIds.put(R.id.dash1, 14);
        sViewsWithIds.put(R.id.dash2, 15);
        sViewsWithIds.put(R.id.sendItems, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the three include bindings, reported to
        // onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[7]
            );
        this.accountName.setTag(null);
        this.accountNumber.setTag(null);
        // setContainedBinding makes each include contained by this binding, so a rebind request
        // from an include is passed up to this one.
        setContainedBinding(this.basket);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sortCode1.setTag(null);
        this.sortCode2.setTag(null);
        this.sortCode3.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs last, once every view, include and tag is in place, so the first pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone passes the 0x18 test in executeBindings, so a full invalidation
                // rewrites the five texts. If no item has been set, they receive null.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, so a pending item change returns true
        // without querying any include.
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
        // Only the item id is accepted. A value of another type fails at the cast with
        // ClassCastException, and any other id returns false.
        if (uk.zenlaro.sellyourbooks.BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse Item) {
        // The field is assigned before bit 3 is set under the lock. An executeBindings pass that
        // takes the lock afterwards and sees the bit therefore also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that item changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(uk.zenlaro.sellyourbooks.BR.item);
        super.requestRebind();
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
        // Local field ids map as 0 for loading, 1 for toolbarLayout and 2 for basket, matching
        // dirty bits 0x1, 0x2 and 0x4.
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
        // Only a change to every property (BR._all) marks the include dirty; a change to a single
        // named property returns false and leaves the flags alone.
        if (fieldId == uk.zenlaro.sellyourbooks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == uk.zenlaro.sellyourbooks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
        if (fieldId == uk.zenlaro.sellyourbooks.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets setItem or an include mark new
            // changes during this pass; those are handled in the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemAccountName = null;
        java.lang.String itemAccountNumber = null;
        java.lang.String itemSortCode1 = null;
        java.lang.String itemSortCode2 = null;
        java.lang.String itemSortCode3 = null;
        // mItem is read once into a local, so all five texts come from the same object even if
        // setItem runs during the pass.
        uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse item = mItem;

        // The mask 0x18 covers bits 3 and 4, so only a new item or a full invalidation recomputes
        // the texts. For example, flags of 0x2 from the toolbar give 0x2 & 0x18 = 0, so no text is
        // read or written.
        if ((dirtyFlags & 0x18L) != 0) {
                // With no item, the five locals stay null and the views receive null text.
                if (item != null) {
                    // read item.AccountName
                    itemAccountName = item.getAccountName();
                    // read item.AccountNumber
                    itemAccountNumber = item.getAccountNumber();
                    // read item.SortCode1
                    itemSortCode1 = item.getSortCode1();
                    // read item.SortCode2
                    itemSortCode2 = item.getSortCode2();
                    // read item.SortCode3
                    itemSortCode3 = item.getSortCode3();
                }
        }
        // The same mask guards the writes, so the views are touched only when their values were
        // recomputed above.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, itemAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, itemAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortCode1, itemSortCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortCode2, itemSortCode2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortCode3, itemSortCode3);
        }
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
        flag 4 (0x10L): null
    flag mapping end*/

    //end
}
