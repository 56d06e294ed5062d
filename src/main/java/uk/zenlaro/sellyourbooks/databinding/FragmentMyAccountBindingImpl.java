/*
 * Binds the my-account layout to a GetUserInfoResponse, copying its email, formatted name and
 * formatted address into three text views. setItem stores the item, sets a dirty bit and asks for
 * a rebind, and executeBindings later reads the item and writes the views. One long bitmask,
 * mDirtyFlags, is only touched while synchronized on this and records what changed: 0x1 loading,
 * 0x2 toolbar, 0x4 item, and 0x8 set by invalidateAll. The included toolbar and loading bindings
 * are registered as contained bindings. Invalidation, lifecycle owner and pending-binding checks
 * are passed down to them, and executeBindings runs them after its own views.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the bindings array that mapBindings fills. Slot 1, the
        // ConstraintLayout, includes toolbar_main at slot 5 and loading_layout at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "loading_layout"},
            new int[] {5, 6},
            new int[] {R.layout.toolbar_main,
                R.layout.loading_layout});
        // Views found by resource id go to slots 7 to 17. Slots 0 to 4 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_details, 7);
        sViewsWithIds.put(R.id.receive_emails, 8);
        sViewsWithIds.put(R.id.receive_emailsText, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.change_password, 11);
        sViewsWithIds.put(R.id.lock_icon, 12);
        sViewsWithIds.put(R.id.change_email, 13);
        sViewsWithIds.put(R.id.email_icon, 14);
        sViewsWithIds.put(R.id.previous_trades, 15);
        sViewsWithIds.put(R.id.calendar_icon, 16);
        sViewsWithIds.put(R.id.logOut, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view and uses the two static tables to fill an 18-slot array,
     * which the private constructor then unpacks.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for loading and 1 for toolbarLayout, as
        // switched on in onFieldChange. Each array index must agree with the static tables, so a
        // layout change means renumbering both.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[5]
            );
        this.fragmentContainer.setTag(null);
        // Registers the included binding with this one so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Leaves the binding pending, so the first pass writes the text views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is inside the 0xc mask that
                // executeBindings tests, so a full invalidate forces all three text views to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        toolbarLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has unapplied changes. Its
        // own flags are checked first, under the lock.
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
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((GetUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GetUserInfoResponse Item) {
        // The item is stored before the bit is raised, so the pass that follows reads the new
        // value. A null item is allowed, and the three views then receive null text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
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
        // Returns true only when a child reports a whole-object change (BR._all), which sets bit
        // 0x1 or 0x2. executeBindings does not test those bits and runs the children every time.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setItem that arrives during the pass
        // then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse item = mItem;
        java.lang.String textViewFormattedAddressJavaLangObjectNull = null;
        java.lang.String textViewFormattedNameJavaLangObjectNull = null;
        java.lang.String textViewEmailJavaLangObjectNull = null;

        // 0xc combines the item bit (0x4) and the invalidate bit (0x8). After setItem alone, 0x4 &
        // 0xc = 4, so the text is refreshed. After onChangeLoading alone, 0x1 & 0xc = 0, so the
        // text views are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item all three strings stay null, so the views are cleared rather
                // than keeping old text.
                if (item != null) {
                    // read item.formattedName
                    textViewFormattedNameJavaLangObjectNull = item.getFormattedName();
                    // read item.email
                    textViewEmailJavaLangObjectNull = item.getEmail();
                    // read item.formattedAddress
                    textViewFormattedAddressJavaLangObjectNull = item.getFormattedAddress();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 shows the email, mboundView3 the formatted name and mboundView4 the
            // formatted address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewEmailJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewFormattedNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewFormattedAddressJavaLangObjectNull);
        }
        // Included bindings run on every pass whatever the local flags say, and each one checks
        // its own pending state.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): item
    flag mapping end*/
}
