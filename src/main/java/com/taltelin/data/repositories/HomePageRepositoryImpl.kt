/*
 * Loads home-page content from the API and holds it in state flows that callers observe. Each
 * fetch or update method writes into a nullable source flow or a tab map, and the matching getter
 * returns that flow with nulls filtered out. Collectors therefore see nothing until the first
 * fetch completes. Industry updates and promises are loaded once, the stock price is reloaded on
 * every call, article tabs are cached per tab, and news lists are requested fresh each time.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import com.taltelin.domain.models.tabs.Tab
import app.content2.ArticleContent
import app.dates.DefaultInstanceOne as InitialIndustryUpdateState
import app.dates.DefaultInstanceTwo as InitialOurPromiseState
import kotlinx.coroutines.flow.Flow
import result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.HomePageRepository
import home.HomeState
import com.taltelin.data.network.models.IndustryUpdate as IndustryData
import com.taltelin.data.network.models.OurPromise as SustainablePromiseData
import com.taltelin.data.network.models.StockPrice as StockMarketData
import java.util.LinkedHashMap
import java.util.UUID

class HomePageRepositoryImpl(
  private val api: ApiService,
  private val dispatcher: CoroutineDispatcher,
  private val coroutineExceptionHandler: CoroutineExceptionHandler
) : HomePageRepository {

  private val industryUpdateState :MutableStateFlow<HomeState.IndustryUpdateState> = MutableStateFlow(InitialIndustryUpdateState)
  private val ourPromiseState :MutableStateFlow<HomeState.OurPromiseState> = MutableStateFlow(InitialOurPromiseState)

  /**
   * Stays null until fetchIndustryUpdate succeeds; the filtered flow below hides that null, so a
   * collector's first value is the fetched data.
   */
  private val industryUpdateSource = MutableStateFlow<IndustryData?>(null)
  private val industryUpdateFlow = industryUpdateSource.filterNotNull()

  private val ourPromiseSource = MutableStateFlow<SustainablePromiseData?>(null)
  private val ourPromiseFlow = ourPromiseSource.filterNotNull()

  /**
   * Loaded articles keyed by tab; each update replaces the whole map instead of changing it in
   * place.
   */
  private val articleContentTabs = MutableStateFlow<MutableMap<Tab, ArticleContent>>(mutableMapOf())
  private val articleContentTabsFlow = articleContentTabs.filterNotNull()

  private val stockPriceSource = MutableStateFlow<StockMarketData?>(null)
  private val stockPriceFlow = stockPriceSource.filterNotNull()


  override suspend fun fetchIndustryUpdate() = withContext(dispatcher + coroutineExceptionHandler) {
    // A non-null value means the data is already loaded, so repeated calls make no request.
    if (industryUpdateSource.value != null) return@withContext
    // Only the first entry of the response is kept.
    industryUpdateSource.value = api.getIndustryUpdates().first()
  }

  override fun getIndustryUpdateState(): Flow<HomeState.IndustryUpdateState> {
    return industryUpdateState
  }

  override fun getOurPromiseFlow(): Flow<SustainablePromiseData> {
    return ourPromiseFlow
  }

  override fun getArticleContentTabsFlow(): Flow<Map<Tab, ArticleContent>> {
    return articleContentTabsFlow
  }

  override suspend fun updateArticleContentTab(uuid: UUID, tab: Tab, force: Boolean, bannerDrawableResourceId: Int)  {

    // A tab already in the map is reused unless force is set: a second call for the same tab with
    // force false returns without a request, while force true fetches again and overwrites it.
    if (articleContentTabs.value[tab] != null && !force) return

     api.getArticle(uuid).apply {
      // A new map instance is set so the state flow emits the change
      val tabs = LinkedHashMap(articleContentTabs.value)
      tabs[tab] = ArticleContent(
         title = title,
         desc1 = body,
         bannerDrawableId = bannerDrawableResourceId,
         uuid = uuid)
      articleContentTabs.value = tabs
    }
  }

  override suspend fun fetchOurPromise() =  withContext(dispatcher + coroutineExceptionHandler) {
    if (ourPromiseSource.value != null) return@withContext
    ourPromiseSource.value = api.getOurPromises().first()
  }

  override suspend fun fetchStockPrice() = withContext(dispatcher + coroutineExceptionHandler) {
    // There is no null check here, unlike the other fetches, so each call replaces the previous
    // price and collectors get the new value.
    stockPriceSource.value = api.getStockPrice()
  }

  override fun getOurPromiseState(): Flow<HomeState.OurPromiseState> {
    return ourPromiseState
  }

  override fun getStockPriceFlow(): Flow<StockMarketData> {
    return stockPriceFlow
  }

  override  fun getIndustryUpdateFlow(): Flow<IndustryData> {
    return industryUpdateFlow
  }

  override suspend fun fetchHeadlines(division: Division): Flow<List<News>> = withContext(dispatcher + coroutineExceptionHandler) {
    // A failed request yields an empty list
    Success(try { api.getHeadlines(division) } catch (e: Exception) { emptyList() })
  }

  /**
   * Any Exception from the request becomes an empty list, as in fetchHeadlines.
   */
  override suspend fun fetchNews(division: Division): Flow<List<News>> = withContext(dispatcher + coroutineExceptionHandler) {
    Success(try { api.getNews(division) } catch (e: Exception) { emptyList() })
  }

  override suspend fun fetchAllNews(division: Division): Flow<List<News>> = withContext(dispatcher + coroutineExceptionHandler) {
    // Uses the company-news request, and a failure gives an empty list in the same way.
    Success(try { api.getCompanyNews(division) } catch (e: Exception) { emptyList() })

  }

}
