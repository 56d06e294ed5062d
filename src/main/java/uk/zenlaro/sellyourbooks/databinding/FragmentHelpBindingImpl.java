/*
 * Concrete binding for fragment_help. Static tables place the toolbar include and the 19 views
 * found by id in a 22-entry slot array, and the constructor fills that array from the inflated
 * tree and passes each slot to the parent. A two-bit dirty mask records pending work:
 * invalidateAll sets the own bit and invalidates the toolbar, and onFieldChange sets the toolbar
 * bit on a whole-object change. executeBindings clears the mask and runs the toolbar's pending
 * bindings. With no variables in the layout, the toolbar is the only binding that runs.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 root frame, 1 inner ConstraintLayout, 2 toolbar, and 3 to 21 for the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar include sits inside slot 1 and is placed in slot 2; the name, slot and
        // layout arrays are parallel.
        sIncludes.setIncludes(1,
                new String[] {"toolbar_main"},
                new int[] {2},
                new int[] {R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, row by row: each row's container, icon and separator come in
        // sequence, and title takes slot 5 between the first icon and its separator.
        sViewsWithIds.put(R.id.dropOffPoint, 3);
        sViewsWithIds.put(R.id.icon1, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.separator1, 6);
        sViewsWithIds.put(R.id.howWorks, 7);
        sViewsWithIds.put(R.id.icon2, 8);
        sViewsWithIds.put(R.id.separator2, 9);
        sViewsWithIds.put(R.id.contact, 10);
        sViewsWithIds.put(R.id.icon3, 11);
        sViewsWithIds.put(R.id.separator3, 12);
        sViewsWithIds.put(R.id.faqs, 13);
        sViewsWithIds.put(R.id.icon4, 14);
        sViewsWithIds.put(R.id.separator4, 15);
        sViewsWithIds.put(R.id.termsConditions, 16);
        sViewsWithIds.put(R.id.icon5, 17);
        sViewsWithIds.put(R.id.separator5, 18);
        sViewsWithIds.put(R.id.settings, 19);
        sViewsWithIds.put(R.id.icon6, 20);
        sViewsWithIds.put(R.id.separator6, 21);
    }
    /**
     * Held only so its mapping tag can be cleared; the parent has no field for slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches toolbarLayout. Arguments follow the parent's
        // alphabetical order, so the indexes jump; for example, contact comes from slot 10 and
        // dropOffPoint from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
            );
        // Tags used while mapping views are cleared so the views carry no binding markers
        // afterwards.
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so its changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the own bit; the toolbar bit 0x1 is set only in onChangeToolbarLayout.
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
        // Pending work in the toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the toolbar the same lifecycle for any LiveData it observes.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so any other localFieldId returns false.
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarMainBinding ToolbarLayout, int fieldId) {
        // Only BR._all counts: a toolbar-wide change moves a cleared mask from 0 to 0x1 and
        // returns true, while other field ids return false.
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
            // The mask is cleared before the toolbar runs, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
