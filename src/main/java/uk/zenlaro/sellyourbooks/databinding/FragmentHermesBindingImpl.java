/*
 * Binds a fragment layout to a GetUserInfoResponse and to three included layouts: a toolbar, a
 * basket summary and a loading overlay. The layout holds name, company and address text inputs.
 * The constructor maps the inflated view tree into a 29-slot array, hands the slots to the base
 * class, registers the includes as child bindings and marks everything dirty. setItem and the
 * child change callbacks set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, copies the item's fields into the inputs when
 * the item or full-refresh bit is set, then runs each child's pending bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentHermesBindingImpl extends FragmentHermesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the count passed to mapBindings. Slot 0 is the root, 1 and 2 are
        // containers, 3 to 11 are the bound inputs, 12 to 14 are include roots, and 15 to 28 come
        // from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Includes inside the view in slot 1 bind toolbar_main into slot 12 and basket_brief into
        // slot 13. The three arrays are parallel, so a new include needs an entry at the same
        // position in each.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief"},
            new int[] {12, 13},
            new int[] {R.layout.toolbar_main, R.layout.basket_brief});
        // The loading_layout include inside the slot 2 container lands in slot 14, the slot the
        // constructor casts to LoadingLayoutBinding.
        sIncludes.setIncludes(2, 
            new String[] {"loading_layout"},
            new int[] {14},
            new int[] {R.layout.loading_layout});
        // Views with no binding tag are located by resource id, and each id gets a fixed slot that
        // the constructor reads by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packing_instructions_head, 15);
        sViewsWithIds.put(R.id.packing_instructions_title, 16);
        sViewsWithIds.put(R.id.step_1_packing_text_view, 17);
        sViewsWithIds.put(R.id.step_2_packing_text_view, 18);
        sViewsWithIds.put(R.id.step_3_packing_text_view, 19);
        sViewsWithIds.put(R.id.step_4_packing_text_view, 20);
        sViewsWithIds.put(R.id.step_5_packing_text_view, 21);
        sViewsWithIds.put(R.id.labels_description_text_view, 22);
        sViewsWithIds.put(R.id.send_items_head, 23);
        sViewsWithIds.put(R.id.collectionWebsiteButton, 24);
        sViewsWithIds.put(R.id.texto, 25);
        sViewsWithIds.put(R.id.send_labels, 26);
        sViewsWithIds.put(R.id.postal_layout, 27);
        sViewsWithIds.put(R.id.reviewTrade, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills the slot array that the private constructor unpacks.
     */
    public FragmentHermesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHermesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: loading, toolbarLayout and basket, watched
        // as ids 0, 1 and 2 in onFieldChange. The casts must follow the base constructor's
        // parameter order, and a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views keep no
        // leftover binding tag.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.address3.setTag(null);
        // Links the include to this binding as its container; its own bindings are then run from
        // executeBindings.
        setContainedBinding(this.basket);
        this.company.setTag(null);
        this.country.setTag(null);
        this.firstname.setTag(null);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        // The two containers get no public field and are held here only so their mapping tags can
        // be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.postcode.setTag(null);
        this.surname.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.town.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so this call narrows the
        // flags to 0x10 and schedules a first pass that fills the inputs even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits, because a full-refresh pass
                // redoes everything anyway.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own dirty flags, so each one is invalidated separately.
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while this binding or any include has unapplied changes. The own-flag check is
     * locked so it sees bits set by setItem on another thread.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException instead of returning false.
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings tests this item bit through the 0x18 mask, so any new item, null
            // included, triggers a fresh copy of all nine fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the item property before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the watched child, and the return value says whether the change
        // made this binding dirty. Ids other than 0 to 2 return false.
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
    /**
     * Only a whole-object change (BR._all) sets the loading bit, and any property-specific id
     * returns false. The bit lies outside the 0x18 mask, so the pass it schedules leaves the
     * inputs alone and only reaches the child through executeBindingsOn.
     */
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, for bit 0x2.
     */
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, for bit 0x4.
     */
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setItem arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every field below comes from the same object even
        // if setItem runs meanwhile.
        uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse item = mItem;
        java.lang.String itemAddressCounty = null;
        java.lang.String itemAddressLine1 = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemAddressLine3 = null;
        java.lang.String itemFirstname = null;
        java.lang.String itemAddressLine2 = null;
        java.lang.String itemAddressPostcode = null;
        java.lang.String itemAddressTown = null;
        java.lang.String itemLastname = null;

        // 0x18 is the item bit 0x8 plus the full-refresh bit 0x10. After only setItem the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so the getters run. After only a basket change the flags
        // are 0x4, and 0x4 & 0x18 = 0, so this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item every local stays null, so the setText calls below clear the
                // inputs instead of keeping old text.
                if (item != null) {
                    // read item.addressCounty
                    itemAddressCounty = item.getAddressCounty();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.addressLine3
                    itemAddressLine3 = item.getAddressLine3();
                    // read item.firstname
                    itemFirstname = item.getFirstname();
                    // read item.addressLine2
                    itemAddressLine2 = item.getAddressLine2();
                    // read item.addressPostcode
                    itemAddressPostcode = item.getAddressPostcode();
                    // read item.addressTown
                    itemAddressTown = item.getAddressTown();
                    // read item.lastname
                    itemLastname = item.getLastname();
                }
        }
        // The same mask guards the writes, so the reads and writes above always happen together or
        // not at all.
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
        // Children run after this binding's own inputs are set, and each applies only its own
        // pending changes.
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
}
