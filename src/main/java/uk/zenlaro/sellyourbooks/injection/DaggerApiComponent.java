/*
 * Builds one object graph from an AppModule and an ApiModule and hands its objects to the
 * application, the activities and the fragments that ask for them. The Builder collects the two
 * modules, then initialize wires a chain of cached providers in which each provider feeds the ones
 * assigned after it. Every public inject overload forwards to a private helper, which calls the
 * matching members injector with values pulled from those providers. Each provider caches its
 * first result, so every target injected by one component instance shares the same preferences,
 * view-model factory, HTTP stack and location client. No provided object is built until a get call
 * first asks for it.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;
import uk.zenlaro.sellyourbooks.TheDistanceApplication_MembersInjector;
import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.DataService;
import uk.zenlaro.sellyourbooks.modules.account.ChangeEmailFragment;
import uk.zenlaro.sellyourbooks.modules.account.ChangeEmailFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.ChangePasswordFragment;
import uk.zenlaro.sellyourbooks.modules.account.ChangePasswordFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.EditAccountFragment;
import uk.zenlaro.sellyourbooks.modules.account.EditAccountFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.account.LoginFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.ResetPasswordFragment;
import uk.zenlaro.sellyourbooks.modules.account.ResetPasswordFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesDetailFragment;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesDetailFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesFragment;
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.ContactFragment;
import uk.zenlaro.sellyourbooks.modules.help.ContactFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.DropOffFragment;
import uk.zenlaro.sellyourbooks.modules.help.DropOffFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.FaqDetailFragment;
import uk.zenlaro.sellyourbooks.modules.help.FaqDetailFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.FaqFragment;
import uk.zenlaro.sellyourbooks.modules.help.FaqFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.HelpFragment;
import uk.zenlaro.sellyourbooks.modules.help.SettingsFragment;
import uk.zenlaro.sellyourbooks.modules.help.SettingsFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.help.TermsAndConditionsFragment;
import uk.zenlaro.sellyourbooks.modules.help.TermsAndConditionsFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.main.CarouselFragment;
import uk.zenlaro.sellyourbooks.modules.main.CarouselFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchScreenActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchScreenActivity_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.ChequeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.ChequeFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.TradeCompletedFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.TradeCompletedFragment_MembersInjector;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment_MembersInjector;

/**
 * Implements ApiComponent by holding one cached provider per bound type. Instances come only
 * through builder(), because the constructor is private.
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Supplies the application object that the preferences and location providers use as their
   * context; it is built on first use and reused after that.
   */
  private Provider<TheDistanceApplication> provideAppContextProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Kept apart from provideAppContextProvider even though both come from AppModule; only the HTTP
   * cache provider reads this one.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DataService> provideDataServiceProvider;

  /**
   * The repository is built from the data service and the preferences, so the first get on it also
   * builds the whole HTTP chain behind the data service.
   */
  private Provider<Repository> providesRepositoryProvider;

  /**
   * Built from ApiModule alone, with no other provider as input, so it can be made without
   * touching the network chain.
   */
  private Provider<SessionManager> providesSessionManagerProvider;

  /**
   * The factory handed to every activity or fragment that has a view model. It combines the cached
   * repository and the cached session manager, so all view models made through it reach the same
   * two objects.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Only DropOffFragment receives this value.
   */
  private Provider<RxLocation> provideRxLocationProvider;

  /**
   * Runs initialize exactly once. The factories keep the module references passed here; the
   * modules are not stored as fields of the component.
   */
  private DaggerApiComponent(AppModule appModule, ApiModule apiModule) {
    initialize(appModule, apiModule);
  }

  /**
   * Entry point for callers; the component itself is produced only by build() on the returned
   * Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each factory with DoubleCheck.provider, which builds the value on the first get and
   * returns that same object on every later call, with locking so that concurrent first calls
   * still share one instance. Assignment order matters: any provider field passed into a later
   * factory must already be set, or that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModule, final ApiModule apiModule) {
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModule));

    // Reads provideAppContextProvider, so it has to stay below the assignment just above it.
    this.providePreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesFactory.create(
                appModule, provideAppContextProvider));

    // Gson depends on nothing here and is set before the Retrofit provider that consumes it.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModule));

    this.provideApplicationProvider =
            DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));

    // Depends on provideApplicationProvider, not on the app-context provider, so the cache and the
    // preferences can work from two separate cached application objects.
    this.provideHttpCacheProvider =
            DoubleCheck.provider(ApiModule_ProvideHttpCacheFactory.create(apiModule, provideApplicationProvider));

    // Start of the network chain. The cache feeds the HTTP client; the client and Gson feed
    // Retrofit; Retrofit feeds the data service. A first get on the data service therefore builds
    // Retrofit, the client, the cache, the application object and Gson along the way.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkhttpClientFactory.create(
                apiModule, provideHttpCacheProvider));

    this.provideRetrofitProvider =
            DoubleCheck.provider(
                    ApiModule_ProvideRetrofitFactory.create(
                            apiModule, provideGsonProvider, provideOkhttpClientProvider));

    // Must stay after the Retrofit assignment, because it captures that provider field.
    this.provideDataServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDataServiceFactory.create(apiModule, provideRetrofitProvider));

    // Takes both the data service and the preferences providers, so it must come after both
    // assignments.
    this.providesRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesRepositoryFactory.create(
                apiModule, provideDataServiceProvider, providePreferencesProvider));

    // Independent of every other provider, so its position matters only because the view-model
    // factory below reads it.
    this.providesSessionManagerProvider =
            DoubleCheck.provider(ApiModule_ProvidesSessionManagerFactory.create(apiModule));

    // Reads the repository and session manager fields, so it is placed after both for the same
    // reason.
    this.provideViewModelFactoryProvider =
            DoubleCheck.provider(
                    ApiModule_ProvideViewModelFactoryFactory.create(
                            apiModule, providesRepositoryProvider, providesSessionManagerProvider));

    // Shares the app-context provider with preferences, so both are built from the same cached
    // application object.
    this.provideRxLocationProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxLocationFactory.create(appModule, provideAppContextProvider));
  }

  /**
   * Each public overload below delegates to a private helper. The helper returns the instance it
   * filled, but the overloads drop that return value.
   */
  @Override
  public void inject(TheDistanceApplication application) {
    injectTheDistanceApplication(application);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ScanFragment fragment) {
    injectScanFragment(fragment);
  }

  @Override
  public void inject(TradeFragment fragment) {
    injectTradeFragment(fragment);
  }

  @Override
  public void inject(LaunchScreenActivity activity) {
    injectLaunchScreenActivity(activity);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ChangeEmailFragment fragment) {
    injectChangeEmailFragment(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  @Override
  public void inject(EditAccountFragment fragment) {
    injectEditAccountFragment(fragment);
  }

  @Override
  public void inject(PreviousTradesFragment fragment) {
    injectPreviousTradesFragment(fragment);
  }

  @Override
  public void inject(PreviousTradesDetailFragment fragment) {
    injectPreviousTradesDetailFragment(fragment);
  }

  @Override
  public void inject(TermsAndConditionsFragment fragment) {
    injectTermsAndConditionsFragment(fragment);
  }

  @Override
  public void inject(FaqFragment fragment) {
    injectFaqFragment(fragment);
  }

  @Override
  public void inject(FaqDetailFragment fragment) {
    injectFaqDetailFragment(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(DropOffFragment fragment) {
    injectDropOffFragment(fragment);
  }

  @Override
  public void inject(ChequeFragment fragment) {
    injectChequeFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodFragment fragment) {
    injectPaymentMethodFragment(fragment);
  }

  @Override
  public void inject(PaypalFragment fragment) {
    injectPaypalFragment(fragment);
  }

  @Override
  public void inject(BankTransferFragment fragment) {
    injectBankTransferFragment(fragment);
  }

  @Override
  public void inject(TradeCompletedFragment fragment) {
    injectTradeCompletedFragment(fragment);
  }

  @Override
  public void inject(CollectFragment fragment) {
    injectCollectFragment(fragment);
  }

  @Override
  public void inject(YodelFragment fragment) {
    injectYodelFragment(fragment);
  }

  @Override
  public void inject(HermesFragment fragment) {
    injectHermesFragment(fragment);
  }

  @Override
  public void inject(ReviewTradeFragment fragment) {
    injectReviewTradeFragment(fragment);
  }

  @Override
  public void inject(CarouselFragment fragment) {
    injectCarouselFragment(fragment);
  }

  @Override
  public void inject(HelpFragment fragment) {
    // Nothing to inject.
  }

  /**
   * Sets only the preferences member. If no earlier inject has done so, this get is what first
   * builds the preferences and, through them, the app context.
   */
  private TheDistanceApplication injectTheDistanceApplication(
      TheDistanceApplication instance) {
    TheDistanceApplication_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Same single member as the application: the activity receives the shared preferences instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the view-model factory, then the preferences. Trace of a first call on a fresh component:
   * getting the view-model factory builds the repository, and with it the data service, Retrofit,
   * Gson, the HTTP client, the cache, the application object, the preferences and the app context,
   * and then the session manager. The following preferences get returns the object already made
   * for the repository.
   */
  private ScanFragment injectScanFragment(ScanFragment instance) {
    ScanFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ScanFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private TradeFragment injectTradeFragment(TradeFragment instance) {
    TradeFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    TradeFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Same two members as most fragments. When the launch screen is the first target, it pays for
   * building the whole graph behind the view-model factory.
   */
  private LaunchScreenActivity injectLaunchScreenActivity(LaunchScreenActivity instance) {
    LaunchScreenActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    LaunchScreenActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    LoginFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
    ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ChangeEmailFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ChangePasswordFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ResetPasswordFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    MyAccountFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
    EditAccountFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    EditAccountFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Sets only the view-model factory, with no preferences. The terms, FAQ and FAQ detail helpers
   * below follow the same pattern.
   */
  private PreviousTradesFragment injectPreviousTradesFragment(PreviousTradesFragment instance) {
    PreviousTradesFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    return instance;
  }

  private PreviousTradesDetailFragment injectPreviousTradesDetailFragment(PreviousTradesDetailFragment instance) {
    PreviousTradesDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    PreviousTradesDetailFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * View-model factory only. Like every other target, it receives the same cached factory object
   * as the rest.
   */
  private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
    TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    return instance;
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    FaqFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    return instance;
  }

  private FaqDetailFragment injectFaqDetailFragment(FaqDetailFragment instance) {
    FaqDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ContactFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Preferences only, with no view-model factory. CarouselFragment, MainActivity and the
   * application receive the same single member.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * The only helper that sets three members and the only user of provideRxLocationProvider. Its
   * first call builds the location client from the cached app context, which the preferences may
   * already have created.
   */
  private DropOffFragment injectDropOffFragment(DropOffFragment instance) {
    DropOffFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    DropOffFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    // Set last, after the view-model factory and the preferences. Each value comes from its own
    // cached provider, so this order only decides which objects get built first.
    DropOffFragment_MembersInjector.injectRxLocation(instance, provideRxLocationProvider.get());
    return instance;
  }

  private ChequeFragment injectChequeFragment(ChequeFragment instance) {
    ChequeFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ChequeFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
    PaymentMethodFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    PaymentMethodFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private PaypalFragment injectPaypalFragment(PaypalFragment instance) {
    PaypalFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    PaypalFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private BankTransferFragment injectBankTransferFragment(BankTransferFragment instance) {
    BankTransferFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    BankTransferFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private TradeCompletedFragment injectTradeCompletedFragment(TradeCompletedFragment instance) {
    TradeCompletedFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    TradeCompletedFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private CollectFragment injectCollectFragment(CollectFragment instance) {
    CollectFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    CollectFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private YodelFragment injectYodelFragment(YodelFragment instance) {
    YodelFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    YodelFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private HermesFragment injectHermesFragment(HermesFragment instance) {
    HermesFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    HermesFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  private ReviewTradeFragment injectReviewTradeFragment(ReviewTradeFragment instance) {
    ReviewTradeFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    ReviewTradeFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Like SettingsFragment, it receives the preferences only.
   */
  private CarouselFragment injectCarouselFragment(CarouselFragment instance) {
    CarouselFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Holds the two modules until construction. build can be called more than once; each call yields
   * a separate component with its own set of cached providers.
   */
  public static final class Builder {
    /**
     * Required: build fails when this is still null.
     */
    private AppModule appModule;

    /**
     * Optional: build fills this with a default module when it is still null.
     */
    private ApiModule apiModule;

    private Builder() {}

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException.
     * Calling it twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check as appModule. Skipping this call is allowed because build supplies a
     * default.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * appModule must have been set; apiModule may be left out.
     */
    public ApiComponent build() {
      // Throws IllegalStateException when appModule was never set, since there is no default for
      // it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // An unset apiModule is replaced by a new ApiModule made with its no-argument constructor,
      // so callers may skip apiModule(...).
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The constructor runs initialize, so every provider field is assigned by the time build
      // returns, although no provided object has been built yet.
      return new DaggerApiComponent(appModule, apiModule);
    }
  }
}
