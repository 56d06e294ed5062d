/*
 * Fills the firstname field of an inflated contact layout from the formatted name of a
 * GetUserInfoResponse item and keeps the nested toolbar and loading bindings in step. setItem and
 * the nested change callbacks record work as bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock and rewrites the text only when the item bit
 * or the invalidate-all bit is set. The other inputs, spinners and button are located and exposed
 * but not written here.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.zenlaro.sellyourbooks.BR;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    /**
     * 16 slots in all; the view in slot 1 hosts the toolbar and loading includes, whose bindings
     * land in slots 3 and 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {3, 4},
            new int[] {uk.zenlaro.sellyourbooks.R.layout.toolbar_main,
                uk.zenlaro.sellyourbooks.R.layout.loading_layout});
        // Views found by id alone go to slots 5 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.emailLayout, 5);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.email, 6);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.firstnameLayout, 7);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.subject_label, 8);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.subject, 9);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.trade_label, 10);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.trade, 11);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.tradeSeparator, 12);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.queryLayout, 13);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.query, 14);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.send_message, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's 16 views once, then passes the array to the private constructor.
     */
    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Two locally tracked fields, ids 0 and 1, cover the loading and toolbar bindings. The slot
     * order follows the superclass constructor's parameters: email is slot 6, emailLayout slot 5,
     * firstname slot 2, and so on; a wrong slot gives ClassCastException.
     */
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[3]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // These views carried binding tags that mapBindings has already read, so clearing them
        // frees each view's tag.
        this.firstname.setTag(null);
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8. For example, 0x8 & 0xc is 0x8, so the next pass rewrites
     * firstname even if no item was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    /**
     * True if any local dirty bit is set or either nested binding has work pending.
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
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.item; any other id returns false and changes nothing.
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
     * Bit 0x4 marks the item dirty; with the invalidate bit 0x8 it forms the 0xc mask tested in
     * executeBindings.
     */
    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The owner is passed to both nested bindings as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 1 route to the loading and toolbar handlers; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        // A BR._all change sets bit 0x1 and reports true; a single-property change is ignored.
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

    /**
     * Flags are copied and zeroed under the lock, so changes made during this pass are kept for
     * the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormattedName = null;
        uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse item = mItem;

        // 0xc covers the item bit 0x4 and the invalidate-all bit 0x8; a loading-only change, 0x1,
        // skips the text.
        if ((dirtyFlags & 0xcL) != 0) {
                // getFormattedName is called only on a non-null item; with a null item firstname
                // receives null.
                if (item != null) {
                    itemFormattedName = item.getFormattedName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, itemFormattedName);
        }
        // Nested bindings run their own pending work after firstname is written.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loading);
    }
}
