/*
 * Builds the home screen as one Epoxy list and routes taps on it to in-app articles, navigation
 * targets or custom tabs. onViewCreated merges eleven LiveData streams from three activity-scoped
 * view models into a single ControllerPayload, and each emission goes to the inner Controller,
 * which rebuilds every section in a fixed order. Tapping a dashboard tab calls
 * viewModel.selectTab, and the new tab reaches the list through the payload's tab and tabData.
 * Quick links and special notices are resolved through Firebase Dynamic Links first: a link
 * carrying a valid UUID opens an article, and anything else opens in a custom tab. onStart
 * registers one-shot observers that run a start action and, for a plain launch with the tutorial
 * unseen, open the tutorial.
 */
package com.taltelin.feed.fragments

import android.app.AlertDialog
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.args.LaunchArgs
import app.common.logHrResourceClick
import app.common.logTabClick
import app.common.logViewMoreClick
import app.common.showSupportOnProfile
import browser.CustomTabHelper
import app.databinding.RecyclerBinding6 as RecyclerBaseBinding
import app.feed.callbacks.HomeFragmentBase
import app.feed.callbacks.HomeFragmentDirections
import app.feed.models.ButtonRoundBindingModel as ButtonRoundBindingModel_
import app.feed.models.CopyrightBindingModel as CopyrightBindingModel_
import app.feed.models.DepartmentBindingModel as DepartmentBindingModel_
import app.feed.models.DividerBindingModel as DividerBindingModel_
import app.feed.models.HeadlineCardBindingModel as HeadlineCardBindingModel_
import app.feed.models.HeadlinePlaceholderBindingModel as HeadlinePlaceholderBindingModel_
import app.feed.models.BriraTecModel as BriraTecModel_
import app.feed.models.MyFavoriteModel as MyFavoriteModel_
import app.feed.models.NoticeBindingModel as NoticeBindingModel_
import app.feed.models.PreferredNameSectionBindingModel as PreferredNameSectionBindingModel_
import app.feed.models.QuicklinkBindingModel as QuickLinkBindingModel_
import app.feed.models.QuicklinksHeaderModel as QuicklinksHeaderModel_
import app.feed.models.ReportIssueModel as ReportIssueModel_
import app.feed.models.SectionHeaderModel as SectionHeaderModel_
import app.feed.models.StockTickerBindingModel as StockTickerBindingModel_
import app.feed.models.TabArticleContentBindingModel as TabArticleContentBindingModel_
import app.feed.models.TabDepartmentsBindingModel as TabDepartmentsBindingModel_
import app.feed.models.TabHrResourcesBindingModel as TabHrResourcesBindingModel_
import app.feed.models.TabIndustryBindingModel as TabIndustryBindingModel_
import app.feed.models.TabPromiseBindingModel as TabPromiseBindingModel_
import app.feed.models.TabsBindingModel as TabsBindingModel_
import briratec.BriraTecItem
import app.news.addNewsCard
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.ContentTemplate
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import app.schedule.MediaItem as QuicklinkResponse
import com.taltelin.domain.models.StockPrice
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.models.tabs.Tab
import com.taltelin.domain.models.tabs.TabData
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.nullIfBlank
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.analytics.events.PageViewEvents
import com.taltelin.feed.epoxy.CarouselIndicatorModel
import com.taltelin.feed.utils.ArticleWebViewClient
import com.taltelin.feed.utils.combineFourLiveData
import com.taltelin.feed.utils.combineThreeLiveData
import com.taltelin.feed.utils.observeOneshot
import com.taltelin.feed.viewmodels.FavoritesViewModel
import com.taltelin.feed.viewmodels.HomeViewModel
import com.taltelin.feed.viewmodels.QuickLinksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import java.math.RoundingMode
import java.net.URI
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs

/**
 * Home screen fragment. It supplies the binding, view models and tab helper required by its base
 * class and interfaces, and holds the navigation helpers that the Controller's click handlers call
 * back into.
 */
class HomeFragment : HomeFragmentBase<RecyclerBaseBinding>(), CustomTabLauncher<HomeViewModel>, ArticleOpener<HomeViewModel>, HasFavorites {
    @Inject
    override lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    lateinit var inNetworkRepository: InNetworkRepository
    @Inject
    override lateinit var customTabHelper: CustomTabHelper
    @Inject
    lateinit var dynamicLinks: FirebaseDynamicLinks

    /**
     * Read in onViewCreated only after super.onViewCreated. Reading it before setBinding has
     * assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerBaseBinding

    override fun setBinding(binding: RecyclerBaseBinding) {
        this.binding = binding
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerBaseBinding =
        RecyclerBaseBinding::inflate

    /**
     * Scoped to the activity, so state such as the selected tab is shared with other fragments of
     * the same activity and survives re-creation of this fragment's view.
     */
    override val viewModel: HomeViewModel by activityViewModels()
    override val favoritesViewModel: FavoritesViewModel by activityViewModels()

    override val screenClass: ScreenClass = ScreenClass.Home
    override val screenName: String = "Home"

