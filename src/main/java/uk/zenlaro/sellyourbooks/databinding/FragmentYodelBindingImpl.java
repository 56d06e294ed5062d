/*
 * Binds the collection form's views and drives three included layouts: the main toolbar, the
 * basket summary and the loading overlay. The static tables place every view in a 28-slot array,
 * which the private constructor hands to the parent class. The constructor then registers the
 * nested bindings and schedules a first pass. Bits 0x1, 0x2 and 0x4 record changes reported by
 * loading, toolbar and basket, and 0x10 records a full invalidation. executeBindings clears them
 * and runs the nested bindings in toolbar, basket, loading order.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for the Yodel collection form. No view takes its content from the item: the fields are
 * filled by YodelFragment from the saved Yodel address, so each pass only drives the nested
 * toolbar, basket and loading bindings.
 */
public class FragmentYodelBindingImpl extends FragmentYodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root FrameLayout (fragmentContainer), 1 the ConstraintLayout, 2 to 4
        // the three includes, and 5 to 27 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Includes inside the view at slot 1 take slots 2, 3 and 4 in the listed order, so
        // toolbar_main is 2, basket_brief 3 and loading_layout 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_main, R.layout.basket_brief, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor casts slots by these numbers. Changing
        // a slot here without the matching cast there puts the wrong view in a field. Input
        // layouts and their text fields sit in adjacent slots, as address1Layout 12 and address1
        // 13.
        sViewsWithIds.put(R.id.postalLayout, 5);
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.firstname, 7);
        sViewsWithIds.put(R.id.surnameLayout, 8);
        sViewsWithIds.put(R.id.surname, 9);
        sViewsWithIds.put(R.id.companyLayout, 10);
        sViewsWithIds.put(R.id.company, 11);
        sViewsWithIds.put(R.id.address1Layout, 12);
        sViewsWithIds.put(R.id.address1, 13);
        sViewsWithIds.put(R.id.address2Layout, 14);
        sViewsWithIds.put(R.id.address2, 15);
        sViewsWithIds.put(R.id.address3Layout, 16);
        sViewsWithIds.put(R.id.address3, 17);
        sViewsWithIds.put(R.id.townLayout, 18);
        sViewsWithIds.put(R.id.town, 19);
        sViewsWithIds.put(R.id.countryLayout, 20);
        sViewsWithIds.put(R.id.country, 21);
        sViewsWithIds.put(R.id.postcodeLayout, 22);
        sViewsWithIds.put(R.id.postcode, 23);
        sViewsWithIds.put(R.id.telephoneLayout, 24);
        sViewsWithIds.put(R.id.telephone, 25);
        sViewsWithIds.put(R.id.date, 26);
        sViewsWithIds.put(R.id.reviewTrade, 27);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentYodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentYodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids: 0 for loading, 1 for toolbarLayout and 2 for
        // basket, matching onFieldChange. The slots after it follow the parent constructor's
        // parameter order, not slot order. For example, address1 comes from slot 13 and its layout
        // from slot 12.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.Spinner) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.Button) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // Nesting the basket, loading and toolbar bindings makes their pending work part of this
        // binding's pass.
        setContainedBinding(this.basket);
        // Both containers, the root and the slot-1 ConstraintLayout, have their tags cleared once
        // their references are held.
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-invalidation bit. It replaces whatever was there,
                // including the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated as well, so the executeBindingsOn calls in
        // executeBindings find work in all three.
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in any of the three nested bindings also counts as pending here.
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
        // Only BR.item is accepted and cast to GetUserInfoResponse, so a value of another type
        // throws ClassCastException. Any other id returns false, telling the caller the value was
        // not used.
        if (uk.zenlaro.sellyourbooks.BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse Item) {
        // Only stores the item. No view reads it, so no dirty bit is set and no rebind is requested.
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
        // The case numbers are the local field ids from the super call; an id with no case reports
        // no change.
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
        // Only a whole-object change (BR._all) in a nested binding sets its bit and returns true;
        // any other field id returns false.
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
    /**
     * Same rule for the basket binding, which owns bit 0x4.
     */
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
            // Copying and clearing under the lock means a change reported during the pass leaves
            // fresh bits for the next pass rather than being wiped. The copied flags drive no view
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        // The nested bindings run in a fixed order: toolbar, then basket, then the loading
        // overlay.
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
