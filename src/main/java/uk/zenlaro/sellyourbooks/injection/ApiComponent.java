/*
 * Declares the single Dagger object graph for the app, built from AppModule and ApiModule, through
 * which the application class, both activities and every listed fragment receive their @Inject
 * fields. Each inject overload takes one concrete screen type and fills the fields that type
 * declares, so a screen not listed here cannot be injected through this interface. The graph is
 * @Singleton scoped, so bindings marked @Singleton in the modules, such as the preferences and
 * RxLocation from AppModule, are shared by all screens injected through the same component
 * instance.
 */
package uk.zenlaro.sellyourbooks.injection;

import dagger.Component;

import javax.inject.Singleton;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;
import uk.zenlaro.sellyourbooks.modules.account.ChangeEmailFragment;
import uk.zenlaro.sellyourbooks.modules.account.ChangePasswordFragment;
import uk.zenlaro.sellyourbooks.modules.account.EditAccountFragment;
import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment;
import uk.zenlaro.sellyourbooks.modules.account.ResetPasswordFragment;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesDetailFragment;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesFragment;
import uk.zenlaro.sellyourbooks.modules.help.ContactFragment;
import uk.zenlaro.sellyourbooks.modules.help.DropOffFragment;
import uk.zenlaro.sellyourbooks.modules.help.FaqDetailFragment;
import uk.zenlaro.sellyourbooks.modules.help.FaqFragment;
import uk.zenlaro.sellyourbooks.modules.help.HelpFragment;
import uk.zenlaro.sellyourbooks.modules.help.SettingsFragment;
import uk.zenlaro.sellyourbooks.modules.help.TermsAndConditionsFragment;
import uk.zenlaro.sellyourbooks.modules.main.CarouselFragment;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchScreenActivity;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.ChequeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.TradeCompletedFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment;

@Singleton @Component(modules = {AppModule.class, ApiModule.class}) public interface ApiComponent {
    // The parameter type, not the runtime type, picks the overload: Dagger fills only fields
    // declared on TheDistanceApplication and its superclasses, so a subclass passed here would not
    // get its own @Inject fields.
    void inject(TheDistanceApplication thedistanceApplication);

    // Each screen must call its overload before reading any @Inject field; until that call those
    // fields stay null.
    void inject(ChangeEmailFragment changeEmailFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(EditAccountFragment editAccountFragment);

    void inject(LoginFragment loginFragment);

    void inject(MyAccountFragment myAccountFragment);

    void inject(ResetPasswordFragment resetPasswordFragment);

    void inject(PreviousTradesDetailFragment previousTradesDetailFragment);

    void inject(PreviousTradesFragment previousTradesFragment);

    void inject(ContactFragment contactFragment);

    void inject(DropOffFragment dropOffFragment);

    void inject(FaqDetailFragment faqDetailFragment);

    void inject(FaqFragment faqFragment);

    void inject(HelpFragment helpFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(TermsAndConditionsFragment termsAndConditionsFragment);

    void inject(CarouselFragment carouselFragment);

    void inject(MainActivity mainActivity);

    void inject(LaunchScreenActivity launchScreenActivity);

    void inject(ScanFragment scanFragment);

    void inject(TradeFragment tradeFragment);

    void inject(BankTransferFragment bankTransferFragment);

    void inject(ChequeFragment chequeFragment);

    void inject(PaymentMethodFragment paymentMethodFragment);

    void inject(PaypalFragment paypalFragment);

    void inject(CollectFragment collectFragment);

    void inject(HermesFragment hermesFragment);

    void inject(ReviewTradeFragment reviewTradeFragment);

    void inject(TradeCompletedFragment tradeCompletedFragment);

    void inject(YodelFragment yodelFragment);
}