    /**
     * Provides the quick links list, each paired with a Boolean that the list passes to the model
     * as its favorite flag.
     */
    private val quickLinksViewModel: QuickLinksViewModel by activityViewModels()

    /**
     * Parsed on first access from the activity intent's extras. An empty Bundle stands in when
     * there are no extras, so LaunchArgs.from always gets a non-null bundle. onStart reads it to
     * decide whether the tutorial may open.
     */
    private val args by lazy {
        LaunchArgs.from(requireActivity().intent.extras ?: Bundle())
    }

    /**
     * Written each time an article tab is built, just before articleWebViewClient is read. The
     * lazy client receives whatever value this holds at the moment the client is created.
     */
    var articleUrl: String = ""

    /**
     * Created once, the first time an article tab is built, and then reused for every later
     * article tab. It is given a launcher that runs a block in lifecycleScope through
     * launchIfNotRunning, plus the fragment's callbacks for notices, in-app article UUIDs and
     * document URIs.
     */
    private val articleWebViewClient by lazy {
        ArticleWebViewClient(
            requireContext(),
            appSharedPreferences,
            { block: (CoroutineScope) -> Unit -> launchIfNotRunning(lifecycleScope) { block(this) } },
            viewModel::openUri,
            ::showArticleNotice,
            ::onArticleUrl,
            ::onArticleUri,
            articleUrl
        )
    }

