/*
 * Binds an item detail layout to a GetActiveListItemsResponse and to an included toolbar. The
 * layout shows the item's identifier, its title, a media category with an appended s, a
 * pound-prefixed offer and a category image. The constructor maps an 11-slot view array, clears
 * the mapping tags and forces a full first bind. setItem and the toolbar change callback set bits
 * in mDirtyFlags under the lock. executeBindings takes and clears those bits, derives the display
 * strings when the item or full-refresh bit is set, writes them to the views, then runs the
 * toolbar's own bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 5 are the bound views, 6 is the toolbar include and 7 to 10 are
        // views found by id. The 11 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar is included directly in the root (index 0) and binds into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {6},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.barcode_title, 8);
        sViewsWithIds.put(R.id.offer_title, 9);
        sViewsWithIds.put(R.id.title_title, 10);
    }

    public FragmentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, watched as id 0 in onFieldChange.
        // The casts follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[6]
            );
        // Clears the tags that were used to locate the bound views during mapping.
        this.barcodeTxt.setTag(null);
        this.category.setTag(null);
        this.fragmentContainer.setTag(null);
        this.icon.setTag(null);
        this.offerTxt.setTag(null);
        this.titleTxt.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings checks this full-refresh bit together with the item bit 0x2
                // through the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted and other ids return false. A value that is not a
        // GetActiveListItemsResponse throws ClassCastException.
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit makes the next pass read all five item fields again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is watched. Its whole-object changes set bit 0x1, which
        // lies outside the 0x6 mask and so leads only to the toolbar's own pass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse item = mItem;
        java.lang.String itemOffer = null;
        java.lang.String itemProcessedMedia = null;
        java.lang.String itemProcessedMediaJavaLangStringS = null;
        java.lang.String stringItemOffer = null;
        java.lang.String itemIdentifier = null;
        android.graphics.drawable.Drawable itemImageCategory = null;
        java.lang.String itemTitle = null;

        // 0x6 joins the item bit 0x2 and the full-refresh bit 0x4. A pass caused only by the
        // toolbar (flags 0x1) gives 0x1 & 0x6 = 0 and skips the derived strings.
        if ((dirtyFlags & 0x6L) != 0) {



                // When item is null the getters are skipped, but the concatenations below still
                // run and Java turns each null operand into the text null. With processedMedia
                // "Book" and offer "4.50", the category becomes "Books" and the offer becomes
                // "£4.50".
                if (item != null) {
                    // read item.processedMedia
                    itemProcessedMedia = item.getProcessedMedia();
                    // read item.ImageCategory()
                    itemImageCategory = item.ImageCategory();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.identifier
                    itemIdentifier = item.getIdentifier();
                    // read item.offer
                    itemOffer = item.getOffer();
                }


                // read (item.processedMedia) + ("s")
                itemProcessedMediaJavaLangStringS = (itemProcessedMedia) + ("s");
                // read ("£") + (item.offer)
                stringItemOffer = ("\u00a3") + (itemOffer);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTxt, itemIdentifier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, itemProcessedMediaJavaLangStringS);
            // The category drawable is applied as the icon's background, so a null item clears the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, itemImageCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTxt, stringItemOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, itemTitle);
        }
        // The toolbar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
