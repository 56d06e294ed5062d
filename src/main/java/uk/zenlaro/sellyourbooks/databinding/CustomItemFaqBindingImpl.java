/*
 * Shows a GetFaqDataResponse's section text in a row's title, while the row's icon receives no
 * data. setItem and setVariable store the item, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock before writing the title.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse;

public class CustomItemFaqBindingImpl extends CustomItemFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is reached by id, in slot 2; the root in slot 0 and the title in slot 1
        // are found without an id entry.
        sViewsWithIds.put(R.id.icon1, 2);
    }

    public CustomItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.dropOffPoint.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item, so the title starts empty until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces all pending bits, and executeBindings treats it like the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((GetFaqDataResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GetFaqDataResponse Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so a setItem arriving during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String itemSection = null;
        GetFaqDataResponse item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields a null section, which leaves the title empty.
            itemSection = item != null ? item.getSection() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemSection);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2, so the binding
     * reports pending work from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
