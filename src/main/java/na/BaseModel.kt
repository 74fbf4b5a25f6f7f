package na

/**
 * Common base of the search result models.
 */
abstract class BaseModel
