/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding objects,
 * and answers the reverse lookups the data binding runtime asks for. A call to getDataBinder first
 * maps a layout resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * requires the view's tag to equal "layout/<layout name>_0" before constructing the binding class
 * for that layout. getLayoutId goes the other way, from tag string to resource id, through the
 * InnerLayoutIdLookup table, and convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, so the three sets of 49 entries (constants, switch cases, tag table) must stay in
 * step whenever a layout is added or renamed.
 */
package uk.zenlaro.sellyourbooks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.zenlaro.sellyourbooks.databinding.ActivityDropOffBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.ActivityMainBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.ActivityOnboardingBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.ActivityThankYouBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.BankTransferBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.BasketBriefBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomItemBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomItemFaqBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomItemFaqDetailBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomItemPreviousTradeListBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomTabAccountBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomTabHelpBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomTabScanBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomTabTradeBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomToastErrorBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.CustomToastFoundBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentBankTransferBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentCarouselBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentChangeEmailBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentChangePasswordBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentChequeBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentCollectBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentContactBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentDropOffBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentEditAccountBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentFaqDetailBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentFaqsBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentHelpBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentHermesBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentItemDetailBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentLoginBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentMyAccountBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentOnboardingBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaymentMethodBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaypalBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentPreviousTradesBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentPreviousTradesDetailBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentResetPasswordBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentReviewTradeBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentScanBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentSettingsBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentTermsConditionsBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeCompletedBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.FragmentYodelBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.LoadingLayoutBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.SearchLayoutBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.ToolbarMainBindingImpl;
import uk.zenlaro.sellyourbooks.databinding.ToolbarOnboardingBindingImpl;

