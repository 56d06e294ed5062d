/*
 * Concrete binding for activity_onboarding that maps the view tree into five slots, hands four of
 * them to the base class and keeps the root RelativeLayout itself. It tracks one dirty-flag word
 * under a lock on this: invalidateAll and toolbar notifications set bits, and executeBindings
 * clears them and drives only the included toolbar binding, since the layout has no variables.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;

@SuppressWarnings("unchecked")
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the toolbar_onboarding include, and 2 to 4 hold the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_onboarding"}, new int[]{1}, new int[]{uk.zenlaro.sellyourbooks.R.layout.toolbar_onboarding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot, so mapBindings places pager, bottom and indicator at 2, 3
        // and 4.
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.pager, 2);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.bottom, 3);
        sViewsWithIds.put(uk.zenlaro.sellyourbooks.R.id.indicator, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the mapping above: bottom comes from 3, indicator from 4, pager
        // from 2 and toolbar from 1. Swapping two indices would make a cast fail at runtime.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (me.relex.circleindicator.CircleIndicator) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (uk.zenlaro.sellyourbooks.databinding.ToolbarOnboardingBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs at the next rebind
        // pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result covers the included toolbar's pending work as well as this binding's own
        // flags.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarOnboardingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarOnboardingBinding ToolbarLayout, int fieldId) {
        // Only an all-fields notification sets the toolbar bit (0x1); any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
