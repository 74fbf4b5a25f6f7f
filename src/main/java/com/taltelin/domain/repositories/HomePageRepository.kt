/*
 * The industry update, our promise and the stock price each pair a suspending fetch that returns
 * nothing with a flow to read the content. The first two also have a HomeState flow.
 */
package com.taltelin.domain.repositories

import app.content2.ArticleContent
import com.taltelin.data.network.models.IndustryUpdate
import com.taltelin.data.network.models.OurPromise
import com.taltelin.data.network.models.StockPrice
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import com.taltelin.domain.models.tabs.Tab
import home.HomeState
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * The home page's content: headlines, news, industry updates, our promise, the stock price and the
 * article tabs.
 */
interface HomePageRepository {

  suspend fun fetchIndustryUpdate()

  fun getIndustryUpdateState(): Flow<HomeState.IndustryUpdateState>

  fun getIndustryUpdateFlow(): Flow<IndustryUpdate>

  suspend fun fetchOurPromise()

  fun getOurPromiseState(): Flow<HomeState.OurPromiseState>

  fun getOurPromiseFlow(): Flow<OurPromise>

  suspend fun fetchStockPrice()

  fun getStockPriceFlow(): Flow<StockPrice>

  fun getArticleContentTabsFlow(): Flow<Map<Tab, ArticleContent>>

  /**
   * Returns nothing; the article tabs are exposed as a map from Tab to ArticleContent through
   * getArticleContentTabsFlow.
   */
  suspend fun updateArticleContentTab(uuid: UUID, tab: Tab, force: Boolean, bannerDrawableResourceId: Int)

  /**
   * The news lists are fetched per division and returned as Flows, unlike the fetches above that
   * return nothing.
   */
  suspend fun fetchHeadlines(division: Division): Flow<List<News>>

  suspend fun fetchNews(division: Division): Flow<List<News>>

  suspend fun fetchAllNews(division: Division): Flow<List<News>>
}
