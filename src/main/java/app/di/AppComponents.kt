/*
 * Builds the app's dependency objects at runtime by reflection. One SingletonComponentImpl caches
 * a single instance per requested class, made either by a listed factory in provided or by the
 * class's widest constructor, with each parameter fetched the same way. Activity, fragment,
 * service and ViewModel components are java.lang.reflect.Proxy objects: their handlers answer
 * runtime entry-point methods by name and fill the @Inject fields of whatever object an inject
 * method receives. Activity components add a per-activity AlertDialog, fragment components add the
 * fragment's default ViewModel factory, and ViewModels from VIEW_MODELS are built fresh with their
 * SavedStateHandle.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ClientConfigApi
import app.api.KaburoidService
import app.eventflow.AppEventChannel
import app.login.repository.LoginRepository
import app.model.SessionManager
import app.preferences.SettingsStore
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.RetainedComponentSupport
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import okhttp3.OkHttpClient
import java.lang.reflect.Proxy
import javax.inject.Inject
import javax.inject.Provider

// The injection graph that Hilt's compiler would generate, written by hand around the hilt-android runtime:
// KaburoidApplication hands the singleton component to the runtime's component managers, which build the others.
// Classes are made from their constructors and @Inject fields are set by type; NetworkModule and DialogFactory
// provide what has no constructor to call.

class SingletonComponentImpl(val application: Application) : RetainedComponentSupport.RetainedBuilder(),
    GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Cache of every object made by get, keyed by the exact class that was asked for. It also
     * serves as get's lock, so singleton creation is serialized across threads.
     */
    private val singletons = HashMap<Class<*>, Any>()

    /**
     * Factories for types that get does not build from a constructor, such as the Application and
     * the network objects. Each runs at most once because get caches its result; if one throws,
     * nothing is cached and the next get tries again. Factories call get for their own inputs, so
     * asking for either API service first builds OkHttpClient, which in turn builds
     * SessionManager, LoginRepository and SettingsStore.
     */
    private val provided: Map<Class<*>, () -> Any> = mapOf(
        Application::class.java to { application },
        Context::class.java to { application },
        AppEventChannel::class.java to { NetworkModule.provideHelper() },
        OkHttpClient::class.java to {
            // The client is cached, so both services built from it share this one client.
            NetworkModule.provideOkHttpClient(get(SessionManager::class.java), get(LoginRepository::class.java),
                get(SettingsStore::class.java))
        },
        KaburoidService::class.java to { NetworkModule.provideApiService(get(OkHttpClient::class.java)) },
        ClientConfigApi::class.java to { NetworkModule.provideStaticService(get(OkHttpClient::class.java), application) },
    )

    /** The one instance of a type for the whole app, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = synchronized(singletons) {
        // Lookup order is cache, then provided, then construct. Recursive calls from a factory or
        // constructor re-enter the same monitor on the same thread, which Java monitors allow.
        // Nothing marks a type as in progress, so the graph must have no cycles: if A's
        // constructor needs B and B's needs A, the calls recurse until the stack overflows.
        singletons[type] ?: (provided[type]?.invoke() ?: construct(type) { get(it)!! }).also { singletons[type] = it }
    } as T

    /**
     * The runtime reads this set as its fragment-context flag. An empty set supplies no value,
     * leaving the runtime's default in force.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call makes a new retained component that shares this singleton component, so objects
     * from get are the same across all of them.
     */
    override fun buildRetainedComponent(): ActivityRetainedComponent = ActivityRetainedComponentImpl(this)

    override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
        // The service itself is ignored; nothing from it is offered for injection, so every
        // service gets the same singletons.
        override fun service(service: Service) = this
        // The proxy implements ServiceComponent plus whichever INJECTORS interfaces load. Any
        // method whose name starts with inject fills the @Inject fields of its first argument from
        // get, and every other interface method returns null.
        override fun build(): ServiceComponent = component(ServiceComponent::class.java, INJECTORS) { method, args ->
            if (method.name.startsWith("inject")) injectMembers(args!![0]!!) { get(it)!! } else null
        }
    }

    /** Every ViewModel of the app, by class name (as Hilt keys them), made with its SavedStateHandle. */
    val viewModelKeys: Set<String> by lazy { VIEW_MODELS.filter { loadable(it) }.toSet() }

    /**
     * Each Provider builds a new ViewModel on every call instead of caching it in singletons. A
     * constructor parameter of type SavedStateHandle receives handle and every other parameter
     * comes from get, so a ViewModel's dependencies are shared while the ViewModel itself is not.
     * Only names that viewModelKeys found loadable get a Provider.
     */
    fun viewModels(handle: SavedStateHandle): Map<String, Provider<ViewModel>> = viewModelKeys.associateWith { name ->
        Provider { construct(Class.forName(name)) { if (it == SavedStateHandle::class.java) handle else get(it)!! } as ViewModel }
    }
}

