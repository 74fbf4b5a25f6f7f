/*
 * Maps a favorites tab to LiveData built from one of three state flows in the view model's
 * repository, for use wherever an androidx Function is expected. The input must be a FavoritesTab
 * and the repository a FavoritesRepositoryImpl, or the casts throw ClassCastException.
 */
package viewmodel2

import com.taltelin.data.repositories.FavoritesRepositoryImpl
import com.taltelin.domain.models.tabs.FavoritesTab
import com.taltelin.feed.viewmodels.FavoritesViewModel
import androidx.arch.core.util.Function as Mapper

class TabLiveDataMapper<I, O>(private val viewModel: FavoritesViewModel) : Mapper<I, O> {
    override fun apply(tab: I): O =
        with(viewModel) {
            // The final cast to O is unchecked, so a wrong O surfaces only where the caller uses
            // the result.
            when (tab as FavoritesTab) {
                // Any tab not listed gets thirdState.
                FavoritesTab.Resources -> (viewModel.favoritesRepository as FavoritesRepositoryImpl).secondState
                FavoritesTab.Articles -> (viewModel.favoritesRepository as FavoritesRepositoryImpl).firstState
                FavoritesTab.Videos -> (viewModel.favoritesRepository as FavoritesRepositoryImpl).thirdState
                else -> (viewModel.favoritesRepository as FavoritesRepositoryImpl).thirdState
            }.asLiveData() as O
        }
}