    /**
     * Runs on every start, so each start registers fresh one-shot observers. They are owned by the
     * activity rather than by this fragment's view.
     */
    override fun onStart() {
        super.onStart()
        viewModel.greatPerson.observeOneshot(requireActivity(), HomeFragmentStartAction(this))
        // The tutorial is considered only when the launch arguments carry no type. When the
        // tutorial is unseen, a nested one-shot observer waits for the next greatPerson value
        // before navigating.
        if (args.type == null) {
            viewModel.tutorial.observeOneshot(requireActivity()) { seen ->
                if (!seen) {
                    viewModel.greatPerson.observeOneshot(requireActivity()) {
                        openTabRedesignTutorial()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends a Home page-view event every time the view is created, including when returning
        // from the back stack.
        viewModel.tracker.track(PageViewEvents.CustomPageViewEvent(FeedPageName.Home), null)
        // Lets list items draw into the RecyclerView's padding instead of being clipped at it.
        binding.recyclerView.clipToPadding = false
        // A new controller is made for each view, so no models carry over from a destroyed view.
        val controller = Controller()
        // Nested combiners group the eleven sources as four, three, three and one. The lambda
        // below unpacks them in that grouping, so the order of the arguments here must match the
        // order of the destructuring there.
        val payload = combineFourLiveData(
            combineFourLiveData(viewModel.hrResources, viewModel.visibleMenus, viewModel.greatPerson, viewModel.headlines),
            combineThreeLiveData(viewModel.news, viewModel.selectedTab, viewModel.tabData),
            combineThreeLiveData(quickLinksViewModel.quicklinks, viewModel.stockPrice, favoritesViewModel.favoritesUUIDs),
            viewModel.tabVisibilities
        )

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // emission calls setData, which makes the TypedEpoxyController rebuild its models.
        payload.observe(viewLifecycleOwner) { (first, second, third, tabVisibilities) ->
            val (hrResources, departments, greatPerson, headlines) = first
            // tab and tabData come from selectedTab and tabData and together decide which content
            // card the tabs section shows.
            val (news, tab, tabData) = second
            val (quickLinks, stockPrice, favoritesUUIDs) = third
            controller.setData(
                ControllerPayload(
                    hrResources,
                    departments,
                    greatPerson,
                    headlines,
                    news,
                    tab,
                    tabData,
                    quickLinks,
                    stockPrice,
                    favoritesUUIDs,
                    tabVisibilities
                )
            )
        }
        // Attaches the controller to the Epoxy RecyclerView. Models are built whenever the payload
        // observer calls setData.
        binding.recyclerView.setController(controller)
    }

    /**
     * Snapshot of everything the list shows. departments comes from visibleMenus. quickLinks pairs
     * each link with its favorite flag. tabVisibilities maps a tab to the visibility value bound
     * to that tab's button.
     */
    data class ControllerPayload(
        val hrResources: List<BriraTecItem>,
        val departments: List<FeedMenu.Entry>,
        val greatPerson: GreatPerson,
        val headlines: List<News>,
        val news: List<News>,
        val tab: Tab,
        val tabData: TabData,
        val quickLinks: List<Pair<QuicklinkResponse, Boolean>>,
        val stockPrice: StockPrice,
        val favoritesUUIDs: List<String>,
        val tabVisibilities: Map<Tab, Int>
    )

    /**
     * Inner, so its model builders can use the fragment's view models, analytics, resources and
     * lifecycleScope. Epoxy diffs the models from one build to the next by id, so ids set here
     * should stay the same for the same item across rebuilds.
     */
    inner class Controller : TypedEpoxyController<ControllerPayload>() {

        /**
         * Archive button placed under an article tab. DailyJuice and Qfc share one label, three
         * other tabs each have their own, and any other tab gets the generic view-more text. A tap
         * logs a click and opens the archive document identified by uuid.
         */
        private fun ModelCollector.addArticleTabContentViewMore(tab: Tab, uuid: UUID) {
            val viewMore = ButtonRoundBindingModel_()
            viewMore.text(
                getString(
                    when (tab) {
                        Tab.DailyJuice, Tab.Qfc -> R.string.daily_juice_archive
                        Tab.FreshNews -> R.string.fresh_news_archive
                        Tab.ONEMemo -> R.string.one_memo_archive
                        Tab.TaltelinHealth -> R.string.weekly_dose_archive
                        else -> R.string.all_viewMore
                    }
                )
            )
            viewMore.onClick { _ ->
                analytics.logViewMoreClick(ScreenClass.Home, "Department")
                launchIfNotRunning(lifecycleScope) {
                    openDocument(uuid.toString(), FeedPageName.Home)
                }
            }
            add(viewMore)
        }

        private fun ModelCollector.addCovidSpecialNotice() {
            val group = GroupModel_()
            group.id("SpecialNotice")
            group.layout(R.layout.group_card_single)
            val notice = NoticeBindingModel_()
            notice.onClick { _ ->
                launchIfNotRunning(lifecycleScope) {
                    this@Controller.handleSpecialNoticeUri(HomeViewModel.SPECIAL_NOTICE_LINK)
                }
            }
            group.add(notice)
            add(group)
        }

        /**
         * Shortcut card with two actions: schedule, which logs a click event before navigating,
         * and favorites.
         */
        private fun ModelCollector.addMyFavorite() {
            val myFavorite = MyFavoriteModel_()
            myFavorite.defaultId()
            myFavorite.defaultText()
            myFavorite.defaultSecondaryText()
            myFavorite.defaultContentDescription()
            myFavorite.onScheduleClick { _ ->
                analytics.logEvent("schedule_dashboard_totalclicks") {
                    param("screen", ScreenClass.Home.tag)
                }
                findNavController().navigate(R.id.navigation_schedule)
            }
            myFavorite.onFavoritesClick { _ ->
                findNavController().navigate(HomeFragmentDirections.actionHomeToFavorites())
            }
            add(myFavorite)
        }

        /**
         * Header plus a one-page-at-a-time carousel. The links are split into pages of pageSize.
         * With the seven links buildModels passes and a pageSize of 4, the pages hold 4 and 3
         * links and get the ids quickLinksPage0 and quickLinksPage1.
         */
        private fun ModelCollector.addQuickLinksSection(
            quickLinks: List<Pair<QuicklinkResponse, Boolean>>,
            pageSize: Int
        ) {
            val group = GroupModel_()
            group.id("quickLinksRecent")
            group.layout(R.layout.group_linear_shadow)
            val header = QuicklinksHeaderModel_()
            header.id("quickLinksRecentHeader")
            header.text(getString(R.string.my_quicklinks))
            header.inverse(false)
            // Tapping the info icon shows the same hint as a long press.
            header.onQuickLinksInfoClick { view -> view.performLongClick() }
            header.onMoreClick { _ ->
                viewModel.tracker.track(NavigateEvents.HomePageViewAllLinksNavigate, null)
                findNavController().navigate(HomeFragmentDirections.actionGlobalQuicklinks())
            }
            group.add(header)
            val carousel = CarouselIndicatorModel(requireContext(), true)
            carousel.id("quicklinksCarousel")
            carousel.numViewsToShowOnScreen(1.0f)
            // Incremented inside the chunked transform, which runs once per page in order, so page
            // ids count up from 0 on every build.
            var pageIndex = 0
            carousel.models(
                quickLinks.chunked(pageSize) { page ->
                    val quickLinksPage = GroupModel_()
                    quickLinksPage.id("quickLinksPage${pageIndex++}")
                    quickLinksPage.layout(R.layout.layout_quicklinks_page)
                    page.forEach { (quickLink, favorite) ->
                        val quickLinkModel = QuickLinkBindingModel_()
                        // The id is derived from the link's hashCode, so an equal link keeps the
                        // same id across rebuilds.
                        quickLinkModel.id("quickLink-${quickLink.hashCode()}")
                        quickLinkModel.quickLink(quickLink)
                        quickLinkModel.favorite(favorite)
                        quickLinkModel.onClick { _ -> this@Controller.onQuickLinkClicked(quickLink) }
                        quickLinksPage.add(quickLinkModel)
                    }
                    quickLinksPage
                }
            )
            // Keeps the horizontal carousel out of nested scrolling with the vertical home list.
            carousel.onBind { _, view, _ ->
                view.isNestedScrollingEnabled = false
            }
            group.add(carousel)
            add(group)
        }

        /**
         * Shows the price rounded down to two decimals with the default locale's symbols, for
         * example 123.456 becomes 123.45. The change is shown as an absolute value, and its sign
         * is carried separately by the profit flag.
         */
        private fun ModelCollector.addStockTicker(stockPrice: StockPrice) {
            val stockTicker = StockTickerBindingModel_()
            stockTicker.id("StockTicker-${stockPrice.name}")
            stockTicker.name("${stockPrice.name} Stock")
            stockTicker.price(
                getString(
                    R.string.stock_price,
                    stockPrice.price?.let { price ->
                        val df = DecimalFormat("#.##")
                        df.roundingMode = RoundingMode.FLOOR
                        df.format(price.toDouble())
                    }
                )
            )
            val change = stockPrice.change?.let { abs(it) } ?: 0.0
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
            df.roundingMode = RoundingMode.CEILING
            stockTicker.change(df.format(change).toDouble().toString())
            // profit is set only when a change is known. It is true for zero or any gain.
            stockPrice.change?.let { stockTicker.profit(it >= 0.0) }
            stockTicker.stockLastUpdated(getString(R.string.stock_last_updated, stockPrice.lastUpdated))
            add(stockTicker)
        }

        /**
         * Generic view-more button whose id and content description come from the tab name. A tap
         * logs a click and opens that tab's archive inside lifecycleScope.
         */
        private fun ModelCollector.addTabViewMore(tab: Tab) {
            val viewMore = ButtonRoundBindingModel_()
            viewMore.id("${tab.name} ViewMore")
            viewMore.contentDescription("View More ${tab.name}")
            viewMore.text(getString(R.string.all_viewMore))
            viewMore.onClick { _ ->
                analytics.logViewMoreClick(ScreenClass.Home, "Department")
                launchIfNotRunning(lifecycleScope) {
                    openTabArchive(tab)
                }
            }
            add(viewMore)
        }

        /**
         * Adds the dashboards header, then one card holding the tab strip followed by the content
         * for tabData's current subtype.
         */
        private fun ModelCollector.addTabsSection(
            hrResources: List<BriraTecItem>,
            departments: List<FeedMenu.Entry>,
            tab: Tab,
            tabData: TabData,
            tabVisibilities: Map<Tab, Int>
        ) {
            val tabsHeader = SectionHeaderModel_()
            tabsHeader.id("tabsHeader")
            tabsHeader.text(getString(R.string.all_dashboards))
            tabsHeader.inverse(true)
            add(tabsHeader)
            val group = GroupModel_()
            group.id("tabs")
            group.layout(R.layout.group_card)
            val tabs = TabsBindingModel_()
            tabs.defaultId()
            tabs.tab(tab)
            // Each visibility value is looked up from the map. A tab missing from the map passes
            // null.
            tabs.tabDailyJuiceVisibility(tabVisibilities[Tab.DailyJuice])
            tabs.tabFreshNewsVisibility(tabVisibilities[Tab.FreshNews])
            tabs.tabOneMemoVisibility(tabVisibilities[Tab.ONEMemo])
            tabs.tabBriraTecVisibility(tabVisibilities[Tab.HrResources])
            tabs.tabDepartmentVisibility(tabVisibilities[Tab.Departments])
            tabs.tabIndustryVisibility(tabVisibilities[Tab.Industry])
            tabs.tabPromiseVisibility(tabVisibilities[Tab.OurPromise])
            tabs.tabTaltelinHealthVisibility(tabVisibilities[Tab.TaltelinHealth])
            tabs.tabQfcVisibility(tabVisibilities[Tab.Qfc])
            // Each tap only asks the view model to select a tab. Four of these handlers also log a
            // tab click, and the rest log nothing.
            tabs.onDailyJuiceClick { _ ->
                viewModel.selectTab(Tab.DailyJuice, false)
            }
            tabs.onFreshNewsClick { _ ->
                viewModel.selectTab(Tab.FreshNews, false)
            }
            tabs.onOneMemoClick { _ ->
                viewModel.selectTab(Tab.ONEMemo, false)
            }
            tabs.onTaltelinHealthClick { _ ->
                viewModel.selectTab(Tab.TaltelinHealth, false)
            }
            tabs.onQfcClick { _ ->
                viewModel.selectTab(Tab.Qfc, false)
            }
            tabs.onDepartmentsClick { _ ->
                viewModel.selectTab(Tab.Departments, false)
                analytics.logTabClick(ScreenClass.Home, "Departments")
            }
            tabs.onIndustryClick { _ ->
                viewModel.selectTab(Tab.Industry, false)
                analytics.logTabClick(ScreenClass.Home, "Industry Updates")
            }
            tabs.onPromiseClick { _ ->
                viewModel.selectTab(Tab.OurPromise, false)
                analytics.logTabClick(ScreenClass.Home, "Our Promise")
            }
            tabs.onHrResourcesClick { _ ->
                viewModel.selectTab(Tab.HrResources, false)
                analytics.logTabClick(ScreenClass.Home, "Hr Resources")
            }
            group.add(tabs)
            when (tabData) {
                is TabData.Departments -> {
                    // A fresh random UUID on every build goes into the ids of the footer, the
                    // carousel, the pages and the items. Epoxy therefore sees these as new models
                    // each time instead of diffing them against the previous build.
                    val uuid = UUID.randomUUID()
                    val departmentsFooter = TabDepartmentsBindingModel_()
                    departmentsFooter.id("tabDepartments$uuid")
                    val carousel = CarouselIndicatorModel(requireContext(), true)
                    carousel.id("tabDepartmentsCarousel$uuid")
                    carousel.numViewsToShowOnScreen(1.0f)
                    // Twelve departments per page. For example, 30 entries give pages of 12, 12
                    // and 6. Each page's id includes the page list's hashCode.
                    carousel.models(
                        departments.chunked(12) { page ->
                            val departmentsPage = GroupModel_()
                            departmentsPage.id("tabDepartmentsPage$uuid-${page.hashCode()}")
                            departmentsPage.layout(R.layout.layout_departments_tab_page)
                            page.forEach { department ->
                                val departmentModel = DepartmentBindingModel_()
                                departmentModel.id("department-$uuid-${department.hashCode()}")
                                departmentModel.entry(department)
                                departmentModel.onClick { _ -> openDepartment(department) }
                                departmentsPage.add(departmentModel)
                            }
                            departmentsPage
                        }
                    )
                    group.add(carousel)
                    // The footer is added after the carousel, so it is drawn below the pages.
                    group.add(departmentsFooter)
                }

                is TabData.Industry -> {
                    val industry = TabIndustryBindingModel_()
                    industry.defaultId()
                    industry.title(tabData.title)
                    industry.body(tabData.body)
                    // Every navigation inside the industry body opens in a custom tab. Returning
                    // true stops the WebView itself from loading the URL.
                    industry.webViewClient(object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            this@HomeFragment.launchCustomTab(request.url)
                            return true
                        }
                    })
                    group.add(industry)
                }

                is TabData.OurPromise -> {
                    val promise = TabPromiseBindingModel_()
                    promise.defaultId()
                    promise.title(tabData.title)
                    promise.body(tabData.body)
                    group.add(promise)
                    // The with block runs the Controller's extension on the card group, so the
                    // button sits inside the card instead of in the outer list.
                    with(this@Controller) { group.addTabViewMore(tab) }
                }

                is TabData.Article -> {
                    val article = TabArticleContentBindingModel_()
                    article.defaultId()
                    // Must run before articleWebViewClient is read two lines below. On the first
                    // article build, that read creates the client with this URL.
                    articleUrl = tabData.url
                    article.url(tabData.url)
                    article.title(tabData.title)
                    article.body(tabData.body)
                    article.webViewClient(articleWebViewClient)
                    group.add(article)
                    // The archive button uses the article tab's own uuid and tab-specific label.
                    with(this@Controller) { group.addArticleTabContentViewMore(tab, tabData.uuid) }
                }

                is TabData.HrResources -> {
                    val hrResourcesTitle = TabHrResourcesBindingModel_()
                    hrResourcesTitle.defaultId()
                    // All HR resources go on a single page inside a carousel that shows one page
                    // with no padding.
                    val carousel = CarouselModel_()
                    carousel.id("HrResourcesCarousel")
                    carousel.numViewsToShowOnScreen(1.0f)
                    carousel.padding(Carousel.Padding.dp(0, 0))
                    val briraTecPage = GroupModel_()
                    briraTecPage.id("hrResourcePage1")
                    briraTecPage.layout(R.layout.layout_hrresources_tab_page)
                    hrResources.map { briraTec ->
                        val briraTecModel = BriraTecModel_()
                        // The id, label and title all come from the item's title.
                        briraTecModel.id("briraTec-${briraTec.title}")
                        briraTecModel.label(briraTec.title)
                        briraTecModel.title(briraTec.title)
                        // Maps known icon keys to drawables. Any other key yields 0, which is not
                        // a valid resource id.
                        briraTecModel.resourceResId(
                            when (briraTec.iconId) {
                                "diversityIcon" -> R.drawable.ic_diversity_icon
                                "EmotionalWellBeingIcon" -> R.drawable.ic_emotional_well_being_icon
                                "continuedEducationIcon" -> R.drawable.ic_continued_education_icon
                                "SchedulingIcon" -> R.drawable.mytime_logo
                                "careersIcon" -> R.drawable.ic_careers_icon
                                "welcomeIcon" -> R.drawable.ic_welcome_icon
                                "benefitsIcon" -> R.drawable.myinfo_icon
                                "perksIcon" -> R.drawable.ic_perks_icon
                                "trainingIcon" -> R.drawable.ic_training_icon
                                "policiesIcon" -> R.drawable.ic_policies_icon
                                else -> 0
                            }
                        )
                        // Items that are not featured are shown as disabled, and tapping one opens
                        // the unavailable dialog instead of any link.
                        briraTecModel.isEnabled(briraTec.featured)
                        briraTecModel.onClick { _ ->
                            analytics.logHrResourceClick(briraTec.title)
                            // The tracked destination prefers categoryUrl, then linkUrl, then an
                            // empty string.
                            viewModel.tracker.track(
                                NavigateEvents.HRResourcesNavigate(
                                    briraTec.title,
                                    briraTec.categoryUrl ?: briraTec.linkUrl ?: ""
                                ),
                                null
                            )
                            // Featured items are routed in order. A category found in
                            // ContentTemplate.hrResources opens as a tab. Any other non-null
                            // categoryUrl opens as a document. Otherwise linkUrl opens in a custom
                            // tab, and nothing happens when both URLs are null.
                            if (briraTec.featured) {
                                if (!briraTec.categoryUrl.isNullOrEmpty() &&
                                    briraTec.categoryUrl in ContentTemplate.hrResources
                                ) {
                                    // Open HR Resources category
                                    launchIfNotRunning(lifecycleScope) {
                                        openTabFromMenu(briraTec)
                                    }
                                    return@onClick
                                }
                                if (briraTec.categoryUrl != null) {
                                    // Open HR category
                                    launchIfNotRunning(lifecycleScope) {
                                        openDocument(briraTec.categoryUrl.toString(), FeedPageName.Home)
                                    }
                                } else {
                                    briraTec.linkUrl?.let { linkUrl ->
                                        // Open other url
                                        launchCustomTab(linkUrl.toUri())
                                    }
                                }
                            } else {
                                this@Controller.showHRContentNotAvailable()
                            }
                        }
                        briraTecPage.add(briraTecModel)
                    }
                    carousel.models(listOf(briraTecPage))
                    group.add(carousel)
                    group.add(hrResourcesTitle)
                }
            }
            add(group)
        }

        private val currentYear: Int
            get() = Calendar.getInstance().get(Calendar.YEAR)

        private fun handleQuickLink(quickLink: QuicklinkResponse) {
            launchIfNotRunning(lifecycleScope) {
                handleQuickLinkUri(quickLink)
            }
        }

        /**
         * Uses the first in-network value, treated as false when the flow gives none, to pick the
         * link's thumbnail URI. The method returns that URI immediately, before the dynamic-link
         * lookup finishes. It returns null, opening nothing, when there is no thumbnail URI.
         */
        private suspend fun handleQuickLinkUri(quickLink: QuicklinkResponse): Uri? {
            val inNetwork = inNetworkRepository.observeInNetwork().firstOrNull()
            val uri = quickLink.getThumbnailUri(inNetwork ?: false)
            if (uri != null) {
                val task = dynamicLinks.getDynamicLink(uri)
                // Dynamic links carrying a UUID open the article in the app; anything else opens in a custom tab.
                task.addOnSuccessListener(requireActivity()) { data ->
                    val uuid = data?.link?.getQueryParameter("UUID")?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                    if (uuid == null) {
                        launchCustomTab(uri, FeedPageName.Home.value)
                    } else {
                        launchIfNotRunning(lifecycleScope) {
                            openDocument(uuid.toString(), FeedPageName.Home)
                        }
                    }
                }
                // A failed lookup opens the unresolved URI as-is.
                task.addOnFailureListener(requireActivity()) {
                    launchCustomTab(uri, FeedPageName.Home.value)
                }
                return uri
            }
            return null
        }

        /**
         * Same resolution as for quick links, but starting from a fixed URI: a valid UUID
         * parameter opens the article in-app, and a missing or invalid one, or a failed lookup,
         * opens a custom tab. It returns as soon as the listeners are registered.
         */
        suspend fun handleSpecialNoticeUri(uri: Uri) {
            val task = dynamicLinks.getDynamicLink(uri)
            task.addOnSuccessListener(requireActivity()) { data ->
                val uuid = data?.link?.getQueryParameter("UUID")?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                if (uuid == null) {
                    launchCustomTab(uri, FeedPageName.Home.value)
                } else {
                    launchIfNotRunning(lifecycleScope) {
                        openDocument(uuid.toString(), FeedPageName.Home)
                    }
                }
            }
            task.addOnFailureListener(requireActivity()) {
                launchCustomTab(uri, FeedPageName.Home.value)
            }
        }

        /**
         * Called from each quick-link model's click. The URI that handleQuickLinkUri returns is
         * discarded here.
         */
        fun onQuickLinkClicked(quickLink: QuicklinkResponse) {
            launchIfNotRunning(lifecycleScope) {
                handleQuickLinkUri(quickLink)
            }
        }

        /**
         * Unpacks the payload into the longer overload. The payload's greatPerson is not passed
         * on, because the overload reads viewModel.greatPerson.value directly.
         */
        override fun buildModels(payload: ControllerPayload) {
            buildModels(
                payload.hrResources,
                payload.departments,
                Pair(payload.headlines, payload.news),
                Pair(payload.tab, payload.tabData),
                payload.quickLinks,
                payload.stockPrice,
                payload.favoritesUUIDs,
                payload.tabVisibilities
            )
        }

        /**
         * Inflates the dialog layout without a parent. The layout's got-it button dismisses the
         * dialog.
         */
        fun showHRContentNotAvailable() {
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_hr_resource_unavailable, null)
            val alertDialog = AlertDialog.Builder(activity).setView(dialogView).show()
            dialogView.findViewById<MaterialButton>(R.id.button_got_it).setOnClickListener {
                alertDialog.dismiss()
            }
        }

        fun buildModels(
            hrResources: List<BriraTecItem>,
            departments: List<FeedMenu.Entry>,
            headlinesNews: Pair<List<News>?, List<News>?>,
            tabPair: Pair<Tab, TabData>,
            quickLinks: List<Pair<QuicklinkResponse, Boolean>>,
            stockPrice: StockPrice,
            favoritesUUIDs: List<String>,
            tabVisibilities: Map<Tab, Int>
        ) {
            val preferredNameSection = PreferredNameSectionBindingModel_()
            preferredNameSection.defaultId()
            val greatPerson = viewModel.greatPerson.value
            // A non-blank suffix is preferred over the first name.
            val name = greatPerson?.suffix.nullIfBlank() ?: greatPerson?.firstName
            // The name is lowercased and its first letter is title-cased, so "mARY ann" shows as
            // "Mary ann".
            val logoutName = getString(
                R.string.format_logout_name,
                name?.lowercase()
                    ?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
            )
            preferredNameSection.hello(
                getString(
                    R.string.format_hello_name,
                    name?.lowercase()
                        ?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
                )
            )
            preferredNameSection.logoutName(logoutName)
            // The logout label's paint flags are set to underline on every bind.
            preferredNameSection.onBind { _, holder, _ ->
                holder.dataBinding.root.findViewById<TextView>(R.id.text_logout_name).paintFlags =
                    Paint.UNDERLINE_TEXT_FLAG
            }
            preferredNameSection.onLogoutClick { _ ->
                viewModel.tracker.track(NavigateEvents.HomeScreenLogoutNavigate, null)
                findNavController().navigate(HomeFragmentDirections.actionLogout())
            }
            // The host activity must be MainActivity, because this cast throws otherwise. The FAB
            // state and the animation are refreshed on every model build, not only once.
            val mainActivity = activity as MainActivity
            mainActivity.updateFabVisibility(mainActivity.isHrdaEnabled())
            mainActivity.showHrdaAnimation()
            add(preferredNameSection)

            // Null or empty headlines show a placeholder instead of the carousel.
            headlinesNews.first?.takeUnless { it.isEmpty() }?.let { headlines ->
                val carousel = CarouselIndicatorModel(requireContext(), false)
                carousel.id("headlineCarousel")
                // Showing 1.18 cards at once lets the edge of the next card peek in.
                carousel.numViewsToShowOnScreen(1.18f)
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.carousel_horizontal_padding)
                val itemSpacing = resources.getDimensionPixelSize(R.dimen.carousel_item_spacing)
                carousel.padding(
                    Carousel.Padding(horizontalPadding, 0, horizontalPadding, horizontalPadding, itemSpacing)
                )
                carousel.models(
                    headlines.mapIndexed { index, headline ->
                        val headlineCard = HeadlineCardBindingModel_()
                        // The id joins the title with its position, so identical titles at
                        // different positions still get distinct ids.
                        headlineCard.id("${headline.title}$index")
                        headlineCard.title(headline.title)
                        headlineCard.imageUrl(headline.sourceUrl)
                        headlineCard.onClick { _ ->
                            analytics.logEvent("hero_totalclicks") {
                                param("title", headline.title)
                            }
                            launchIfNotRunning(lifecycleScope) {
                                openNews(headline)
                            }
                        }
                        headlineCard.isFavorite(null)
                        headlineCard
                    }
                )
                carousel.onBind { _, view, _ ->
                    view.isNestedScrollingEnabled = false
                }
                add(carousel)
            } ?: run {
                val headlinePlaceholder = HeadlinePlaceholderBindingModel_()
                headlinePlaceholder.defaultId()
                add(headlinePlaceholder)
            }

            addMyFavorite()

            if (quickLinks.isNotEmpty()) {
                // At most seven links, in pages of four.
                addQuickLinksSection(quickLinks.take(7), 4)
            }

            addTabsSection(hrResources, departments, tabPair.first, tabPair.second, tabVisibilities)

            headlinesNews.second?.takeUnless { it.isEmpty() }?.let { news ->
                val newsHeader = SectionHeaderModel_()
                newsHeader.id("newsHeader")
                newsHeader.text(getString(R.string.all_news))
                newsHeader.inverse(true)
                add(newsHeader)
                val newsGroup = GroupModel_()
                newsGroup.id("newsGroupHome")
                newsGroup.layout(R.layout.group_card)
                // At most five stories. Each card is followed by a divider whose id carries the
                // story's index.
                news.take(5).forEachIndexed { index, item ->
                    val context = requireContext()
                    val uuid = item.uuid
                    newsGroup.addNewsCard(
                        item,
                        context,
                        true,
                        favoritesUUIDs.contains(uuid?.toString()),
                        { onNewsClicked(item) },
                        { onNewsFavoriteClicked(item) },
                        { onNewsShareClicked(item) }
                    )
                    val divider = DividerBindingModel_()
                    divider.id("news$index")
                    divider.visible(true)
                    newsGroup.add(divider)
                }
                val newsViewAll = ButtonRoundBindingModel_()
                newsViewAll.id("newsViewAll")
                newsViewAll.contentDescription(getString(R.string.news_viewMore))
                newsViewAll.text(getString(R.string.all_viewMore))
                // Logs two analytics events before navigating to the full news list.
                newsViewAll.onClick { _ ->
                    analytics.logViewMoreClick(ScreenClass.Home, "Top News")
                    analytics.logEvent("schedule_bottommenu_totalclicks") {
                        param("title", "Top News")
                    }
                    launchIfNotRunning(lifecycleScope) {
                        buildModelsNavigationTwo()
                    }
                }
                newsGroup.add(newsViewAll)
                add(newsGroup)
            }

            val reportIssue = ReportIssueModel_()
            reportIssue.defaultId()
            reportIssue.onClickSupportReport { _ ->
                analytics.logEvent("click_callsupport") {}
                val mainActivity = activity as MainActivity
                // Sets a shared flag before navigating, so the profile screen can read it when it
                // opens.
                showSupportOnProfile = true
                mainActivity.navController.navigate(ActionOnlyNavDirections(R.id.action_global_profile))
            }
            // Each social button opens its fixed link in a custom tab.
            reportIssue.onClickYammer { _ ->
                launchCustomTab(HomeViewModel.YAMMER_LINK)
            }
            reportIssue.onClickLinkedIn { _ ->
                launchCustomTab(HomeViewModel.LINKEDIN_LINK)
            }
            reportIssue.onClickInstagram { _ ->
                launchCustomTab(HomeViewModel.INSTAGRAM_LINK)
            }
            add(reportIssue)

            addStockTicker(stockPrice)

            val copyright = CopyrightBindingModel_()
            copyright.defaultId()
            copyright.year(currentYear)
            getString(R.string.format_year)
            add(copyright)
        }
    }

