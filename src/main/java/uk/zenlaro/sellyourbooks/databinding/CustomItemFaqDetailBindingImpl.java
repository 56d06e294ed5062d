/*
 * Renders a SupportItem's title and content as HTML-styled text in a FAQ detail row. setItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, turns each string into styled text and writes it to its
 * view. The root layout is held only so its tag can be cleared and receives no data.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.data.remote.models.SupportItem;
import uk.zenlaro.sellyourbooks.BR;

public class CustomItemFaqDetailBindingImpl extends CustomItemFaqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomItemFaqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0, the title at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomItemFaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Description comes from slot 2 and title from slot 1, passed in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item, so both texts start empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overwrites pending bits and forces both texts to be rebuilt.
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
        // Only BR.item is handled and other ids return false; a value that is not a SupportItem
        // throws at the cast.
        if (BR.item == variableId) {
            setItem((SupportItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SupportItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed in so a pending full refresh survives.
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
            // Taking and zeroing the flags in one locked step lets a concurrent setItem queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SupportItem item = mItem;
        String itemSupportTitle = null;
        String itemSupportContent = null;
        boolean itemSupportTitleEmpty = false;
        boolean itemSupportContentEmpty = false;
        CharSequence fromHtmlItemSupportTitle = null;
        CharSequence fromHtmlItemSupportContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSupportTitle = item.getSupportTitle();
                itemSupportContent = item.getSupportContent();
            }

            // Only null counts as missing here; an empty string still goes through Html.fromHtml.
            itemSupportTitleEmpty = itemSupportTitle == null;
            itemSupportContentEmpty = itemSupportContent == null;

            if (itemSupportTitleEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (itemSupportContentEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // missing texts show as empty, present ones are rendered from HTML
            fromHtmlItemSupportTitle = itemSupportTitleEmpty ? "" : Html.fromHtml(itemSupportTitle);
            // Content "<b>Post</b> it" shows "Post" in bold followed by " it"; the markup is
            // parsed again on every pass that follows an item change or full refresh.
            fromHtmlItemSupportContent = itemSupportContentEmpty ? "" : Html.fromHtml(itemSupportContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set as CharSequence, so the styling parsed from the HTML is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, fromHtmlItemSupportContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, fromHtmlItemSupportTitle);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
