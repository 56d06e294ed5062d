/*
 * Binds the completed-trade layout, which has no binding expressions of its own. The constructor
 * maps the view tree, registers the toolbar and loading includes as observed children, and
 * invalidates everything. mDirtyFlags tracks a full invalidation and whole-object changes in the
 * two includes, but executeBindings only clears it and runs each include's bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentTradeCompletedBindingImpl extends FragmentTradeCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indexes 0 to 9: the root LinearLayout at 0, the two includes at 1 and 2,
        // and seven views found by id at 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_main, R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding tags, so mapBindings finds them by their ids.
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.offer, 4);
        sViewsWithIds.put(R.id.reference, 5);
        sViewsWithIds.put(R.id.text_collection, 6);
        sViewsWithIds.put(R.id.facebook, 7);
        sViewsWithIds.put(R.id.twitter, 8);
        sViewsWithIds.put(R.id.viewDrop, 9);
    }

    public FragmentTradeCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTradeCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: 0 for loading and 1 for toolbarLayout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // Only the root's tag is cleared here. The includes are registered as contained bindings,
        // and the views mapped by id are stored without further setup.
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Here it only keeps hasPendingBindings true
                // until the next pass clears it.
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
        // No variable is declared for this layout, so nothing is stored for any variableId, and
        // the method still returns true.
        boolean variableSet = true;
        return variableSet;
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
    private boolean onChangeLoading(LoadingLayoutBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true. Any other field id returns
            // false.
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

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes this binding report no pending work. The includes keep
        // their own flags and clear them in their own passes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs on every pass because the includes' flags are independent of this binding's
        // flags.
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