/**
 * Sits between the singleton component and activity components; each activity component built from
 * it draws its singletons from singleton.
 */
class ActivityRetainedComponentImpl(val singleton: SingletonComponentImpl) : RetainedComponentSupport.Retained(),
    GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {

    /**
     * A new builder per call. activity() must be called before build(), because reading the
     * lateinit activity earlier throws UninitializedPropertyAccessException.
     */
    override fun activityComponentBuilder() = object : ActivityComponentBuilder {
        private lateinit var activity: Activity
        override fun activity(activity: Activity) = apply { this.activity = activity }
        override fun build(): ActivityComponent = activityComponent(singleton, activity)
    }
}

/**
 * Builds one activity's component. The lazy dialog and ViewModel factory below live as long as
 * this component, so every object injected through it, including its fragments, gets the same
 * dialog instance.
 */
private fun activityComponent(singleton: SingletonComponentImpl, activity: Activity): ActivityComponent {
    // Made only when an AlertDialog is first requested, and created from this activity rather than
    // the application.
    val progressDialog by lazy { DialogFactory().createDialog(activity) }
    // AlertDialog is the one type resolved per activity; everything else falls through to the
    // app-wide singletons.
    fun get(type: Class<*>): Any = if (type == AlertDialog::class.java) progressDialog else singleton.get(type)!!
    // Shared by the activity and all its fragments. It pairs the loadable ViewModel names with a
    // builder that makes ViewModel components.
    val factoryFactory by lazy { DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        singleton.viewModelKeys, viewModelComponentBuilder(singleton)) }
    // One builder object per activity component, returned on every fragmentComponentBuilder call.
    val fragmentBuilder = object : FragmentComponentBuilder {
        private lateinit var fragment: Fragment
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        override fun build(): FragmentComponent = component(FragmentComponent::class.java, INJECTORS) { method, args ->
            when {
                method.name == "getHiltInternalFactoryFactory" -> factoryFactory
                method.name.startsWith("inject") -> injectMembers(args!![0]!!) {
                    // A field typed ViewModelProvider.Factory gets the stored fragment's default
                    // factory. Every other field resolves as for the activity, so a fragment gets
                    // its activity's dialog instance.
                    if (it == ViewModelProvider.Factory::class.java) fragment.defaultViewModelProviderFactory else get(it)
                }
                else -> null
            }
        }
    }
    // Methods are matched by name only; anything unmatched returns null.
    return component(ActivityComponent::class.java, INJECTORS) { method, args ->
        when {
            method.name == "fragmentComponentBuilder" -> fragmentBuilder
            method.name == "getHiltInternalFactoryFactory" -> factoryFactory
            // Each @Inject field of the activity is filled through get above, so only AlertDialog
            // differs from the singletons.
            method.name.startsWith("inject") -> injectMembers(args!![0]!!) { get(it) }
            else -> null
        }
    }
}

/**
 * Builds the components from which the runtime reads the ViewModel map. The handle set last before
 * build is the one every ViewModel from that build receives.
 */