/**
 * Single mapper for every data-bound layout in this app; each layout is handled by a fixed case in
 * getDataBinder and a fixed tag in InnerLayoutIdLookup, and collectDependencies hands the runtime
 * one further mapper for library layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder treats any result above 0 as one of these constants
   * and 0 as a layout this mapper does not handle, so a constant of 0 would be unreachable.
   */
  private static final int LAYOUT_ACTIVITYDROPOFF = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 4;

  private static final int LAYOUT_BANKTRANSFER = 5;

  private static final int LAYOUT_BASKETBRIEF = 6;

  private static final int LAYOUT_CUSTOMITEM = 7;

  private static final int LAYOUT_CUSTOMITEMFAQ = 8;

  private static final int LAYOUT_CUSTOMITEMFAQDETAIL = 9;

  private static final int LAYOUT_CUSTOMITEMPREVIOUSTRADELIST = 10;

  private static final int LAYOUT_CUSTOMTABACCOUNT = 11;

  private static final int LAYOUT_CUSTOMTABHELP = 12;

  private static final int LAYOUT_CUSTOMTABSCAN = 13;

  private static final int LAYOUT_CUSTOMTABTRADE = 14;

  private static final int LAYOUT_CUSTOMTOASTERROR = 15;

  private static final int LAYOUT_CUSTOMTOASTFOUND = 16;

  private static final int LAYOUT_FRAGMENTBANKTRANSFER = 17;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 18;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 19;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTCHEQUE = 21;

  private static final int LAYOUT_FRAGMENTCOLLECT = 22;

  private static final int LAYOUT_FRAGMENTCONTACT = 23;

  private static final int LAYOUT_FRAGMENTDROPOFF = 24;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 26;

  private static final int LAYOUT_FRAGMENTFAQS = 27;

  private static final int LAYOUT_FRAGMENTHELP = 28;

  private static final int LAYOUT_FRAGMENTHERMES = 29;

  private static final int LAYOUT_FRAGMENTITEMDETAIL = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTONBOARDING = 33;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 34;

  private static final int LAYOUT_FRAGMENTPAYPAL = 35;

  private static final int LAYOUT_FRAGMENTPREVIOUSTRADES = 36;

  private static final int LAYOUT_FRAGMENTPREVIOUSTRADESDETAIL = 37;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 38;

  private static final int LAYOUT_FRAGMENTREVIEWTRADE = 39;

  private static final int LAYOUT_FRAGMENTSCAN = 40;

  private static final int LAYOUT_FRAGMENTSETTINGS = 41;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 42;

  private static final int LAYOUT_FRAGMENTTRADE = 43;

  private static final int LAYOUT_FRAGMENTTRADECOMPLETED = 44;

  private static final int LAYOUT_FRAGMENTYODEL = 45;

  private static final int LAYOUT_LOADINGLAYOUT = 46;

  private static final int LAYOUT_SEARCHLAYOUT = 47;

  private static final int LAYOUT_TOOLBARMAIN = 48;

  private static final int LAYOUT_TOOLBARONBOARDING = 49;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 49 equals the number of entries put below, though the array would grow if more were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its own constant; if two puts used the same resource
    // id the later would silently replace the earlier, and a layout left out here gets null from
    // getDataBinder instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_off, LAYOUT_ACTIVITYDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_transfer, LAYOUT_BANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_brief, LAYOUT_BASKETBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item, LAYOUT_CUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_faq, LAYOUT_CUSTOMITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_faq_detail, LAYOUT_CUSTOMITEMFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_previous_trade_list, LAYOUT_CUSTOMITEMPREVIOUSTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_account, LAYOUT_CUSTOMTABACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_help, LAYOUT_CUSTOMTABHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_scan, LAYOUT_CUSTOMTABSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_trade, LAYOUT_CUSTOMTABTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_error, LAYOUT_CUSTOMTOASTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_found, LAYOUT_CUSTOMTOASTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer, LAYOUT_FRAGMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque, LAYOUT_FRAGMENTCHEQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drop_off, LAYOUT_FRAGMENTDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faqs, LAYOUT_FRAGMENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hermes, LAYOUT_FRAGMENTHERMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paypal, LAYOUT_FRAGMENTPAYPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_trades, LAYOUT_FRAGMENTPREVIOUSTRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_trades_detail, LAYOUT_FRAGMENTPREVIOUSTRADESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_trade, LAYOUT_FRAGMENTREVIEWTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_completed, LAYOUT_FRAGMENTTRADECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yodel, LAYOUT_FRAGMENTYODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_onboarding, LAYOUT_TOOLBARONBOARDING);
  }

  /**
   * Builds the binding for a single inflated root view, choosing the class by layout id and
   * verifying that the view's tag names the same layout before any binding is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which skips the whole block and reaches the
    // final return of null, telling the caller this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and only for known layouts; the view argument must
      // therefore be non-null whenever layoutId is one of the 49 registered resources.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this fails at once with a RuntimeException rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 49 has exactly one case below, so any value found in the table
      // lands on a case; for example R.layout.fragment_scan maps to 40, reaches the case for
      // LAYOUT_FRAGMENTSCAN, and with tag "layout/fragment_scan_0" returns a new
      // FragmentScanBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDROPOFF: {
          // Calling equals on the string literal means a tag of any non-String type simply fails
          // the comparison instead of throwing a ClassCastException; the exact text must match the
          // key used for this layout in InnerLayoutIdLookup.
          if("layout/activity_drop_off_0".equals(tag)) {
            return new ActivityDropOffBindingImpl(component, view);
          }
          // A wrong tag on a known layout is an error, not a null result; the message echoes the
          // received tag so a mismatched or mistyped root view can be traced.
          throw new IllegalArgumentException("The tag for activity_drop_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHANKYOU: {
          if("layout/activity_thank_you_0".equals(tag)) {
            return new ActivityThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKTRANSFER: {
          if("layout/bank_transfer_0".equals(tag)) {
            return new BankTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETBRIEF: {
          if("layout/basket_brief_0".equals(tag)) {
            return new BasketBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEM: {
          if("layout/custom_item_0".equals(tag)) {
            return new CustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMFAQ: {
          if("layout/custom_item_faq_0".equals(tag)) {
            return new CustomItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMFAQDETAIL: {
          if("layout/custom_item_faq_detail_0".equals(tag)) {
            return new CustomItemFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_faq_detail is invalid. Received: " + tag);
        }
        // The tag string here is the full layout name with "layout/" in front and "_0" after;
        // renaming the layout file means changing this literal, the R.layout reference in the
        // table and the InnerLayoutIdLookup key together.
        case  LAYOUT_CUSTOMITEMPREVIOUSTRADELIST: {
          if("layout/custom_item_previous_trade_list_0".equals(tag)) {
            return new CustomItemPreviousTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_previous_trade_list is invalid. Received: " + tag);
        }
        // The four tab layouts follow the same check-then-construct pattern; each returns a
        // distinct binding class, so two layouts cannot share one case even if their views look
        // alike.
        case  LAYOUT_CUSTOMTABACCOUNT: {
          if("layout/custom_tab_account_0".equals(tag)) {
            return new CustomTabAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABHELP: {
          if("layout/custom_tab_help_0".equals(tag)) {
            return new CustomTabHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_help is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABSCAN: {
          if("layout/custom_tab_scan_0".equals(tag)) {
            return new CustomTabScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABTRADE: {
          if("layout/custom_tab_trade_0".equals(tag)) {
            return new CustomTabTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_trade is invalid. Received: " + tag);
        }
        // Toast layouts are bound here too; the check is the same, so a toast view inflated
        // without its tag fails with the RuntimeException above rather than showing unbound.
        case  LAYOUT_CUSTOMTOASTERROR: {
          if("layout/custom_toast_error_0".equals(tag)) {
            return new CustomToastErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOASTFOUND: {
          if("layout/custom_toast_found_0".equals(tag)) {
            return new CustomToastFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_found is invalid. Received: " + tag);
        }
        // The fragment layouts from here to the end of the switch keep the same order as their
        // constants, 17 through 45, which makes a missing or duplicated case easy to spot by
        // comparing the two lists.
        case  LAYOUT_FRAGMENTBANKTRANSFER: {
          if("layout/fragment_bank_transfer_0".equals(tag)) {
            return new FragmentBankTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAROUSEL: {
          if("layout/fragment_carousel_0".equals(tag)) {
            return new FragmentCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHEQUE: {
          if("layout/fragment_cheque_0".equals(tag)) {
            return new FragmentChequeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheque is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPOFF: {
          if("layout/fragment_drop_off_0".equals(tag)) {
            return new FragmentDropOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drop_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if("layout/fragment_edit_account_0".equals(tag)) {
            return new FragmentEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQDETAIL: {
          if("layout/fragment_faq_detail_0".equals(tag)) {
            return new FragmentFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQS: {
          if("layout/fragment_faqs_0".equals(tag)) {
            return new FragmentFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Each case returns or throws, so control never falls through to the next case; removing a
        // throw would let a bad tag drop into the following layout's check and then reach the null
        // return.
        case  LAYOUT_FRAGMENTHERMES: {
          if("layout/fragment_hermes_0".equals(tag)) {
            return new FragmentHermesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hermes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMDETAIL: {
          if("layout/fragment_item_detail_0".equals(tag)) {
            return new FragmentItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPAL: {
          if("layout/fragment_paypal_0".equals(tag)) {
            return new FragmentPaypalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paypal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSTRADES: {
          if("layout/fragment_previous_trades_0".equals(tag)) {
            return new FragmentPreviousTradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_trades is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSTRADESDETAIL: {
          if("layout/fragment_previous_trades_detail_0".equals(tag)) {
            return new FragmentPreviousTradesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_trades_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWTRADE: {
          if("layout/fragment_review_trade_0".equals(tag)) {
            return new FragmentReviewTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADECOMPLETED: {
          if("layout/fragment_trade_completed_0".equals(tag)) {
            return new FragmentTradeCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYODEL: {
          if("layout/fragment_yodel_0".equals(tag)) {
            return new FragmentYodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yodel is invalid. Received: " + tag);
        }
        // The last three groups, loading, search and toolbar layouts, use constants 46 to 49; a
        // layout added after these needs constant 50, a put in the table, a case here and a tag
        // entry, or getDataBinder returns null for it.
        case  LAYOUT_LOADINGLAYOUT: {
          if("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        // Final case, matching the highest constant, 49; there is no default branch because every
        // value the table can produce is already covered.
        case  LAYOUT_TOOLBARONBOARDING: {
          if("layout/toolbar_onboarding_0".equals(tag)) {
            return new ToolbarOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_onboarding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, because every known id above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose content is passed as several root views; for every layout here it
   * returns null or throws, since even a tagged views[0] for a known layout leads to the null at
   * the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before any lookup is
    // done.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-constant lookup as the single-view method, with 0 again meaning the layout
    // is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      // A missing tag on a known layout throws exactly as in the single-view path, even though no
      // binding would be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into its layout resource id, with 0
   * meaning no match, which keeps the same "0 is unknown" rule used for the local constants.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; HashMap accepts a null key, so without this
    // guard the lookup itself would also come back empty.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java initializes its table only when this line
    // first runs; for example "layout/fragment_login_0" yields R.layout.fragment_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a null Integer, which would throw a
    // NullPointerException; any tag not in the table, such as one without the "_0" ending, gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup; ids 0, 1 and 2 give "_all",
   * "detail" and "item", and SparseArray.get returns null for any other id, which is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the runtime should also consult; each call builds a fresh list with
   * one new base-adapters mapper, so callers never share the list instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id table with three entries, loaded only on the first call to convertBrIdToString
   * because nested-class statics are initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 map to the variable names "detail" and "item", so any
      // other id has no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "detail");
      sKeys.put(2, "item");
    }
  }

  /**
   * Tag-to-resource table, the inverse of the tag checks in getDataBinder; its 49 keys must be
   * exactly the literals compared there, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 49 equals the number of entries; a HashMap still resizes as it fills past
     * its load factor, so the number is a sizing hint rather than a cap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the root-view tag for a layout and each value that layout's R.layout id; a
      // duplicated key would silently keep only the later value.
      sKeys.put("layout/activity_drop_off_0", R.layout.activity_drop_off);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/bank_transfer_0", R.layout.bank_transfer);
      sKeys.put("layout/basket_brief_0", R.layout.basket_brief);
      sKeys.put("layout/custom_item_0", R.layout.custom_item);
      sKeys.put("layout/custom_item_faq_0", R.layout.custom_item_faq);
      sKeys.put("layout/custom_item_faq_detail_0", R.layout.custom_item_faq_detail);
      sKeys.put("layout/custom_item_previous_trade_list_0", R.layout.custom_item_previous_trade_list);
      sKeys.put("layout/custom_tab_account_0", R.layout.custom_tab_account);
      sKeys.put("layout/custom_tab_help_0", R.layout.custom_tab_help);
      sKeys.put("layout/custom_tab_scan_0", R.layout.custom_tab_scan);
      sKeys.put("layout/custom_tab_trade_0", R.layout.custom_tab_trade);
      sKeys.put("layout/custom_toast_error_0", R.layout.custom_toast_error);
      sKeys.put("layout/custom_toast_found_0", R.layout.custom_toast_found);
      sKeys.put("layout/fragment_bank_transfer_0", R.layout.fragment_bank_transfer);
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_cheque_0", R.layout.fragment_cheque);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_drop_off_0", R.layout.fragment_drop_off);
      sKeys.put("layout/fragment_edit_account_0", R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_hermes_0", R.layout.fragment_hermes);
      sKeys.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_paypal_0", R.layout.fragment_paypal);
      sKeys.put("layout/fragment_previous_trades_0", R.layout.fragment_previous_trades);
      sKeys.put("layout/fragment_previous_trades_detail_0", R.layout.fragment_previous_trades_detail);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_review_trade_0", R.layout.fragment_review_trade);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_terms_conditions_0", R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_completed_0", R.layout.fragment_trade_completed);
      sKeys.put("layout/fragment_yodel_0", R.layout.fragment_yodel);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      // Last entry, matching LAYOUT_TOOLBARONBOARDING; the order of puts carries no meaning for
      // lookups, but keeping it alphabetical like the constants makes gaps visible.
      sKeys.put("layout/toolbar_onboarding_0", R.layout.toolbar_onboarding);
    }
  }
}
