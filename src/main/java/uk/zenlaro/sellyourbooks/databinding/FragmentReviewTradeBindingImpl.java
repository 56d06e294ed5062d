/*
 * Binds the review-trade layout. It holds the layout's views, two data objects (item and detail)
 * and three included sub-bindings, and copies the objects' string fields into text views, hiding
 * each view whose value is exactly the empty string. The setters store a new object, raise its bit
 * in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and
 * clears those bits, and it refreshes only the view group whose bit, or the invalidate-all bit, is
 * set. Change notices from the included bindings arrive through onFieldChange, and every pass ends
 * by running each included binding's own bindings.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.BR;
import uk.zenlaro.sellyourbooks.R;

public class FragmentReviewTradeBindingImpl extends FragmentReviewTradeBinding {

    /**
     * Describes the included layouts inside binding slot 1, the ConstraintLayout: three
     * sub-layouts that land at slots 25, 26 and 27 of the 47-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 28 to 46 of the bindings array. Views found by id rather than by
     * binding tag therefore sit at fixed indexes, which the private constructor casts back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count: tagged views 0 to 24, included bindings 25 to 27 and
        // id-mapped views 28 to 46. The constructor's mapBindings call passes the same number.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main", "basket_brief", "loading_layout"},
            new int[] {25, 26, 27},
            new int[] {R.layout.toolbar_main,
                R.layout.basket_brief,
                R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promocode, 28);
        sViewsWithIds.put(R.id.submit_promocode, 29);
        sViewsWithIds.put(R.id.deliveryService, 30);
        sViewsWithIds.put(R.id.edit_payment, 31);
        sViewsWithIds.put(R.id.text_collection, 32);
        sViewsWithIds.put(R.id.menu_edit_address, 33);
        sViewsWithIds.put(R.id.edit_address, 34);
        sViewsWithIds.put(R.id.collection_layout, 35);
        sViewsWithIds.put(R.id.yodel_layout, 36);
        sViewsWithIds.put(R.id.title_address, 37);
        sViewsWithIds.put(R.id.address1_yodel, 38);
        sViewsWithIds.put(R.id.address2_yodel, 39);
        sViewsWithIds.put(R.id.address3_yodel, 40);
        sViewsWithIds.put(R.id.town_yodel, 41);
        sViewsWithIds.put(R.id.postcode_yodel, 42);
        sViewsWithIds.put(R.id.email_title, 43);
        sViewsWithIds.put(R.id.text_labels, 44);
        sViewsWithIds.put(R.id.email, 45);
        sViewsWithIds.put(R.id.complete_trade, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Slots 14, 16 and 18 only have their visibility set, copied from the town, county and
     * postcode values shown in slots 15, 17 and 19. Each pair therefore appears or vanishes
     * together.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slots 2, 4, 6 and 8 pair with 3, 5, 7 and 9 (the item's bank details, email, first name and
     * last name). Each pair shares one visibility value, and only the odd slot receives text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 20 to 24 show the detail object's address lines, town and postcode. They are refreshed
     * only under the detail bit or the invalidate-all bit.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root view and fills a 47-entry array from the view
     * tags, the include table and the id table. The private constructor then unpacks that array.
     */
    public FragmentReviewTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the three included bindings watched through
     * localFieldIds 0 to 2 in onFieldChange. The remaining slots are cast, in the superclass's
     * parameter order, to its typed fields.
     */
    private FragmentReviewTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.FrameLayout) bindings[0]
            , (uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Registers the included binding as a child so its change notices reach onFieldChange;
        // loading and toolbarLayout get the same call below.
        setContainedBinding(this.basket);
        // Clears the tag that mapBindings used to locate the view. Every bound view below is
        // treated the same way.
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the all-ones starting value of mDirtyFlags
        // with 0x20. The first pass therefore refreshes both view groups while item and detail are
        // still null, which leaves every field visible with null text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving just 0x20. That bit passes both the 0x28 and the
     * 0x30 tests in executeBindings. The method then invalidates the three included bindings
     * before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        basket.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when any of the three included bindings
     * still has pending work. The lock covers only the read of mDirtyFlags.
     */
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
        if (basket.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id: item and detail go to their setters, and any other id returns false
     * with nothing changed. For a known id, an object of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, raises bit 0x8, notifies observers of the item property and schedules a
     * rebind. A null argument is accepted; on the next pass it leaves all ten item-backed texts
     * null and visible.
     */
    @Override
    public void setItem(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Same steps as setItem but with bit 0x10, which only the 0x30 test in executeBindings reads.
     * Changing detail alone therefore never touches the item views.
     */
    @Override
    public void setDetail(@Nullable uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to each included binding, so all four observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basket.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices by local field id: 0 is loading, 1 is basket and 2 is toolbar,
     * matching flag bits 0x1, 0x2 and 0x4. Any other id returns false, reporting no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBasket((uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) counts: it sets bit 0x1 and returns true. A notice
     * about a single property of the included binding is ignored and returns false.
     */
    private boolean onChangeLoading(uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, recording a basket change as bit 0x2.
     */
    private boolean onChangeBasket(uk.zenlaro.sellyourbooks.databinding.BasketBriefBinding Basket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, recording a toolbar change as bit 0x4.
     */
    private boolean onChangeToolbarLayout(uk.zenlaro.sellyourbooks.databinding.ToolbarMainBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step. A setter running during this
        // pass then sets fresh bits that trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bound object once, so the whole pass works from one pair of references even
        // if a setter replaces them meanwhile.
        uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse item = mItem;
        uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse detail = mDetail;
        // Every derived value starts at null, false or 0 and is filled only inside a block whose
        // bit test passes. The view writes below use the same tests, so these defaults are never
        // written to views.
        java.lang.String itemAddressCounty = null;
        java.lang.String itemEmail = null;
        java.lang.String itemFullBankDetails = null;
        java.lang.String itemLastname = null;
        java.lang.String itemAddressLine2 = null;
        java.lang.String itemAddressPostcode = null;
        java.lang.String itemFirstname = null;
        java.lang.String itemAddressTown = null;
        java.lang.String itemAddressLine1 = null;
        java.lang.String itemAddressLine3 = null;
        boolean itemAddressCountyEmpty = false;
        boolean itemEmailEmpty = false;
        boolean itemFullBankDetailsEmpty = false;
        boolean itemLastnameEmpty = false;
        boolean itemAddressLine2Empty = false;
        boolean itemAddressPostcodeEmpty = false;
        boolean itemFirstnameEmpty = false;
        boolean itemAddressTownEmpty = false;
        boolean itemAddressLine1Empty = false;
        boolean itemAddressLine3Empty = false;
        int itemAddressCountyVISIBLEGONE = 0;
        int itemEmailVISIBLEGONE = 0;
        int itemFullBankDetailsVISIBLEGONE = 0;
        int itemLastnameVISIBLEGONE = 0;
        int itemAddressLine2VISIBLEGONE = 0;
        int itemAddressPostcodeVISIBLEGONE = 0;
        int itemFirstnameVISIBLEGONE = 0;
        int itemAddressTownVISIBLEGONE = 0;
        int itemAddressLine1VISIBLEGONE = 0;
        int itemAddressLine3VISIBLEGONE = 0;
        int itemAddressLinesVISIBLEGONE = 0;
        java.lang.String detailAddressPostcode = null;
        java.lang.String detailAddressLine1 = null;
        java.lang.String detailAddressLine3 = null;
        java.lang.String detailAddressTown = null;
        java.lang.String detailAddressLine2 = null;
        boolean detailAddressPostcodeEmpty = false;
        boolean detailAddressLine1Empty = false;
        boolean detailAddressLine3Empty = false;
        boolean detailAddressTownEmpty = false;
        boolean detailAddressLine2Empty = false;
        int detailAddressPostcodeVISIBLEGONE = 0;
        int detailAddressLine1VISIBLEGONE = 0;
        int detailAddressLine3VISIBLEGONE = 0;
        int detailAddressTownVISIBLEGONE = 0;
        int detailAddressLine2VISIBLEGONE = 0;

        // 0x28 is item (0x8) plus invalidate all (0x20). For example, after setItem alone the
        // flags are 0x8, so this block runs while the detail block does not, because 0x8 & 0x30 is
        // 0.
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null item all ten strings stay null, and each item view below ends up
                // visible with null text.
                if (item != null) {
                    // read item.addressCounty
                    itemAddressCounty = item.getAddressCounty();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.fullBankDetails
                    itemFullBankDetails = item.getFullBankDetails();
                    // read item.lastname
                    itemLastname = item.getLastname();
                    // read item.addressLine2
                    itemAddressLine2 = item.getAddressLine2();
                    // read item.addressPostcode
                    itemAddressPostcode = item.getAddressPostcode();
                    // read item.firstname
                    itemFirstname = item.getFirstname();
                    // read item.addressTown
                    itemAddressTown = item.getAddressTown();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                    // read item.addressLine3
                    itemAddressLine3 = item.getAddressLine3();
                }

                // a null value counts as not empty
                itemAddressCountyEmpty = itemAddressCounty != null && itemAddressCounty.equals("");
                // Only an exact match with the empty string hides a view. A value of one space
                // differs from "" and keeps the view visible.
                itemEmailEmpty = itemEmail != null && itemEmail.equals("");
                itemFullBankDetailsEmpty = itemFullBankDetails != null && itemFullBankDetails.equals("");
                itemLastnameEmpty = itemLastname != null && itemLastname.equals("");
                itemAddressLine2Empty = itemAddressLine2 != null && itemAddressLine2.equals("");
                itemAddressPostcodeEmpty = itemAddressPostcode != null && itemAddressPostcode.equals("");
                itemFirstnameEmpty = itemFirstname != null && itemFirstname.equals("");
                itemAddressTownEmpty = itemAddressTown != null && itemAddressTown.equals("");
                itemAddressLine1Empty = itemAddressLine1 != null && itemAddressLine1.equals("");
                itemAddressLine3Empty = itemAddressLine3 != null && itemAddressLine3.equals("");
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressCountyEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemEmailEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemFullBankDetailsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemLastnameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressLine2Empty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressPostcodeEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemFirstnameEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressTownEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressLine1Empty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressLine3Empty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // Each field's visibility comes from its own test: "" gives GONE, and any other
                // value, null included, gives VISIBLE.
                itemAddressCountyVISIBLEGONE = itemAddressCountyEmpty ? View.GONE : View.VISIBLE;

                itemEmailVISIBLEGONE = itemEmailEmpty ? View.GONE : View.VISIBLE;

                itemFullBankDetailsVISIBLEGONE = itemFullBankDetailsEmpty ? View.GONE : View.VISIBLE;

                itemLastnameVISIBLEGONE = itemLastnameEmpty ? View.GONE : View.VISIBLE;

                itemAddressLine2VISIBLEGONE = itemAddressLine2Empty ? View.GONE : View.VISIBLE;

                itemFirstnameVISIBLEGONE = itemFirstnameEmpty ? View.GONE : View.VISIBLE;

                itemAddressLine1VISIBLEGONE = itemAddressLine1Empty ? View.GONE : View.VISIBLE;

                itemAddressPostcodeVISIBLEGONE = itemAddressPostcodeEmpty ? View.GONE : View.VISIBLE;

                itemAddressTownVISIBLEGONE = itemAddressTownEmpty ? View.GONE : View.VISIBLE;

                itemAddressLine3VISIBLEGONE = itemAddressLine3Empty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null detail leaves all five strings null, so slots 20 to 24 become visible
                // with null text.
                if (detail != null) {
                    // read detail.addressPostcode
                    detailAddressPostcode = detail.getAddressPostcode();
                    // read detail.addressLine1
                    detailAddressLine1 = detail.getAddressLine1();
                    // read detail.addressLine3
                    detailAddressLine3 = detail.getAddressLine3();
                    // read detail.addressTown
                    detailAddressTown = detail.getAddressTown();
                    // read detail.addressLine2
                    detailAddressLine2 = detail.getAddressLine2();
                }

                // a null value counts as not empty
                detailAddressPostcodeEmpty = detailAddressPostcode != null && detailAddressPostcode.equals("");
                detailAddressLine1Empty = detailAddressLine1 != null && detailAddressLine1.equals("");
                detailAddressLine3Empty = detailAddressLine3 != null && detailAddressLine3.equals("");
                detailAddressTownEmpty = detailAddressTown != null && detailAddressTown.equals("");
                detailAddressLine2Empty = detailAddressLine2 != null && detailAddressLine2.equals("");
            if((dirtyFlags & 0x30L) != 0) {
                if(detailAddressPostcodeEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(detailAddressLine1Empty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(detailAddressLine3Empty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(detailAddressTownEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(detailAddressLine2Empty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // Unlike the item group, the detail address has no combined heading test; each of
                // its five views follows only its own value.
                detailAddressLine1VISIBLEGONE = detailAddressLine1Empty ? View.GONE : View.VISIBLE;

                detailAddressLine2VISIBLEGONE = detailAddressLine2Empty ? View.GONE : View.VISIBLE;

                detailAddressPostcodeVISIBLEGONE = detailAddressPostcodeEmpty ? View.GONE : View.VISIBLE;

                detailAddressLine3VISIBLEGONE = detailAddressLine3Empty ? View.GONE : View.VISIBLE;

                detailAddressTownVISIBLEGONE = detailAddressTownEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read item.addressLine1 empty || item.addressLine2 empty
                itemAddressLine2Empty = itemAddressLine1Empty || itemAddressLine2Empty;
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressLine2Empty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read (item.addressLine1 empty || item.addressLine2 empty) || item.addressLine3 empty
                itemAddressLine3Empty = itemAddressLine2Empty || itemAddressLine3Empty;
            if((dirtyFlags & 0x28L) != 0) {
                if(itemAddressLine3Empty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Slot 10 follows this combined value, so it disappears whenever any single line
                // is empty, not only when all three are.
                itemAddressLinesVISIBLEGONE = itemAddressLine3Empty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView10.setVisibility(itemAddressLinesVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemAddressLine1);
            this.mboundView11.setVisibility(itemAddressLine1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemAddressLine2);
            this.mboundView12.setVisibility(itemAddressLine2VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemAddressLine3);
            this.mboundView13.setVisibility(itemAddressLine3VISIBLEGONE);
            this.mboundView14.setVisibility(itemAddressTownVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemAddressTown);
            this.mboundView15.setVisibility(itemAddressTownVISIBLEGONE);
            this.mboundView16.setVisibility(itemAddressCountyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemAddressCounty);
            this.mboundView17.setVisibility(itemAddressCountyVISIBLEGONE);
            this.mboundView18.setVisibility(itemAddressPostcodeVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemAddressPostcode);
            this.mboundView19.setVisibility(itemAddressPostcodeVISIBLEGONE);
            this.mboundView2.setVisibility(itemFullBankDetailsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFullBankDetails);
            this.mboundView3.setVisibility(itemFullBankDetailsVISIBLEGONE);
            this.mboundView4.setVisibility(itemEmailVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEmail);
            this.mboundView5.setVisibility(itemEmailVISIBLEGONE);
            this.mboundView6.setVisibility(itemFirstnameVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFirstname);
            this.mboundView7.setVisibility(itemFirstnameVISIBLEGONE);
            this.mboundView8.setVisibility(itemLastnameVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemLastname);
            this.mboundView9.setVisibility(itemLastnameVISIBLEGONE);
        }
        // The detail views change only under bit 0x10 or 0x20, independent of the item group.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, detailAddressLine1);
            this.mboundView20.setVisibility(detailAddressLine1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, detailAddressLine2);
            this.mboundView21.setVisibility(detailAddressLine2VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, detailAddressLine3);
            this.mboundView22.setVisibility(detailAddressLine3VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, detailAddressTown);
            this.mboundView23.setVisibility(detailAddressTownVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, detailAddressPostcode);
            this.mboundView24.setVisibility(detailAddressPostcodeVISIBLEGONE);
        }
        // Included bindings are executed at the end of every pass, whatever bits were set. A
        // basket, toolbar or loading change is applied here even though no block above tests bits
        // 0x1 to 0x4.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basket);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): basket
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): item
        flag 4 (0x10L): detail
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
