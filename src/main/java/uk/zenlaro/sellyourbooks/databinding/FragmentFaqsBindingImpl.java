/*
 * Concrete binding for fragment_faqs. Static tables give the slots where the toolbar and loading
 * includes and the recycler sit in the view array, and the constructor fills that array from the
 * inflated tree and hands each slot to the parent. A three-bit dirty mask records pending work:
 * invalidateAll sets the own bit, onFieldChange sets a nested binding's bit when that binding
 * reports a whole-object change, and executeBindings clears the mask and runs both nested
 * bindings. The layout declares no variables, so the two includes are the only bindings run.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentFaqsBindingImpl extends FragmentFaqsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root frame, 1 inner ConstraintLayout, 2 toolbar, 3 loading, 4 recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 1; the name, slot and layout arrays are parallel, so
        // toolbar_main lands in slot 2 and loading_layout in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"toolbar_main", "loading_layout"},
                new int[] {2, 3},
                new int[] {R.layout.toolbar_main,
                R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has no expression and is found by id, landing in slot 4.
        sViewsWithIds.put(R.id.recycler, 4);
    }
    /**
     * Held only so its mapping tag can be cleared in the constructor; no field of the parent
     * refers to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFaqsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches loading and slot 1 watches toolbarLayout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            );
        // Tags used while mapping views are cleared so the views carry no binding markers
        // afterwards.
        this.fragmentContainer.setTag(null);
        // Registering each include lets it report changes back to this binding, which arrive in
        // onFieldChange.
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the own bit; the nested bindings are invalidated separately on the next
                // lines.
                mDirtyFlags = 0x4L;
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
        // Pending work in either include counts as pending here, so a check covers the whole tree.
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
            // No variables exist for this layout; true is returned whatever variableId is given.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives both includes the same lifecycle for any LiveData they
        // observe.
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
    private boolean onChangeLoading(LoadingLayoutBinding Loading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Toolbar bit 0x2; if loading has also changed, the mask becomes 0x1 | 0x2 =
                    // 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so bits that changes set during
            // the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
