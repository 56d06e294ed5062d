/*
 * Builds the trade detail screen from ten mapped slots: the root FrameLayout at 0, a
 * ConstraintLayout at 1, five summary TextViews at 2 to 6, the toolbar and loading includes at 7
 * and 8, and the recycler at 9. Its state is mItem plus mDirtyFlags, where bit 0x1 marks loading,
 * 0x2 the toolbar, 0x4 the item and 0x8 a full invalidation. setItem or invalidateAll sets a bit
 * and schedules a pass. executeBindings then takes and clears the flags, rebuilds the five strings
 * from one read of the item, and finishes by running the includes' own pending bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Shows a completed trade's summary: the formatted date, the completion date and time, the item
 * count, the offer and the status. It forwards invalidation, pending checks, lifecycle and
 * execution to the included toolbar and loading overlay.
 */
public class FragmentPreviousTradesDetailBindingImpl extends FragmentPreviousTradesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes live inside the slot 1 layout and land in slots 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_main, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id; the summary TextViews are found by their binding tags
        // in the layout.
        sViewsWithIds.put(R.id.recycler, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The text views in slots 2 to 6 receive, in order, the formatted date, the "Completed:" line,
     * the item count, the offer and the status.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPreviousTradesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPreviousTradesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the loading and toolbar bindings, as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[7]
            );
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first pass, so the views are filled or cleared even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xc mask in executeBindings, so a full invalidation also
                // recomputes every summary text.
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
        // Only the item variable is accepted; any other id returns false so a generic caller knows
        // it was not applied.
        if (uk.zenlaro.sellyourbooks.BR.item == variableId) {
            // A value that is not a PreviousTradeList fails this cast with a ClassCastException.
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList Item) {
        // There is no equality check, so setting the same item again still marks bit 0x4 and leads
        // to a full recompute.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anyone observing this binding react to the item change before the views are
        // rebound.
        notifyPropertyChanged(uk.zenlaro.sellyourbooks.BR.item);
        // Schedules the rebind rather than running it, so several setItem calls before the next
        // frame collapse into one pass.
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
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        // Only a whole-binding change of an include counts; the bits set here fall outside 0xc, so
        // they never recompute the summary.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateFormatted = null;
        java.lang.String itemDateTimeFormatted = null;
        java.lang.String itemItems = null;
        java.lang.String itemOffer = null;
        java.lang.String itemStage = null;
        java.lang.String completedItemDateTimeFormatted = null;
        java.lang.String itemsItemItems = null;
        java.lang.String offerItemOffer = null;
        java.lang.String statusItemStage = null;
        // Reads mItem once, so every text in this pass comes from the same trade even if setItem
        // runs meanwhile.
        uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList item = mItem;

        // 0xc covers item (0x4) and full invalidation (0x8); a pass caused only by the toolbar,
        // with flags 0x2, gives 0x2 & 0xc = 0 and leaves the summary untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item every text stays null, and the views are cleared.
                if (item != null) {
                    // read item.getDateFormatted()
                    itemDateFormatted = item.getDateFormatted();
                    // read item.getDateTimeFormatted()
                    itemDateTimeFormatted = item.getDateTimeFormatted();
                    // read item.Items
                    itemItems = item.getItems();
                    // read item.Offer
                    itemOffer = item.getOffer();
                    // read item.Stage
                    itemStage = item.getStage();

                    completedItemDateTimeFormatted = "Completed: " + itemDateTimeFormatted;
                    // A null part becomes empty after its label: items "3" gives "Items: 3", and
                    // null gives "Items: ".
                    itemsItemItems = "Items: " + (itemItems != null ? itemItems : "");
                    // The pound sign is fixed in the text and placed before whatever getOffer
                    // returns, so "12.50" shows as "Offer: £12.50".
                    offerItemOffer = "Offer: £" + (itemOffer != null ? itemOffer : "");
                    statusItemStage = "Status: " + (itemStage != null ? itemStage : "");
                }
        }
        // All five texts are written together under the same mask; TextViewBindingAdapter.setText
        // skips a view whose text is unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, completedItemDateTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemsItemItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, offerItemOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statusItemStage);
        }
        // The includes run last on every pass, whatever the mask matched.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loading);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    //end
}
