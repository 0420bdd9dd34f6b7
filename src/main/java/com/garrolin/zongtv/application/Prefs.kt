package com.garrolin.zongtv.application

import android.content.Context
import com.garrolin.zongtv.Helpers.FrontEngine
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.models.Video
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The lower-case screens' stored session: the token, the profile and the favourite series.
 */
class Prefs {
    companion object {
        private val gson = Gson()

        private fun prefs() = FrontEngine.getInstance().getSharedPreferences("prefs", Context.MODE_PRIVATE)

        @JvmStatic
        fun retrieveToken(): String? = prefs().getString("token", null)

        @JvmStatic
        fun saveUserToken(token: String?) = prefs().edit().putString("token", token).apply()

        @JvmStatic
        fun saveProfile(profile: Profile?) = prefs().edit().putString("profile", gson.toJson(profile)).apply()

        @JvmStatic
        fun getFavoriteSeriesList(): ArrayList<Series> =
            gson.fromJson(prefs().getString("favorites", "[]"), object : TypeToken<ArrayList<Series>>() {}.type)

        @JvmStatic
        fun isInFavorite(series: Series): Boolean = getFavoriteSeriesList().any { it.id == series.id }

        /** Adds the series to the favourites, or takes it out; true when it is a favourite now. */
        @JvmStatic
        fun addRemoveFavorite(series: Series): Boolean {
            val list = getFavoriteSeriesList()
            val added = list.removeAll { it.id == series.id }.not()
            if (added) list.add(series)
            prefs().edit().putString("favorites", gson.toJson(list)).apply()
            return added
        }

        @JvmStatic
        fun getProfile(): Profile? = gson.fromJson(prefs().getString("profile", null), Profile::class.java)

        /** Signs out: the token and the profile go. */
        @JvmStatic
        fun logout() = prefs().edit().remove("token").remove("profile").apply()

        @JvmStatic
        fun getWatchList(): ArrayList<Video> =
            gson.fromJson(prefs().getString("watchList", "[]"), object : TypeToken<ArrayList<Video>>() {}.type)
    }
}
