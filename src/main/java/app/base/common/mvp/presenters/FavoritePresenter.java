package app.base.common.mvp.presenters;

/**
 * Favourites and the watch list of the signed-in user.
 */
public interface FavoritePresenter {
    void addFavorite(String token, String id, String type);

    void removeFavorite(String token, String id, String type);

    void addToWatchList(String token, String episodeId, String topic);

    void removeFromWatchList(String token, String episodeId);
}
