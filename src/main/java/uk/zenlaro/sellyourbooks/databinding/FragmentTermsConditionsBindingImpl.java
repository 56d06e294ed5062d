/*
 * Shows the item's trade terms and conditions as HTML in a TextView, alongside included toolbar
 * and loading bindings. setItem sets the item bit and requests a rebind. executeBindings copies
 * and clears the bits, then reads getTradeTermsConditions only when the item or invalidate-all bit
 * is set. Non-null text is converted with Html.fromHtml and a null text becomes an empty string.
 * The included bindings run last. Their whole-object changes come through onFieldChange, with
 * loading at index 0 and the toolbar at index 1.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.zenlaro.sellyourbooks.BR;

public class FragmentTermsConditionsBindingImpl extends FragmentTermsConditionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the frame, 1 the constraint layout, 2 the terms TextView, 3 the toolbar
        // and 4 the loading include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {3, 4},
            new int[] {uk.zenlaro.sellyourbooks.R.layout.toolbar_main,
                uk.zenlaro.sellyourbooks.R.layout.loading_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTermsConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTermsConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields, loading at 0 and the toolbar at 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[4]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[3]
            );
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Together with the item bit 0x4 it forms the 0xc
                // mask that gates the text update.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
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
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse Item) {
        // A null item is allowed and shows empty text after the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; other property ids return false.
     */
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for loading, using bit 0x2 for the toolbar.
     */
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a concurrent setItem
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse item = mItem;
        java.lang.String itemTradeTermsConditions = null;
        android.text.Spanned mboundView2AndroidTextHtmlItemTradeTermsConditions = null;
        boolean ifNullValue = false;

        // 0xc is item (0x4) or invalidate-all (0x8). Changes from the included bindings alone skip
        // the text update.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null item leaves the text null, which takes the empty-text path below.
                if (item != null) {
                    // read item.tradeTermsConditions
                    itemTradeTermsConditions = item.getTradeTermsConditions();
                }


                // read item.tradeTermsConditions == null
                ifNullValue = (itemTradeTermsConditions) == (null);
            // Exactly one of two local bits is chosen: 0x20 when the text is null, 0x10 otherwise.
            // Only 0x10 is tested below, and it gates the HTML parse.
            if((dirtyFlags & 0xcL) != 0) {
                if(ifNullValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Parsing runs only for non-null text, so Html.fromHtml never receives null. Example:
        // "<b>Terms</b>" yields a Spanned whose "Terms" is bold.
        if ((dirtyFlags & 0x10L) != 0) {


                // read android.text.Html.fromHtml(item.tradeTermsConditions)
                mboundView2AndroidTextHtmlItemTradeTermsConditions = Html.fromHtml(itemTradeTermsConditions);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // A null text writes "" to clear the view; otherwise the parsed Spanned keeps its
            // styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ifNullValue ? "" : mboundView2AndroidTextHtmlItemTradeTermsConditions);
        }
        // The included bindings run after the terms text and apply their own dirty checks.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): android.text.Html.fromHtml(item.tradeTermsConditions)
        flag 5 (0x20L): item.tradeTermsConditions == null
    flag mapping end*/
}
