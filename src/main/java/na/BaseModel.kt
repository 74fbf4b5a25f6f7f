package na

import search.SearchItem

/**
 * Common base of the search result models for people and facilities.
 */
abstract class BaseModel : SearchItem
