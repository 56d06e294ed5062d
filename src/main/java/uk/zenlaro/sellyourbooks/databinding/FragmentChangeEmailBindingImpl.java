/*
 * Concrete binding for fragment_change_email: it gathers the views and two included bindings from
 * an inflated tree, makes the toolbar and loading bindings children of this one, and keeps dirty
 * flags so that their changes trigger a rebind. A child change reaches onFieldChange, which sets
 * one bit per child. executeBindings clears the bits and then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and forward to
 * both children.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root FrameLayout at 0, the ConstraintLayout at 1, the two
        // includes at 2 and 3, and the seven identified views at 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside slot 1. toolbar_main fills slot 2 and loading_layout fills slot
        // 3, so those array entries are binding objects, not views.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_main, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 4);
        sViewsWithIds.put(R.id.newEmail1, 5);
        sViewsWithIds.put(R.id.secondEmailLayout, 6);
        sViewsWithIds.put(R.id.newEmail2, 7);
        sViewsWithIds.put(R.id.etPasswordLayout, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.updateEmail, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per included binding: 0 is loading and 1 is
        // toolbarLayout, matching the onFieldChange cases. The casts pick slots by id; for
        // example, etPasswordLayout is bindings[8].
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[10]
            );
        // Registers loading as a child, so its rebind requests go through this binding;
        // toolbarLayout is registered the same way below.
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole layout. The children are invalidated too, so a full rebind
                // also refreshes them.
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
        // This binding's own flags are checked first; failing that, pending work in either child
        // still counts.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both children, so the included layouts observe on the
        // same lifecycle.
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
        // Only BR._all, meaning the whole child changed, sets bit 0x1; any other field id is
        // ignored and returns false. Starting from 0, a loading change leaves 0x1, and a further
        // toolbar change makes it 0x3.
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
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // children run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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

    //end
}
