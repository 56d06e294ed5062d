/*
 * Holds the views of a form, with their included toolbar and loading overlay, and binds no data
 * variables. The form has text inputs in input layouts, two checkboxes, two buttons and a text
 * view. The constructor maps a 22-slot view array, clears the mapping tags of the root and two
 * containers and requests a full pass. executeBindings only clears the flags and runs the two
 * includes. Child changes reported through onFieldChange set bits in mDirtyFlags, so
 * hasPendingBindings reports them and a pass is scheduled.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 and 2 are containers; slots 3 and 4 hold the includes, and 5 to
        // 21 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar sits inside the slot 1 container and binds into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {3},
            new int[] {R.layout.toolbar_main});
        // The loading overlay sits inside the slot 2 container and binds into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {R.layout.loading_layout});
        // Every input, layout, checkbox and button is located by resource id, and none of them
        // receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailLoginLayout, 5);
        sViewsWithIds.put(R.id.email_address_login, 6);
        sViewsWithIds.put(R.id.etPasswordLayout, 7);
        sViewsWithIds.put(R.id.etPassword_login, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.forgot_password, 10);
        sViewsWithIds.put(R.id.emailRegisterLayout, 11);
        sViewsWithIds.put(R.id.email_address_register, 12);
        sViewsWithIds.put(R.id.passwordLayout1, 13);
        sViewsWithIds.put(R.id.etPassword1, 14);
        sViewsWithIds.put(R.id.passwordLayout2, 15);
        sViewsWithIds.put(R.id.etPassword2, 16);
        sViewsWithIds.put(R.id.postcodeLayout, 17);
        sViewsWithIds.put(R.id.postCode, 18);
        sViewsWithIds.put(R.id.accept_terms, 19);
        sViewsWithIds.put(R.id.receive_emails, 20);
        sViewsWithIds.put(R.id.register, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, loading (id 0) and toolbarLayout (id 1). The
        // casts follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.Button) bindings[21]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[3]
            );
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        // The containers get no public field and are held only so their mapping tags can be
        // cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules a first
        // pass, which here only runs the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no individual bit, so this value only keeps
                // hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding's flags or either include's flags are non-zero.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to both includes so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading include and 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) set a bit. A specific property id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, for bit 0x2.
     */
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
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

    /**
     * With no variables to apply, the pass clears all bits and lets each include apply its own
     * pending changes, toolbar first.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the lock means a child change arriving after this point sets a new bit
        // and schedules another pass.
        synchronized(this) {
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
