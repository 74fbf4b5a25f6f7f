package com.taltelin.domain.repositories

/**
 * Favourites are read and changed through FavoritesRepositoryImpl, which its callers take as it is.
 */
interface FavoritesRepository
