package search

/**
 * One result of a search: a feed item, a person or a facility.
 */
interface SearchItem
