/*
 * Backs the home screen by turning repository flows into LiveData, with headlines and news
 * refetched through flatMapLatest whenever the selected division changes. Tabs run through
 * selectedTab: selectTab sets it and launches the matching repository fetch, while tabData
 * switchMaps on it to observe and render that tab's flow. Construction starts a stock price fetch
 * and selects the initial tab, and the suspend helpers resolve menu entries or news into
 * NavDirections.
 */
package com.taltelin.feed.viewmodels

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.feed.callbacks.HomeFragmentDirections
import app.feed.models.ActionGlobalDepartment
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import com.taltelin.domain.models.StockPrice
import com.taltelin.domain.models.tabs.Tab
import com.taltelin.domain.models.tabs.TabData
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.HomePageRepository
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.repositories.TutorialRepository
import com.taltelin.domain.repositories.UserRepository
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.customtabs.CustomTabsAndroidVM
import feed.FeedConfig
import feed.FeedRenderer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import strings.StringUtils
import telemetry.event.EventFlow
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.UUID

/**
 * The home dashboard: greeting, headlines, news, the dashboard tabs and the stock ticker, for the
 * selected division.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val tracker: EventFlow,
    val contentRepository: ContentRepository,
    userRepository: UserRepository,
    private val homePageRepository: HomePageRepository,
    private val documentRepository: DocumentRepository,
    tutorialRepository: TutorialRepository,
    private val inNetworkRepository: InNetworkRepository,
    application: Application,
    private val divisionRepository: DivisionRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val feedConfig: FeedConfig,
    private val feedRenderer: FeedRenderer,
) : CustomTabsAndroidVM(application, coroutineExceptionHandler), ArticleFetcher {

    /**
     * Kept as a property because a plain constructor parameter is not visible inside member
     * functions such as selectTab.
     */
    private val exceptionHandler = coroutineExceptionHandler

    /** True once the tutorial has been seen or skipped. */
    val tutorial: LiveData<Boolean> = tutorialRepository.shouldPresentTutorial.map { !it }.asLiveData()

    /**
     * Waits for a non-null account state, then looks up the great person by its euid again on each
     * later account change.
     */
    val greatPerson = userRepository.accountState
        .filterNotNull()
        .map { contentRepository.findGreatPerson(it.euid) }
        .asLiveData()

    val hrResources = divisionRepository.hrResources.asLiveData()

    val visibleMenus = divisionRepository.departments.asLiveData()

    val menuLiveData = divisionRepository.menu.asLiveData()

    /**
     * flatMapLatest cancels the previous division's fetch when the selection changes, so an old
     * division's headlines never arrive after a switch.
     */
    val headlines: LiveData<List<News>> = divisionRepository.selectedDivision
        .flatMapLatest { homePageRepository.fetchHeadlines(it) }
        .asLiveData()

    val news: LiveData<List<News>> = divisionRepository.selectedDivision
        .flatMapLatest { homePageRepository.fetchNews(it) }
        .asLiveData()

    val stockPrice: LiveData<StockPrice> = homePageRepository.getStockPriceFlow()
        .map { StockPrice(it.name, it.lastPrice, it.changePercent, it.dateLastUpdated) }
        .asLiveData()

    /** Article tabs show only when the configuration names their article. */
    val tabVisibilities: LiveData<Map<Tab, Int>> = MutableLiveData(
        Tab.values().associateWith { tab ->
            if (tab !in ARTICLE_TABS || tab in feedConfig.articleTabs) View.VISIBLE else View.GONE
        }
    )

    /**
     * The first configured article tab, or Departments when none is configured; the !! in init
     * relies on this start value.
     */
    val selectedTab = MutableLiveData(feedConfig.articleTabs.keys.firstOrNull() ?: Tab.Departments)

    /**
     * switchMap drops the previous tab's source on every change of selectedTab, so only the
     * selected tab's content reaches tabData.
     */
    val tabData: LiveData<TabData> = selectedTab.switchMap { tab ->
        when (tab) {
            Tab.Departments -> liveData<TabData> { emit(TabData.Departments) }
            Tab.HrResources -> liveData<TabData> { emit(TabData.HrResources) }
            // Industry and OurPromise have their own flows; any other tab reads the shared article
            // map, where mapNotNull skips emissions with no entry for that tab until its content
            // arrives.
            Tab.Industry -> homePageRepository.getIndustryUpdateFlow().map { feedRenderer.render(it) }.asLiveData()
            Tab.OurPromise -> homePageRepository.getOurPromiseFlow().map { feedRenderer.render(it) }.asLiveData()
            else -> homePageRepository.getArticleContentTabsFlow()
                .mapNotNull { it[tab] }
                .map { feedRenderer.render(it) }
                .asLiveData()
        }
    }

    /**
     * Follows the news list, dropping items without a URL: three news items with one null url give
     * two URLs.
     */
    override val customTabUrls: LiveData<List<URL>> = news.map { items -> items.mapNotNull { it.url } }

    init {
        viewModelScope.launch(exceptionHandler) { homePageRepository.fetchStockPrice() }
        // Going through selectTab also starts the initial tab's fetch, with force false.
        selectTab(selectedTab.value!!, false)
    }

    /** Shows [tab] and loads its content; [force] fetches an article tab again. */
    fun selectTab(tab: Tab, force: Boolean) {
        // Set before the launch so tabData is already observing the new tab's source when the
        // fetched content lands.
        selectedTab.value = tab
        viewModelScope.launch(exceptionHandler) {
            when (tab) {
                Tab.Industry -> homePageRepository.fetchIndustryUpdate()
                Tab.OurPromise -> homePageRepository.fetchOurPromise()
                else -> feedConfig.articleTabs[tab]?.let {
                    homePageRepository.updateArticleContentTab(it, tab, force, 0)
                }
            }
        }
    }

    /** The article uuid of a content path the article web view opens. */
    suspend fun openUri(uri: String?): String =
        if (uri.isNullOrEmpty()) "" else contentRepository.getUUIDFromWCMPath(uri)

    /** The menu page of [tab], found by the tab's tag among the division's menu entries. */
    suspend fun onClickTabViewMore(tab: Tab): NavDirections? {
        // Tracked before the lookup, so the event is recorded even when no menu entry matches.
        tracker.track(NavigateEvents.ViewMoreNavigate(tab.name, false), null)
        // Flattens each top-level entry with its direct children, one level only, and takes the
        // first whose id matches the tab's tag with a leading dot; null when none does.
        return divisionRepository.menu.first()
            .flatMap { listOf(it) + it.children }
            .find { StringUtils.matchesMenuId(it.id, ".${tab.tag}") }
            ?.let { ActionGlobalDepartment(it, it.title) }
    }

    /** All of the division's news in the article list. */
    suspend fun onClickViewMoreNews(): NavDirections {
        tracker.track(NavigateEvents.ViewMoreNavigate(TOP_NEWS, true), null)
        // Reads the current division once, then waits for the first emission of that division's
        // full news list.
        val allNews = homePageRepository.fetchAllNews(divisionRepository.selectedDivision.first()).first()
        return HomeFragmentDirections.ArticleListAction(allNews.toTypedArray(), TOP_NEWS)
    }

    fun trackDepartmentTabNavigate(entry: FeedMenu.Entry) {
        tracker.track(NavigateEvents.DepartmentTabNavigate(entry.title), null)
    }

    /**
     * Delegates to ArticleFetcher's shared resolveArticle with this view model's content and
     * in-network repositories.
     */
    override suspend fun loadArticle(uuid: UUID, feedPageName: FeedPageName): Serializable? =
        ArticleFetcher.resolveArticle(uuid, contentRepository, inNetworkRepository, feedPageName)

    override suspend fun fetch(uri: URI) = documentRepository.getDocument(uri)

    companion object {
        private const val TOP_NEWS = "Top News"
        // Tabs outside this set are always visible in tabVisibilities; these only when
        // feedConfig.articleTabs has them.
        private val ARTICLE_TABS = setOf(Tab.DailyJuice, Tab.FreshNews, Tab.ONEMemo, Tab.TaltelinHealth, Tab.Qfc)

        val SPECIAL_NOTICE_URL: Uri = "https://feed.corp.example/special-notice".toUri()
        val SPECIAL_NOTICE_LINK: Uri = SPECIAL_NOTICE_URL
        val YAMMER_LINK: Uri = "https://www.yammer.com/taltelin".toUri()
        val LINKEDIN_LINK: Uri = "https://www.linkedin.com/company/taltelin".toUri()
        val INSTAGRAM_LINK: Uri = "https://www.instagram.com/taltelin".toUri()
    }
}
