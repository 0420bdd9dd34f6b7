/*
 * Static network calls that enqueue Retrofit requests through RestAdapter's API builders and
 * report back on listener callbacks. Every call goes through enqueue, which sends a successful
 * response with a body to onSuccess and turns an HTTP error or a transport failure into a message
 * on onFailure. Profile-changing calls pass their answer through profileAnswer, which saves the
 * returned profile, or falls back to the stored one, in Prefs before notifying. The user id and
 * MSISDN sent with profile and subscription calls are read from the stored profile at the moment
 * of the call.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.C
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.enums.ProfileUpdateField
import com.garrolin.zongtv.listener.ApiListenerPlans
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.listener.ApiListenerSearch
import com.garrolin.zongtv.listener.ApiListenerSeries
import com.garrolin.zongtv.listener.ApiListenerVideos
import com.garrolin.zongtv.models.EnablePsl
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.models.apis.SubscriptionPlan
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lower-case screens' calls that answer through their listeners.
 */
class Apis {
    companion object {
        fun getHomeSeries(listener: ApiListenerSeries) {
            // The whole response body goes to onSuccess unchanged.
            enqueue(RestAdapter.createAPI().getHomeSeries(), listener::onFailure) { listener.onSuccess(it) }
        }

        /** Series found come to onSuccess, videos to onSuccessVideo, each when there are any. */
        fun searchApi(keyword: String, listener: ApiListenerSearch) {
            enqueue(RestAdapter.createAPISearch().search(keyword), listener::onFailure) { body ->
                // Each answer replaces both lists, empty or not.
                listener.onSuccess(ArrayList(body.series.orEmpty()))
                listener.onSuccessVideo(ArrayList(body.movies.orEmpty()))
                // When neither series nor movies came back, both callbacks above first receive
                // empty lists, and then onFailure reports that nothing was found.
                if (body.series.isNullOrEmpty() && body.movies.isNullOrEmpty()) listener.onFailure("No results found")
            }
        }

        /** B's PSL status, with the PSL page's address. */
        fun getEnablePsl(onFailure: (String) -> Unit, onSuccess: (EnablePsl) -> Unit) {
            // Unlike the other calls, this one takes plain functions instead of a listener and
            // hands the EnablePsl body straight to onSuccess.
            enqueue(RestAdapter.createAPIFAST().getEnablePslFast(), onFailure, onSuccess)
        }

        /** Answers the body, or the failure's message for the user. */
        private fun <T> enqueue(call: Call<T>, onFailure: (String) -> Unit, onSuccess: (T) -> Unit) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // A successful status with a null body also goes to onFailure, with whatever
                    // errorBody holds passed to App.parseErrorMessage.
                    if (response.isSuccessful && body != null) onSuccess(body)
                    else onFailure(App.parseErrorMessage(response.errorBody()?.string()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A transport failure passes only the Throwable's message, which may be null,
                    // on to C.errorMessage.
                    onFailure(C.errorMessage(t.message))
                }
            })
        }

        /** A profile the server returns is kept as the signed-in one and handed on. */
        private fun profileAnswer(listener: ApiListenerProfile, message: String, profile: Profile?) {
            // When the server omits the profile, the stored one is reused. The call fails only
            // when neither exists, and then it carries the server's message.
            val kept = profile ?: Prefs.getProfile()
            if (kept == null) {
                listener.onFailure(message)
                return
            }
            // Saving before notifying means the listener's onSuccess already finds the new profile
            // through Prefs.
            Prefs.saveProfile(kept)
            listener.onSuccess(message, kept)
        }

        /**
         * With no stored profile, an empty user id is sent instead of failing before the request.
         */
        private fun profileId(): String = Prefs.getProfile()?.userid ?: ""

        private fun msisdn(): String = Prefs.getProfile()?.msisdn ?: ""

        fun getProfileApi(listener: ApiListenerProfile) {
            // The getProfile answer has no message, so an empty string is passed. A missing
            // profile with none stored reaches onFailure with that empty message.
            enqueue(RestAdapter.createAPIFAST().getProfile(profileId()), listener::onFailure) { profileAnswer(listener, "", it.response) }
        }

        fun updateProfile(field: ProfileUpdateField, value: String, listener: ApiListenerProfile) {
            enqueue(RestAdapter.createAPIFAST().updateProfile(profileId(), Body.updateName(field.fieldName, value)), listener::onFailure) {
                profileAnswer(listener, it.message, it.user)
            }
        }

        fun updateProfileImage(file: File, listener: ApiListenerProfile) {
            val image = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaType()))
            enqueue(RestAdapter.createAPIFAST().updateProfileImage(profileId(), image), listener::onFailure) {
                profileAnswer(listener, it.message, it.user)
            }
        }

        fun getSubscriptionsPlans(listener: ApiListenerPlans) {
            enqueue(RestAdapter.createAPISubscription().getSubscriptionPlans(), listener::onFailure) { listener.onSuccess(it) }
        }

        fun changeSubsPlan(plan: SubscriptionPlan, listener: ApiListenerProfile) {
            // The plan's id is converted to a string for the body built by Body.changePlan,
            // alongside the stored MSISDN.
            enqueue(RestAdapter.createAPISubscription().changePlan(Body.changePlan(msisdn(), plan.id.toString())), listener::onFailure) {
                // status is compared case-insensitively, so Success or SUCCESS both count. Any
                // other status goes to onFailure with the server's message, even though the HTTP
                // call succeeded.
                if (it.status.equals("success", true)) profileAnswer(listener, it.message, it.user) else listener.onFailure(it.message)
            }
        }

        fun unSubscribeApi(listener: ApiListenerProfile) {
            // The stored MSISDN is passed both as the first argument and inside the body. An empty
            // one is sent when no profile is stored.
            enqueue(RestAdapter.createAPISubscription().unSubscribePlan(msisdn(), Body.unsub(msisdn())), listener::onFailure) {
                if (it.status.equals("success", true)) profileAnswer(listener, it.message, it.user) else listener.onFailure(it.message)
            }
        }

        fun getVideos(listener: ApiListenerVideos) {
            enqueue(RestAdapter.createAPI().getHomeVideos(), listener::onFailure) { listener.onSuccess(it) }
        }

        fun getVideosStarzPlay(listener: ApiListenerVideos) {
            // Same path as getVideos, with the StarzPlay endpoint.
            enqueue(RestAdapter.createAPI().getStarzPlayVideos(), listener::onFailure) { listener.onSuccess(it) }
        }

        fun getSeriesStarzPlay(listener: ApiListenerSeries) {
            enqueue(RestAdapter.createAPI().getStarzPlaySeries(), listener::onFailure) { listener.onSuccess(it) }
        }
    }
}
