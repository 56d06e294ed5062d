/*
 * Concrete binding for FAQ detail. It maps a five-slot view tree and registers the toolbar and
 * loading includes as contained bindings. mDirtyFlags tracks them with bits 0x1 and 0x2, plus 0x4
 * for a full invalidate. No variable is stored, so executeBindings only clears the flags and runs
 * the two children. hasPendingBindings returns true when this binding or either child has pending
 * work.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentFaqDetailBindingImpl extends FragmentFaqDetailBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    // Five slots: 0 is the root, 1 is the inner ConstraintLayout holding the includes, 2 is the
    // toolbar, 3 is loading and 4 is the recycler, which is found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
    new String[] {"toolbar_main", "loading_layout"},
    new int[] {2, 3},
    new int[] {R.layout.toolbar_main,
        R.layout.loading_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentFaqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFaqDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields match cases 0 and 1 in onFieldChange. bindings[0] becomes rootLayout and
    // bindings[4] becomes recycler.
    super(bindingComponent, root, 2
        , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[2]
        );
    this.setContainedBinding(this.loading);
    // Slot 1 has no public field, so it is kept here. Its tag is cleared like rootLayout's.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    this.setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. Assigning it drops any pending child bits, since the
        // children are invalidated directly below.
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
    // Checked after this binding's own flags, so a child with pending work is enough to return
    // true.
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
    // Ids other than 0 and 1 return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(LoadingLayoutBinding LoadingLayout, int fieldId) {
    // Only a whole-object child change (BR._all) sets the child's bit. Specific field ids are
    // ignored.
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
    synchronized(this) {
      // Flags are cleared before the children run. A change raised during their execution
      // therefore leaves a new bit for the next pass.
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
