package feed

import com.taltelin.domain.models.tabs.Tab
import java.util.UUID

/**
 * The home dashboard's article tabs: each tab shown with the article it opens. A tab not listed
 * here stays hidden.
 */
class FeedConfig(val articleTabs: Map<Tab, UUID> = emptyMap())