private fun viewModelComponentBuilder(singleton: SingletonComponentImpl) = object : ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null
    override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
    // The lifecycle is ignored; no ViewModel here is given it.
    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
    override fun build(): ViewModelComponent {
        // Without a handle, a fresh empty SavedStateHandle is used, so ViewModels still get one.
        // The map is built once per build, but each Provider in it still makes a new ViewModel per
        // call.
        val map = singleton.viewModels(handle ?: SavedStateHandle())
        // Only getHiltViewModelMap is answered; other entry-point methods on this proxy return
        // null.
        return component(ViewModelComponent::class.java, listOf(HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java.name)) { method, _ ->
            if (method.name == "getHiltViewModelMap") map else null
        }
    }
}

/** A component object implementing the runtime's entry points and the app's injector interfaces that exist. */
private fun <T> component(type: Class<T>, interfaces: List<String>, handler: (java.lang.reflect.Method, Array<Any?>?) -> Any?): T {
    // The proxy is defined in the component type's class loader, and Proxy requires every listed
    // interface to be visible from that loader.
    val loader = type.classLoader
    // Every component implements the same runtime entry points whatever its level, so an
    // entry-point lookup against any of them finds the interface. Names that fail to load are
    // dropped without error.
    val all = listOf(type, GeneratedComponent::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java,
        DefaultViewModelFactories.FragmentEntryPoint::class.java, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) +
        interfaces.filter { loadable(it) }.map { Class.forName(it) }
    // distinct matters because Proxy rejects a repeated interface with IllegalArgumentException,
    // which would happen if interfaces named one already in the fixed list. The three Object
    // methods are answered here by identity, so handlers see only interface methods.
    return type.cast(Proxy.newProxyInstance(loader, all.distinct().toTypedArray()) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> type.simpleName
            else -> handler(method, args)
        }
    })
}

/** Sets the @Inject fields of the target and its superclasses. */
private fun injectMembers(target: Any, get: (Class<*>) -> Any): Any? {
    // Starts at the runtime class, so fields declared in subclasses are filled before those of
    // their superclasses.
    var type: Class<*>? = target.javaClass
    while (type != null && type != Any::class.java) {
        // declaredFields includes private fields but not inherited ones, which is why the loop
        // walks up the superclasses.
        for (field in type.declaredFields) {
            if (field.isAnnotationPresent(Inject::class.java)) {
                // Needed for fields that are not public.
                field.isAccessible = true
                // The lookup uses the field's raw class and ignores type arguments, so a
                // List<String> field asks get for List.
                field.set(target, get(field.type))
            }
        }
        type = type.superclass
    }
    // Returning null lets this serve as a proxy handler's answer for a void inject method.
    return null
}

/** Makes an instance from the widest constructor, each parameter from [get]. */
private fun construct(type: Class<*>, get: (Class<*>) -> Any): Any {
    // Widest means most parameters; when two constructors tie, maxBy keeps the first one
    // reflection lists. Example: for constructors (), (A) and (A, B), the (A, B) one is called
    // with get(A) and get(B). Synthetic constructors are left out so only declared ones are
    // called. A type with no constructors, such as an interface, makes maxBy throw
    // NoSuchElementException.
    val constructor = type.declaredConstructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
    // Lets private and internal constructors be called.
    constructor.isAccessible = true
    // Parameters are resolved left to right, each through get, before the constructor runs.
    return constructor.newInstance(*constructor.parameterTypes.map(get).toTypedArray())
}

/**
 * Class.forName also initializes the class, so a listed class's static initializers run during
 * this check. Only ClassNotFoundException counts as absent; other linkage or initializer errors
 * propagate to the caller.
 */
private fun loadable(name: String) = try {
    Class.forName(name); true
} catch (e: ClassNotFoundException) {
    false
}

