/*
 * Concrete binding for edit-account. It maps a 17-slot view tree, registers the toolbar and
 * loading includes, and copies a GetUserInfoResponse into the text inputs and the email checkbox.
 * setItem stores the item, sets bit 0x4 and requests a rebind. executeBindings snapshots and
 * clears mDirtyFlags and reads the item only when the item bit or the full-invalidate bit (mask
 * 0xc) is set. It then writes those values to the views and runs both child bindings. The children
 * report changes through onFieldChange, which sets bit 0x1 or 0x2.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    // Seventeen slots. Slot 0 is the root, slots 1 to 12 are tagged views, 13 and 14 are the
    // includes, and 15 and 16 are views found by id. The toolbar include sits under slot 1 and the
    // loading include under slot 2, each under its own parent.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
    new String[] {"toolbar_main"},
    new int[] {13},
    new int[] {R.layout.toolbar_main});
    sIncludes.setIncludes(2, 
    new String[] {"loading_layout"},
    new int[] {14},
    new int[] {R.layout.loading_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // receive_email_text goes to slot 15 and update to slot 16. The constructor casts them to
    // receiveEmailText and update.
    sViewsWithIds.put(R.id.receive_email_text, 15);
    sViewsWithIds.put(R.id.update, 16);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * mboundView1 and mboundView2 are the parents of the two includes. They are kept here because
   * the superclass has no field for them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public FragmentEditAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentEditAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields are loading (id 0) and toolbarLayout (id 1). Slots are not in field
    // order: for example, bindings[6] becomes address1, bindings[10] becomes country, bindings[3]
    // becomes firstname and bindings[0] becomes fragmentContainer.
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.CheckBox) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.Button) bindings[16]
        );
    // Each bound view's tag is cleared once mapBindings has used it to find the view's slot.
    this.address1.setTag(null);
    this.address2.setTag(null);
    this.address3.setTag(null);
    this.company.setTag(null);
    this.country.setTag(null);
    this.firstname.setTag(null);
    this.fragmentContainer.setTag(null);
    this.setContainedBinding(this.loading);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.postcode.setTag(null);
    this.receiveEmails.setTag(null);
    this.surname.setTag(null);
    this.setContainedBinding(this.toolbarLayout);
    this.town.setTag(null);
    setRootTag(root);
    // Runs last. mItem is still null at this point, so the first pass binds every text field to
    // null and leaves the checkbox unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes the 0xc test in executeBindings, so a full invalidate rewrites every
        // item field.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id stores nothing and returns false.
    if (BR.item == variableId) {
      setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable GetUserInfoResponse Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x4 marks the item as dirty. notifyPropertyChanged then tells this binding's
        // listeners, and requestRebind schedules executeBindings.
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
    // Only ids 0 and 1 are registered. The item is not one of the observable fields, so a change
    // inside the same item object shows only after setItem or invalidateAll is called again.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(LoadingLayoutBinding LoadingLayout, int fieldId) {
    // Only a whole-object change in the child sets its bit. That bit alone only makes
    // executeBindings run the children again.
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
      // Snapshots the flags and clears them under one lock. A setItem during the pass then sets a
      // new bit for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAddressTown = null;
    java.lang.String itemAddressPostcode = null;
    boolean receiveEmailsValue = false;
    java.lang.String itemFirstname = null;
    java.lang.String itemUnsubscribe = null;
    java.lang.String itemAddressLine1 = null;
    java.lang.String itemLastname = null;
    java.lang.String itemAddressCounty = null;
    java.lang.String itemAddressLine2 = null;
    java.lang.String itemAddressLine3 = null;
    java.lang.String itemCompanyName = null;
    // Reads mItem once into a local, so every view in this pass is filled from the same object.
    uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse item = mItem;

    // 0xc is 0x4 (item) or 0x8 (full invalidate). A change in only the toolbar or loading child
    // (0x1 or 0x2) skips reading the item.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null item leaves every string null, so every text field is cleared and the checkbox
        // ends up unchecked.
        if (item != null) {
          // read item.addressTown
          itemAddressTown = item.getAddressTown();
          // read item.addressPostcode
          itemAddressPostcode = item.getAddressPostcode();
          // read item.unsubscribe
          itemUnsubscribe = item.getUnsubscribe();
          // read item.firstname
          itemFirstname = item.getFirstname();
          // read item.lastname
          itemLastname = item.getLastname();
          // read item.addressLine1
          itemAddressLine1 = item.getAddressLine1();
          // read item.addressCounty
          itemAddressCounty = item.getAddressCounty();
          // read item.addressLine2
          itemAddressLine2 = item.getAddressLine2();
          // read item.addressLine3
          itemAddressLine3 = item.getAddressLine3();
          // read item.companyName
          itemCompanyName = item.getCompanyName();
        }


        // read "1".equals(item.unsubscribe)
        receiveEmailsValue = "1".equals(itemUnsubscribe);
        // The box is checked only when unsubscribe is exactly "1". For example, "1" checks it,
        // while "0", "true" or null leave it unchecked. The 0x20 and 0x10 bits are set only in the
        // local copy of the flags.
        if((dirtyFlags & 0xcL) != 0) {
          if(receiveEmailsValue) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
    }
    // Uses the same mask as the read above, so the views are written only when fresh values were
    // read. Otherwise they keep their current contents.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1, itemAddressLine1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, itemAddressLine2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address3, itemAddressLine3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, itemCompanyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, itemAddressCounty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, itemFirstname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, itemAddressPostcode);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveEmails, receiveEmailsValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, itemLastname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.town, itemAddressTown);
    }
    // Children run on every pass, whatever the flags, after this binding's own views are written.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(loading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): item
      flag 3 (0x8L): null
  flag mapping end*/
}
