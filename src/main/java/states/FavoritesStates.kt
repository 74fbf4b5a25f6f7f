package states

/**
 * Which kind of favourite the favourites list shows. The repository starts each tab's flow from a
 * FavoriteArticle, FavoriteResource or FavoriteVideo; the list tells them apart as Articles,
 * Resources and Videos.
 */
sealed class FavoritesStates {
    open class Articles : FavoritesStates()
    open class Resources : FavoritesStates()
    open class Videos : FavoritesStates()

    class FavoriteArticle : Articles()
    class FavoriteResource : Resources()
    class FavoriteVideo : Videos()
}