/** The injector interfaces the hand-written Hilt bases cast their component to. */
private val INJECTORS = listOf(
    "alravel.info.AlravelInfoFragmentInjector",
    "announcements.view.AnnouncementsFragmentInjector",
    "app.actualposition.HiltComponentInjector",
    "app.boardinfo.BoardInfoFragmentInjector",
    "app.brarario.search.TelvolixSearchInjector",
    "app.chart.adapters.TechnicalIndicatorInjector",
    "app.chart.adapters.TechnicalSettingsFieldInjector",
    "app.chart.adapters.TechnicalSettingsInjector",
    "app.chart.adapters.TechnicalSettingsItemInjector",
    "app.chart.table.ChartTableFragmentInjector",
    "app.chartsettings.BasicChartSettingsDialogInjector",
    "app.dalberen.DalbeRenContainerFragmentInjector",
    "app.dialogs.AgreementItemsDialogInjector",
    "app.dialogs.CautionInfoDialogInjector",
    "app.dialogs.InsiderConfirmationDialogInjector",
    "app.dialogs.OrderConfirmationDialogInjector",
    "app.fragment.base.FragmentInjector",
    "app.fragment.hilt.SettingsFragmentInjector",
    "app.history.HistoryPagerFragmentInjector",
    "app.history.tateposition.TatePositionListFragmentInjector",
    "app.home.SearchPagerFragment_GeneratedInjector",
    "app.home2.HomeFragmentInjector",
    "app.injection.FragmentInjector",
    "app.jalvolio.search.JalvoLioSearchFragmentInjector",
    "app.market.hilt.MarketSummaryHiltInjector",
    "app.market.rankings.FragmentInjector",
    "app.market.summaries.MarketSummaryItemsFragmentInjector",
    "app.market.summaries.MarketSummaryItemsInjector",
    "app.news.container.IndividualNewsContainerFragmentInjector",
    "app.news.container.MarketNewsContainerFragmentInjector",
    "app.orderhistory.OrderHistoryFragmentInjector",
    "app.orderhistory2.OrderHistoriesContainerFragmentInjector",
    "app.orderpanel.DetailInjector",
    "app.orderpanel.ListInjector",
    "app.orderpanel.ShareWidgetInjector",
    "app.panelitem.StockSearchFragmentInjector",
    "app.positions.list.ActualPositionsFragmentInjector",
    "app.prefs.ShareFragmentInjector",
    "app.prefs.ShareWidgetInjector",
    "app.productmenu.ProductMenuFragmentInjector",
    "app.ranking.adapter.AyumineFragmentInjector",
    "app.renrivan.FragmentInjector",
    "app.rentaria.summary.RentariaSummaryInjector",
    "app.screening.adapter.ScreeningDetailFragmentInjector",
    "app.share.list.WatchListItemsFragmentInjector",
    "app.stockdetail.StockDetailFragmentInjector",
    "app.sylero.TatePositionOrdersFragmentInjector",
    "app.telvolix.TelvolixSearchInjector",
    "app.ui.accountstatus.AccountStatusInjector",
    "app.ui.accountstatus.TatePositionsContainerInjector",
    "app.ui.typeselect.OrderPanelComponent",
    "app.widget.WidgetInjector",
    "calravex.EditScreeningInjector",
    "com.fenlazo.kabu.kaburoid.service.MessagingServiceInjector",
    "com.fenlazo.kabu.kaburoid.ui.HiltFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.ListFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.MainActivityInjector",
    "com.fenlazo.kabu.kaburoid.ui.WidgetFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionComponent",
    "com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter.RenriVanFilterComponent",
    "com.fenlazo.kabu.kaburoid.ui.home.HomeComponent",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsComponent",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertComponent",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.AlertAdapterComponent",
    "com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailDialogFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.home.web.WebViewActivityInjector",
    "com.fenlazo.kabu.kaburoid.ui.login.LoginFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopComponent",
    "com.fenlazo.kabu.kaburoid.ui.market.top.edit.MarketTopEditComponent",
    "com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection.PanelItemSelectionComponent",
    "com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.BriviLorComponent",
    "com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoComponent",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditTitleComponent",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter.JalvoLioFilterComponent",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.BrowsingComponent",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.BrowsingInfoComponent",
    "com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailComponent",
    "com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailInjectorComponent",
    "com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterComponent",
    "com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoComponent",
    "com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.share.widget.ListFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.share.widget.ReloadableFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.share.widget.ShareFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerComponent",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.WatchlistSubComponent",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewPagerFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.WatchListBrowsingFragmentInjector",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListDialogInjector",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoDialogInjector",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.selection.WatchListSelectionDialogInjector",
    "companyinfo.CompanyInfoFragmentInjector",
    "jalvolio.ui.JalvoLioSearchContainerFragmentInjector",
    "margininfo.MarginInfoComponent",
    "margininfo.MarginInfoTransitionFragmentInjector",
    "market.MarketPagerFragmentInjector",
    "product.ProductPagerFragmentInjector",
    "screening.ScreeningTopFragmentInjector",
    "search.result.screening.ScreeningSearchFragmentInjector",
    "ui.newslist.NewsFragmentInjector",
    "ui.product.chart.ChartFragmentInjector",
    "ui.search.stock.StockSearchContainerFragmentInjector",
    "ui.tateposition.TatePositionSummaryFragmentInjector",
    "ui.watchlist.TabOrderInjector",
    "watchlist.adapter.SearchFilterComponent",
)

