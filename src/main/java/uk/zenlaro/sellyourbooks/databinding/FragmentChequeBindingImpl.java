/*
 * Maps the fragment_cheque view tree into the base class's fields and writes nine text values from
 * a GetPaymentDetailsResponse. The constructor resolves views through mapBindings into a 24-slot
 * array, registers the three included sub-bindings, then calls invalidateAll. Changes are kept as
 * bits in mDirtyFlags under the object's lock: setItem and the sub-binding change callbacks set
 * bits, requestRebind schedules work, and executeBindings reads and clears the bits in one locked
 * step before writing text. Invalidation, pending checks, lifecycle owner and execution all reach
 * the sub-bindings in the same order: toolbarLayout, basket, loading.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentChequeBindingImpl extends FragmentChequeBinding {

    /**
     * Slot 1 (the ConstraintLayout) holds three include tags. Their bindings go to slots 11, 12
     * and 13 with the listed layouts, matched by position across the three arrays.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots, indices 0 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {11, 12, 13},
            new int[] {R.layout.toolbar_main, R.layout.basket_brief, R.layout.loading_layout});
        // These views are found by resource id rather than by binding tag. Each id maps to its
        // slot: 14 to 22 are the nine ...Layout wrappers and 23 is the send button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstnameLayout, 14);
        sViewsWithIds.put(R.id.surnameLayout, 15);
        sViewsWithIds.put(R.id.companyLayout, 16);
        sViewsWithIds.put(R.id.address1Layout, 17);
        sViewsWithIds.put(R.id.address2Layout, 18);
        sViewsWithIds.put(R.id.address3Layout, 19);
        sViewsWithIds.put(R.id.townLayout, 20);
        sViewsWithIds.put(R.id.countryLayout, 21);
        sViewsWithIds.put(R.id.postcodeLayout, 22);
        sViewsWithIds.put(R.id.sendItems, 23);
    }
    /**
     * Kept here because the base class has no field for it; it is needed as the parent of the
     * included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentChequeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 24 slots from tags, the include descriptors and the
        // id table, then the private constructor receives the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChequeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three included bindings whose changes
        // arrive through onFieldChange ids 0 to 2. Each slot is cast to the type its base field
        // expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the references are stored. Included bindings are registered with setContainedBinding
        // instead, which makes them children of this binding.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.address3.setTag(null);
        setContainedBinding(this.basket);
        this.company.setTag(null);
        this.country.setTag(null);
        this.firstname.setTag(null);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.postcode.setTag(null);
        this.surname.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.town.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any earlier bits are replaced by 0x10. This
                // still passes the 0x18 test in executeBindings, so every text field is rewritten
                // from mItem.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so a full refresh also reaches the toolbar,
        // basket and loading layouts.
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
        // Only BR.item is accepted. Any other id leaves the state untouched and returns false,
        // which tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse Item) {
        // The field is written before bit 0x8 is set. notifyPropertyChanged informs observers of
        // BR.item, and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the same numbering as flag bits 0 to 2: 0 is loading, 1 is
        // toolbarLayout and 2 is basket. Any other id returns false.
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
        // Only a whole-object change (BR._all) marks bit 0x1. A change to a single property
        // returns false and sets nothing; the other two handlers follow the same rule.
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
        // The flags are copied and cleared in one locked step. A setItem that arrives during
        // binding therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressLine1 = null;
        java.lang.String itemAddressPostcode = null;
        java.lang.String itemFirstname = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemAddressCounty = null;
        // mItem is read once into a local, so all nine values come from the same object even if
        // setItem runs in the meantime.
        uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse item = mItem;
        java.lang.String itemAddressLine2 = null;
        java.lang.String itemLastname = null;
        java.lang.String itemAddressTown = null;
        java.lang.String itemAddressLine3 = null;

        // 0x18 combines bit 0x8 (item) and bit 0x10 (full invalidate). After setItem the flags are
        // 0x8, and 0x8 & 0x18 = 0x8, so the text is refreshed. A loading change alone gives 0x1 &
        // 0x18 = 0, so the text views are skipped and only the sub-bindings below run.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item every local stays null, so each text field below is given null.
                if (item != null) {
                    // read item.addressCounty
                    itemAddressCounty = item.getAddressCounty();
                    // read item.addressPostcode
                    itemAddressPostcode = item.getAddressPostcode();
                    // read item.firstname
                    itemFirstname = item.getFirstname();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.addressTown
                    itemAddressTown = item.getAddressTown();
                    // read item.lastname
                    itemLastname = item.getLastname();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                    // read item.addressLine2
                    itemAddressLine2 = item.getAddressLine2();
                    // read item.addressLine3
                    itemAddressLine3 = item.getAddressLine3();
                }
        }
        // The country field is filled from addressCounty; all other fields take the value of the
        // same name.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1, itemAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, itemAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address3, itemAddressLine3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, itemAddressCounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, itemFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, itemAddressPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, itemLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.town, itemAddressTown);
        }
        // Sub-bindings are executed on every pass, even when no text bit was set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        executeBindingsOn(loading);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any binding runs. Bits 0x1 to 0x8 follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): basket
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