    /**
     * Opens the URI through the tab launcher using this fragment. Article callbacks and the
     * industry WebView reach custom tabs through this method.
     */
    fun launchCustomTab(uri: Uri) = launchCustomTab(this, uri)

    fun launchCustomTab(uri: Uri, pageName: String) = launchCustomTab(this, uri)

    /** A link in an article tab that is not an article opens in a custom tab. */
    fun showArticleNotice(uri: Uri) = launchCustomTab(uri)

    /**
     * Callback given to ArticleWebViewClient for links that carry an article UUID. It opens that
     * article inside this fragment.
     */
    suspend fun onArticleUrl(uuid: UUID, pageName: FeedPageName) = openArticleInFragment(this, uuid, pageName)

    /**
     * Callback given to ArticleWebViewClient for document URIs. It opens them inside this fragment
     * with an empty third argument.
     */
    suspend fun onArticleUri(uri: URI, pageName: FeedPageName) = openDocumentInFragment(this, uri, "", pageName)

    suspend fun openArticleFromFragment(uuid: UUID, pageName: FeedPageName) = openArticleInFragment(this, uuid, pageName)

    suspend fun openViaArticleOpener(uuid: UUID, pageName: FeedPageName) = openArticleInFragment(this, uuid, pageName)

    /** Opens the article whose UUID the caller holds as text. */
    suspend fun openDocument(uuid: String, pageName: FeedPageName) = openArticleInFragment(this, UUID.fromString(uuid), pageName)

