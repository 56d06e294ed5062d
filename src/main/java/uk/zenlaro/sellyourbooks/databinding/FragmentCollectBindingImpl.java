/*
 * Binds an inflated layout of 25 mapped views to one GetUserInfoResponse item, copying its name,
 * company and address strings into nine text fields, and drives three nested bindings for the
 * toolbar, basket summary and loading overlay. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later swaps those bits out under the object
 * lock and rewrites only the views whose bits are set. Views are located once at construction
 * through the static include and id tables, so the slot indexes used there and in the constructor
 * must stay in step.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.zenlaro.sellyourbooks.BR;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    /**
     * The layout has 25 binding slots; the view in slot 1 hosts three included layouts, whose
     * bindings land in slots 11, 12 and 13 in the order toolbar, basket summary, loading.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {11, 12, 13},
            new int[] {uk.zenlaro.sellyourbooks.R.layout.toolbar_main,
                uk.zenlaro.sellyourbooks.R.layout.basket_brief,
                uk.zenlaro.sellyourbooks.R.layout.loading_layout});
        // Views that carry only an id, not a binding tag, are found by id and placed in slots 14
        // to 24; mapBindings relies on this table to fill those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.packing_instructions_title, 14);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.step_1_packing_text_view, 15);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.step_2_packing_text_view, 16);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.step_3_packing_text_view, 17);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.step_4_packing_text_view, 18);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.step_5_packing_text_view, 19);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.labels_description_text_view, 20);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.texto, 21);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.send_labels, 22);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.postal_layout, 23);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.reviewTrade, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): basket
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    
    /**
     * Walks the root view tree once, filling a 25-slot array from the two static tables, then
     * hands the array to the private constructor.
     */
    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of locally tracked fields, ids 0 to 2, which
     * onFieldChange maps to the loading, toolbar and basket bindings. Each slot is cast to the
     * type expected at that parameter position, and a slot holding another type fails here with
     * ClassCastException.
     */
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.Button) bindings[24]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // mapBindings has already read these views' binding tags, so clearing them leaves each
        // view's tag free for other use.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.address3.setTag(null);
        // Marks the basket binding as contained by this one, so a rebind request it makes is
        // routed up to this parent.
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // mDirtyFlags starts at -1, so every bit is set; this call narrows it to the
        // invalidate-all bit and schedules the first pass, which writes the texts from whatever
        // item is set, null at this point.
        invalidateAll();
    }

    /**
     * Replaces the flag set with the invalidate-all bit 0x10, rather than adding to it. That bit
     * lies inside the 0x18 mask, so every item-driven text is rewritten; the nested bindings are
     * invalidated too and redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or any nested binding has its own;
     * only the local check runs under the lock.
     */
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

    /**
     * Only BR.item is recognised; a false return tells the caller this layout has no variable with
     * that id. The cast means a value of another type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x8 is raised, so the next executeBindings pass reads the new
     * value; a null item is accepted and sends null to all nine text fields on that pass.
     */
    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to all three nested bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 match the loading, toolbar and basket bindings; any other id returns
     * false. A true result means a dirty bit was set and a rebind is warranted.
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
    // field id 0 means all properties changed
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        // Only a whole-object change (BR._all) sets the loading bit 0x1; a change to a single
        // property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
        // Same rule for the basket, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setItem that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressCounty = null;
        java.lang.String itemAddressPostcode = null;
        java.lang.String itemFirstname = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemAddressLine1 = null;
        java.lang.String itemAddressLine2 = null;
        java.lang.String itemAddressLine3 = null;
        uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse item = mItem;
        java.lang.String itemAddressTown = null;
        java.lang.String itemLastname = null;

        // 0x18 is the item bit 0x8 plus the invalidate-all bit 0x10. After setItem alone the flags
        // are 0x8, 0x8 & 0x18 is nonzero and the fields are read. After only a loading change they
        // are 0x1, the test fails and the texts are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null item every local stays null, and the views below receive null.
                if (item != null) {
                    itemAddressCounty = item.getAddressCounty();
                    itemAddressPostcode = item.getAddressPostcode();
                    itemFirstname = item.getFirstname();
                    itemCompanyName = item.getCompanyName();
                    itemAddressTown = item.getAddressTown();
                    itemLastname = item.getLastname();
                    itemAddressLine1 = item.getAddressLine1();
                    itemAddressLine2 = item.getAddressLine2();
                    itemAddressLine3 = item.getAddressLine3();
                }
        }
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
        // Runs each nested binding's own pending work after this binding's texts are set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        executeBindingsOn(loading);
    }
}
