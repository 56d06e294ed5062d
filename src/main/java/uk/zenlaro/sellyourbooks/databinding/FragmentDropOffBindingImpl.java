/*
 * Binds the drop-off fragment's layout. The constructor maps the inflated view tree into ten
 * slots, passes them to the superclass fields, and registers the toolbar, search and loading
 * includes as contained bindings. mDirtyFlags keeps one bit for each include and one bit for a
 * full invalidate. onFieldChange sets those bits and hasPendingBindings reads them.
 * executeBindings clears them and passes execution down to each include. No variable is stored, so
 * a rebind only pushes the work down to the three child bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentDropOffBindingImpl extends FragmentDropOffBinding {

    /**
     * Lists the includes that sit directly under slot 0, the root. For each include it gives the
     * tag name, the slot its binding fills (1 to 3) and the layout resource inflated for it.
     * mapBindings uses this to put child bindings, not plain views, into those slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Ten is the total slot count. It must match the 10 passed to mapBindings and the highest
        // slot used, 9, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "search_layout", "loading_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar_main,
                R.layout.search_layout,
                R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are found by id and placed in slots 4 to
        // 9.
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.map_container, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.address1, 7);
        sViewsWithIds.put(R.id.radio, 8);
        sViewsWithIds.put(R.id.directions, 9);
    }

    public FragmentDropOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array where index i holds the view or include
        // binding for slot i. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDropOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one for each include, and it matches
        // cases 0 to 2 in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, so slot 0, the root, arrives fourth.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[1]
            );
        // Links each include's binding to this one, so that a change in a child reaches
        // onFieldChange under its local field id.
        this.setContainedBinding(this.enterNumberLayout);
        // Clears the view tag that mapBindings used to find this view. setRootTag then attaches
        // this binding to the root.
        this.fragmentContainer.setTag(null);
        this.setContainedBinding(this.loading);
        this.setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field already assigned and does a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, the full-invalidate bit, drops any pending child bits. The
                // children are invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        enterNumberLayout.invalidateAll();
        loading.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. Then each child is
            // checked, so a child with pending work is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (enterNumberLayout.hasPendingBindings()) {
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        enterNumberLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when each include was registered: 0 is loading, 1 is
        // toolbarLayout and 2 is enterNumberLayout, matching the flag map at the end of the class.
        // Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeEnterNumberLayout((uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets its bit. Any specific field id
        // returns false and leaves the flags unchanged.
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
    private boolean onChangeEnterNumberLayout(uk.zenlaro.sellyourbooks.databinding.SearchLayoutBinding EnterNumberLayout, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the children run. A change raised during their execution
            // therefore sets a new bit for another pass.
            mDirtyFlags = 0;
        }
        // Children run in the order toolbar, search, loading, on every pass, whatever bits were
        // set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(enterNumberLayout);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): enterNumberLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
