/*
 * Binds the trade screen layout. The constructor maps the inflated view tree into an array indexed
 * by binding index, hands typed references to the parent, and registers the three included layouts
 * as observed children. A GetActiveListInfoResponse passed to setItem, or a full invalidation,
 * sets bits in mDirtyFlags, and requestRebind then leads to executeBindings. executeBindings reads
 * totalItems, decides whether the list is empty, and shows either the empty-list text or the help
 * text, delete icon, separator and payment button. Included bindings are refreshed through
 * executeBindingsOn on every pass, and each access to mDirtyFlags synchronizes on this.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentTradeBindingImpl extends FragmentTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover binding indexes 0 to 10. The three includes sit inside the
        // ConstraintLayout at index 1 and take indexes 7, 8 and 9, in the same order as the name
        // and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.toolbar_main, R.layout.basket_brief, R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding tag, so mapBindings finds it by its id and puts it at
        // index 10.
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the loading, toolbar and basket bindings,
        // numbered 0, 1 and 2 as onFieldChange expects.
        super(bindingComponent, root, 3
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[7]
            );
        // Registering the include as a contained binding makes its whole-object changes come back
        // through onFieldChange.
        setContainedBinding(this.basket);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.emptyList.setTag(null);
        this.fragmentContainer.setTag(null);
        this.iconDelete.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.payment.setTag(null);
        this.separator1.setTag(null);
        this.textHelp.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass computes every
        // visibility before any item is set. With a null item the list counts as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with only bit
                // 0x10, and that bit alone passes the 0x18 checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty flags, so each one is invalidated separately.
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first; after that, pending work in any
            // include also counts.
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
        // Only the item variable is accepted. Any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        // 2: "item" variable id
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18 mask, so any setItem call, even with null or the same
            // object, recomputes all visibilities on the next pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the numbering set by the field count: 0 is loading, 1 is toolbar
        // and 2 is basket.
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
    private boolean onChangeLoading(LoadingLayoutBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the bit and returns true to ask for a
            // rebind. Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarMainBinding ToolbarLayout, int fieldId) {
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
    private boolean onChangeBasket(BasketBriefBinding Basket, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setItem that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse item = mItem;
        java.lang.String itemTotalItems = null;
        boolean itemTotalItemsEqual0 = false;
        boolean itemTotalItemsEqual0OrEmpty = false;
        boolean itemTotalItemsNull = false;
        boolean listIsEmpty = false;
        int emptyListVisibility = 0;
        int listVisibility = 0;

        // 0x18 joins the item bit and the full-invalidation bit. Changes only in included bindings
        // (0x1, 0x2, 0x4) skip this work entirely.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.totalItems
                    itemTotalItems = item.getTotalItems();
                }

                // read item.totalItems.equals("0")
                if (itemTotalItems != null) {
                    itemTotalItemsEqual0 = itemTotalItems.equals("0");
                }
            // The branch bits record which way the test went, so later steps evaluate only what
            // they need. For example, totalItems "0" sets 0x40, and the equals("") test below is
            // then skipped.
            if((dirtyFlags & 0x18L) != 0) {
                if(itemTotalItemsEqual0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // read item.totalItems.equals("")
        if ((dirtyFlags & 0x20L) != 0) {
                // This runs only when totalItems is not "0". A null totalItems, including one from
                // a null item, leaves the result false.
                if (itemTotalItems != null) {
                    itemTotalItemsEqual0OrEmpty = itemTotalItems.equals("");
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // read item.totalItems.equals("0") || item.totalItems.equals("")
                if (itemTotalItemsEqual0) {
                        itemTotalItemsEqual0OrEmpty = true;
                }
            if((dirtyFlags & 0x18L) != 0) {
                // For example, "0" or "" sets 0x400 and skips the null test, while "3" sets 0x200.
                if(itemTotalItemsEqual0OrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // read item.totalItems == null
        if ((dirtyFlags & 0x200L) != 0) {
                // This test is reached only when totalItems is neither "0" nor "". For example,
                // "3" gives false here and the list is shown, while a null item gives true and the
                // list counts as empty.
                itemTotalItemsNull = (itemTotalItems) == (null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // the list counts as empty when totalItems is "0", "" or null
                listIsEmpty = ((itemTotalItemsEqual0OrEmpty) ? (true) : (itemTotalItemsNull));
            if((dirtyFlags & 0x18L) != 0) {
                if(listIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // The two values are always opposite. An empty list shows emptyList and hides the
                // other four views, and a non-empty list does the reverse.
                emptyListVisibility = ((listIsEmpty) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
                listVisibility = ((listIsEmpty) ? ((int)(android.view.View.GONE)) : ((int)(android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyList.setVisibility(emptyListVisibility);
            this.iconDelete.setVisibility(listVisibility);
            this.payment.setVisibility(listVisibility);
            this.separator1.setVisibility(listVisibility);
            this.textHelp.setVisibility(listVisibility);
        }
        // Each include has its bindings run on every pass, whatever bits were set.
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
        flag 5 (0x20L): item.totalItems.equals("0") is false
        flag 6 (0x40L): item.totalItems.equals("0") is true
        flag 7 (0x80L): list is not empty
        flag 8 (0x100L): list is empty
        flag 9 (0x200L): item.totalItems.equals("0") || item.totalItems.equals("") is false
        flag 10 (0x400L): item.totalItems.equals("0") || item.totalItems.equals("") is true
        flag 11 (0x800L): list is not empty
        flag 12 (0x1000L): list is empty
    flag mapping end*/
}
