/*
 * Binds the settings screen layout. Its only data-bound piece is the included toolbar at slot 2,
 * inside the linear layout at slot 1. The other views are registered by id and passed to the
 * superclass as plain fields with no binding expressions. The dirty bits track only the toolbar
 * and invalidate-all. executeBindings clears them and forwards to the toolbar's binding, and the
 * lifecycle owner is passed to the toolbar as well.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.zenlaro.sellyourbooks.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root frame, 1 the linear layout, 2 the toolbar include, and 3 to 6
        // the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {2},
            new int[] {uk.zenlaro.sellyourbooks.R.layout.toolbar_main});
        // These id-to-slot entries let mapBindings place views that have an id but no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.dataCollectionTxt, 3);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.sw_crashtracker, 4);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.sw_analytics, 5);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.version, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field, the toolbar binding, handled as case 0 in onFieldChange. Slot 5
        // (sw_analytics) is passed before slot 4 (sw_crashtracker) because the arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root frame and linear layout lose the tags used while mapping.
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching the toolbar as contained lets its whole-object changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Setting only this bit is enough to make
                // hasPendingBindings true and schedule a pass.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; other property ids return false.
     */
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them.
            // Clearing them is what lets hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
        // The toolbar's binding does its own dirty check and view updates.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