/** The ViewModels, keyed by class name as Hilt keys them. */
private val VIEW_MODELS = listOf(
    "com.fenlazo.kabu.kaburoid.ui.MainViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.actualposition.ActualPositionsContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.actualposition.list.ActualPositionsViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.orderhistory.OrderHistoriesContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.orderhistory.list.OrderHistoryViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.renrivan.RentariaHistoriesContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter.RenriVanFilterViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.renrivan.list.RenriVanListViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.renrivan.summary.RenriVanSummaryViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.tateposition.AccountStatusCheckerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.tateposition.TatePositionsContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.tateposition.list.TatePositionListViewModel",
    "com.fenlazo.kabu.kaburoid.ui.history.tateposition.summary.TatePositionSummaryViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.HomeViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.detail.PriceAlertViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.EditPriceAlertListViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.announcements.AnnouncementsPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.announcements.list.AnnouncementsListViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.eltatix.EltaTixImageViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.eltatix.EltaTixViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.margininfo.account.MarginInfoAccountViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.MarginInfoTransitionViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesViewModel",
    "com.fenlazo.kabu.kaburoid.ui.home.preference.PreferencePagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.login.LoginViewModel",
    "com.fenlazo.kabu.kaburoid.ui.market.rankings.DalbeRenContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.market.rankings.list.DalbeRenViewModel",
    "com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummaryItemsViewModel",
    "com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopViewModel",
    "com.fenlazo.kabu.kaburoid.ui.market.top.edit.EditMarketTopPanelsModel",
    "com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection.PanelItemSelectionViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.alravel.AlravelInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.ayumine.AyumineViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.boardinfo.BoardInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.charttable.ChartTableViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.companyinfo.CompanyInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.stockdetail.StockDetailViewModel",
    "com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.ScreeningTopViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.detail.ScreeningDetailViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.screening2.search.result.ScreeningSearchViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.stock.SearchStockContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.stock.result.StockSearchViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.JalvoLioSearchContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter.JalvoLioFilterViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.result.JalvoLioSearchViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.TelvolixSearchTopViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.TelvolixBrowsingViewPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.TelvolixInfoViewModel2",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter.TelvolixFilterViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.result.TelvolixSearchViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.IndividualNewsContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.MarketNewsContainerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.news.list.NewsViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo.MarginInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.orderpanel.tatepositionform.TatePositionOrdersViewModel",
    "com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewPagerViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.list.WatchListItemsViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.selection.WatchListSelectionViewModel",
    "com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderViewModel",
)
