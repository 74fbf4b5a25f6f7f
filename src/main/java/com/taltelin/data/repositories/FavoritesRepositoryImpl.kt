/*
 * Wraps the favorites endpoints of the API service. The four read methods switch to the injected
 * dispatcher combined with the exception handler and return what the service gives back; the
 * favorites lookup returns only its selections. Create and delete instead run on the caller's
 * context and report success as a boolean. Three public mutable state flows start from default
 * article, resource and video favorite states.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.Favorite
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import states.FavoritesStates
import com.taltelin.domain.repositories.FavoritesRepository
import kotlinx.coroutines.CoroutineExceptionHandler

class FavoritesRepositoryImpl (
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : FavoritesRepository {

    val firstState = MutableStateFlow(FavoritesStates.FavoriteArticle())
    val secondState = MutableStateFlow(FavoritesStates.FavoriteResource())
    val thirdState = MutableStateFlow(FavoritesStates.FavoriteVideo())

    /**
     * Returns only the selections field of the service response, not the whole response.
     */
    suspend fun getFavorites(id: String) =
        withContext(dispatcher + coroutineExceptionHandler) {
            api.getFavorites(id).selections
        }

    suspend fun getFavoriteArticles(id: String) =
        withContext(dispatcher + coroutineExceptionHandler) {
            api.getFavoriteArticles(id)
        }

    suspend fun getFavoriteResources(id: String) =
        withContext(dispatcher + coroutineExceptionHandler) {
            api.getFavoriteResources(id)
        }

    suspend fun getFavoriteVideos(id: String) =
        withContext(dispatcher + coroutineExceptionHandler) {
            api.getFavoriteVideos(id)
        }

    /**
     * Runs on the caller's context, not the injected dispatcher; any exception from the call
     * other than cancellation becomes false, so callers only learn whether it succeeded.
     */
    suspend fun createFavorite(id: String, postId: String, type: String) = try {
        val favorite = Favorite(id, postId, type)
        api.addFavorite(favorite)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    // The service takes the favorite id first, then the owner id.
    suspend fun deleteFavorite(id: String, favoriteId: String) = try {
        api.removeFavorite(favoriteId, id)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

}