    /**
     * Reached from onStart once the tutorial is known to be unseen and greatPerson has emitted.
     */
    fun openTabRedesignTutorial() = findNavController().navigate(R.id.tutorialActivity)

    suspend fun openTabArchive(tab: Tab) = addTabViewMore(tab)

    /**
     * Department taps launch the opening in lifecycleScope, so the click handler returns at once.
     */
    fun openDepartment(entry: FeedMenu.Entry) = launchIfNotRunning(lifecycleScope) { openDepartmentTab(entry) }

    /**
     * coroutineScope gives the action a scope that finishes only when all of its child work has
     * finished.
     */
    suspend fun openNews(news: News) = coroutineScope { HomeFragmentOpenNewsAction(this@HomeFragment, news).invoke(this) }

    /**
     * Click handler for a news card. It runs the open action for that story right away.
     */
    fun onNewsClicked(news: News) = OpenNewsAction(this, news).invoke()

    /**
     * Returns a click listener for the story instead of acting, so the caller decides when it
     * runs.
     */
    fun onNewsFavoriteClicked(news: News): (View) -> Unit = NewsFavoriteClickListener(this, news)

    /**
     * Share handler for a news card. It runs an action built for that story right away.
     */
    fun onNewsShareClicked(news: News) = NewsFavoriteAction(this, news).invoke()
}
