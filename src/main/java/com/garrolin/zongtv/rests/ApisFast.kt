/*
 * Wraps the app's fast REST endpoints as fire-and-forget calls. Each method builds a Retrofit call
 * through RestAdapter.createAPIFAST(), enqueues it, and turns the asynchronous reply into listener
 * callbacks, Firebase event tags, saved preferences or local database updates. Failed HTTP replies
 * become "code message" text through parseError, which also fires an event tag. Category lists
 * page through results by handing the caller the next page number. NO_MORE_LOAD serves as a stop
 * marker, which the next call turns into END_OF_LIST without making a request.
 */
package com.garrolin.zongtv.rests

import android.util.Log
import com.garrolin.zongtv.C
import com.garrolin.zongtv.activities.ActivityCredentials
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.database.dao.AppDatabase
import com.garrolin.zongtv.database.entity.TimeEntity
import com.garrolin.zongtv.firebase.EnumEvents
import com.garrolin.zongtv.firebase.FirebaseEvents
import com.garrolin.zongtv.listener.ApiListener
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.models.DialogGiftData
import com.garrolin.zongtv.models.MoviesCategoryApi
import com.garrolin.zongtv.models.SeriesCategoryApi
import com.garrolin.zongtv.models.apis.Answer
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.models.apis.Question
import com.garrolin.zongtv.models.apis.ResponseHe
import com.garrolin.zongtv.models.apis.ResponseSendOTP
import com.garrolin.zongtv.models.apis.ResponseVerifyOTP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Everything lives in the companion object, so callers use ApisFast.method() without an instance.
 * The class holds only constants and keeps no mutable fields of its own.
 */
class ApisFast {
    companion object {

        /**
         * Page size sent with every movie category request. The end of paging is found by
         * comparing the page number with the server's total, not by counting items.
         */
        private const val moviesPagination = 20
        private const val seriesPagination = 20

        /**
         * Compared ignoring case in sendOTP, so "SUCCESS" or "Success" also count as success.
         */
        const val STATUS_SUCCESS = "success"

        /**
         * Passed to category listeners when the HTTP reply carries no body.
         */
        const val NO_RESPONSE = "ERROR ! Retry Again"
        /**
         * Sent to category listeners without any request once the page argument equals
         * NO_MORE_LOAD.
         */
        const val END_OF_LIST = "End of List"
        // Page marker meaning that no further pages are to be loaded
        const val NO_MORE_LOAD = 999999

        const val TAG = "FastAPIs"

        /**
         * Reads the error body as text and extracts a message through App.parseErrorMessage. It
         * fires the given event tag as a side effect and returns text such as "500 <message>". The
         * body can be read only once, so it is read just here.
         */
        fun parseError(code: Int, errorBody: ResponseBody?, event: EnumEvents): String {
            val errorMessage = App.parseErrorMessage(errorBody?.string())
            FirebaseEvents.sendTAG(event)
            return "$code $errorMessage"
        }

        // Uploads every watch-time entry still pending in the local database
        fun sendTimeToServer() {
            // The database query runs on the IO dispatcher. Each entry then starts its own
            // enqueued call, so uploads run side by side and their replies arrive in any order.
            CoroutineScope(Dispatchers.IO).launch {
                val arrayList = AppDatabase.getInstance().mDao().searchByStatus()
                arrayList.forEach { timeEntity: TimeEntity ->
                    sendTimeToServer(timeEntity)
                }
            }
        }

        /**
         * Uploads one watch-time entry and flags it in the database once the server answers with a
         * status. A null entry is logged and then ignored.
         */
        fun sendTimeToServer(item: TimeEntity?) {

            Log.e(TAG, "sendTimeToServer: $item")
            if (item == null) return
            // The platform value is fixed as "ANDROID"; every other field comes from the stored
            // entry.
            RestAdapter.createAPIFAST().watchHistory(
                item.msisdn,
                item.videoId,
                item.videoTitle,
                "ANDROID",
                item.videoTime,
                item.videoType
            ).enqueue(object : Callback<ResponseSendOTP?> {
                override fun onResponse(
                    call: Call<ResponseSendOTP?>,
                    response: Response<ResponseSendOTP?>
                ) {
                    if (response.body() != null) {

                        // Any non-empty status marks the entry, not only "success". A reply
                        // without a body leaves the entry unchanged.
                        if (response.body()!!.status.isNotEmpty()) {
                            // Mark the entry as sent
                            CoroutineScope(Dispatchers.IO).launch {
                                // Retrofit on Android delivers callbacks on the main thread, so
                                // the status write is moved to the IO dispatcher.
                                AppDatabase.getInstance().mDao().updateStatus(item.id)
                            }
                        }
                    }
                }

                // A failed call leaves the entry's stored status unchanged and reports nothing.
                override fun onFailure(call: Call<ResponseSendOTP?>, t: Throwable) {
                }
            })
        }

        /**
         * Passes the gift data to the listener when a body is present, and "No Response"
         * otherwise. Transport failures go to onError as well.
         */
        fun getGiftBox(listener: GiftBoxListener) {
            RestAdapter.createAPIFAST().getGiftBox().enqueue(object : Callback<DialogGiftData?>{
                override fun onResponse(
                    p0: Call<DialogGiftData?>,
                    p1: Response<DialogGiftData?>
                ) {
                    if (p1.body() != null) {
                        listener.onSuccess(p1.body()!!)
                    }else{
                        listener.onError("No Response")
                    }
                }

                override fun onFailure(p0: Call<DialogGiftData?>, p1: Throwable) {
                    listener.onError(C.errorMessage(p1.message))
                }

            })
        }

        /**
         * Hands each dashboard section to its own listener callback, and only when that section is
         * non-null. A body whose sections are all null therefore triggers no callback at all.
         */
        fun getHomeDashboard(listener: HomeDashBoardListener) {
            RestAdapter.createAPIFAST()
                .getHomeDashBoard()
                .enqueue(object : Callback<ResponseHomeDashboard> {
                    override fun onResponse(
                        call: Call<ResponseHomeDashboard>,
                        response: Response<ResponseHomeDashboard>
                    ) {
                        if (response.body() != null) {
                            if (response.body()?.home_series != null)
                                listener.onSeries(response.body()?.home_series!!)
                            if (response.body()?.live_tv != null)
                                // Only live TV groups that have at least one channel reach the
                                // listener. For example, groups with 3, 0 and null channels leave
                                // just the first.
                                listener.onChannels(response.body()?.live_tv!!.filter { !it.channels.isNullOrEmpty() })
                            if (response.body()?.home_videos != null)
                                listener.onVideos(response.body()?.home_videos!!)
                        } else {
                            listener.onError("No Response")
                        }
                    }

                    override fun onFailure(call: Call<ResponseHomeDashboard>, t: Throwable) {
                        listener.onError(C.errorMessage(t.message))
                    }
                })
        }

        /**
         * Reuses HomeDashBoardListener, but this reply has no live TV section, so onChannels is
         * never called here.
         */
        fun getStarzDashboard(listener: HomeDashBoardListener) {
            RestAdapter.createAPIFAST()
                .getStarzDashBoard()
                .enqueue(object : Callback<ResponseStarzDashboard> {
                    override fun onResponse(
                        call: Call<ResponseStarzDashboard>,
                        response: Response<ResponseStarzDashboard>
                    ) {
                        if (response.body() != null) {
                            if (response.body()?.starz_series != null)
                                listener.onSeries(response.body()?.starz_series!!)
                            if (response.body()?.starz_videos != null)
                                listener.onVideos(response.body()?.starz_videos!!)
                        } else {
                            listener.onError("No Response")
                        }
                    }

                    override fun onFailure(call: Call<ResponseStarzDashboard>, t: Throwable) {
                        listener.onError(C.errorMessage(t.message))
                    }
                })
        }

        /**
         * Asks the server to send a code to msisdn. A body with a success status goes to onSuccess
         * with the server message; any other status goes to onFailure. Both outcomes are tagged in
         * Firebase.
         */
        fun sendOTP(msisdn: String, listener: ApiListener) {
            RestAdapter.createAPIFAST().sendOTPFast(msisdn).enqueue(object :
                Callback<ResponseSendOTP> {
                override fun onResponse(
                    call: Call<ResponseSendOTP>,
                    response: Response<ResponseSendOTP>
                ) {
                    if (response.body() != null) {
                        if (response.body()!!.status.equals(STATUS_SUCCESS, ignoreCase = true)) {
                            FirebaseEvents.sendTAG(EnumEvents.SEND_OTP_SUCCESS)
                            listener.onSuccess(response.body()!!.message!!)
                        } else {
                            FirebaseEvents.sendTAG(EnumEvents.SEND_OTP_FAILED)
                            listener.onFailure(response.body()!!.message!!)
                        }
                    } else {
                        // No body means a non-2xx reply, so the text comes from the error body
                        // together with the HTTP code.
                        val error = parseError(response.code(), response.errorBody(), EnumEvents.SEND_OTP_FAILED)
                        listener.onFailure(error)
                    }
                }

                override fun onFailure(call: Call<ResponseSendOTP>, t: Throwable) {
                    listener.onFailure(C.errorMessage(t.message))
                }
            })
        }

        /**
         * Checks the code for msisdn. On success it stores the token and profile in Prefs before
         * notifying the listener, so the listener can already read both from Prefs.
         */
        fun verifyOTP(msisdn: String, otp: String, listener: ApiListenerProfile) {

            RestAdapter.createAPIFAST().verifyOtpFast(msisdn, otp)
                .enqueue(object : Callback<ResponseVerifyOTP?> {
                    override fun onResponse(
                        call: Call<ResponseVerifyOTP?>,
                        response: Response<ResponseVerifyOTP?>
                    ) {

                        if (response.body() != null) {

                            // Success is decided by the presence of the profile object, not by a
                            // status string.
                            if (response.body()!!.response != null) {
                                if (response.body()!!.is_register == true)
                                    // New registrations fire a subscription tag in addition to the
                                    // verification tag.
                                    FirebaseEvents.sendTAG(EnumEvents.SUBSCRIPTION_SUBSCRIBE)
                                FirebaseEvents.sendTAG(EnumEvents.VERIFY_OTP_SUCCESS)
                                val profile = response.body()!!.response
                                // Copies the top-level recharge date into the profile, so the
                                // saved profile carries it.
                                profile!!.rechargeDateBeforeServer =
                                    response.body()!!.rechargeDateBeforeServer
                                Prefs.saveUserToken(response.body()!!.token)
                                Prefs.saveProfile(profile)
                                listener.onSuccess("Verified", profile)
                            } else {
                                FirebaseEvents.sendTAG(EnumEvents.VERIFY_OTP_FAILED)
                                // Prefixing an empty string gives a String even when message is
                                // null; in that case the text is "null".
                                listener.onFailure("" + response.body()!!.message)
                            }
                        } else {
                            val error = parseError(response.code(), response.errorBody(), EnumEvents.VERIFY_OTP_ERROR)
                            listener.onFailure(error)
                        }
                    }

                    override fun onFailure(call: Call<ResponseVerifyOTP?>, t: Throwable) {
                        listener.onFailure(C.errorMessage(t.message))
                    }
                })
        }

        /**
         * Stores the number reported by the server in ActivityCredentials.NUMBER_HE, which other
         * code can read later. Any exception while handling the reply is only logged.
         */
        fun getHeApi() {

            RestAdapter.createAPIFAST().he().enqueue(object : Callback<ResponseHe?> {
                override fun onResponse(call: Call<ResponseHe?>, response: Response<ResponseHe?>) {
                    try {
                        if (response.body() != null) {
                            ActivityCredentials.NUMBER_HE = response.body()!!.msisdn

                        } else {

                            // The returned text is unused; the call is made for the HE_ERROR event
                            // tag it fires.
                            parseError(response.code(), response.errorBody(), EnumEvents.HE_ERROR)
                        }
                    } catch (e: Exception) {
                        Log.e("APIS", "onResponse: Exception")
                    }
                }

                override fun onFailure(call: Call<ResponseHe?>, t: Throwable) {

                }
            })
        }

        /**
         * Loads one page of series for a category. The listener receives the items together with
         * the page to request next. Passing that value back continues the paging; once it is
         * NO_MORE_LOAD, the next call fails with END_OF_LIST without a request.
         */
        fun seriesByCategory(catId: Int, page: Int, listener: ApiSeriesByCategory) {


            if (page == NO_MORE_LOAD) {
                listener.onFailure(END_OF_LIST)
                return
            }
            RestAdapter.createAPIFAST().seriesByCategories(catId, seriesPagination, page)
                .enqueue(object : Callback<List<SeriesCategoryApi>> {
                    override fun onResponse(call: Call<List<SeriesCategoryApi>>, response: Response<List<SeriesCategoryApi>>) {

                        if (response.body() != null) {

                            val arrayList = response.body() as List<SeriesCategoryApi>?
                            if (!arrayList.isNullOrEmpty()) {
                                val seriesCategoryApi = arrayList[0]
                                // Only the first list element is read. With total 3, page 2 yields
                                // next page 3, while page 3 yields NO_MORE_LOAD.
                                if (page == seriesCategoryApi.total) {
                                    listener.onSuccess(seriesCategoryApi.series, NO_MORE_LOAD)
                                } else {
                                    listener.onSuccess(seriesCategoryApi.series, page + 1)
                                }
                            } else {
                                // An empty list ends paging with no items rather than reporting an
                                // error.
                                listener.onSuccess(ArrayList(), NO_MORE_LOAD)
                            }
                        } else {
                            listener.onFailure(NO_RESPONSE)
                        }
                    }

                    override fun onFailure(call: Call<List<SeriesCategoryApi>>, t: Throwable) {

                        listener.onFailure(C.errorMessage(t.message))
                    }
                })
        }

        /**
         * Same paging rules as seriesByCategory, applied to movies, whose items are read from the
         * series field of the first element.
         */
        fun movieByCategory(catId: Int, page: Int, listener: ListenerMovieByCategory) {

            if (page == NO_MORE_LOAD) {
                listener.onFailure(END_OF_LIST)
                return
            }
            Log.e(TAG, "movieByCategory: page=> $page")

            RestAdapter.createAPIFAST().moviesByCategories(catId, moviesPagination, page)
                .enqueue(object : Callback<List<MoviesCategoryApi>> {
                    override fun onResponse(call: Call<List<MoviesCategoryApi>>, response: Response<List<MoviesCategoryApi>>) {

                        if (response.body() != null) {

                            val arrayList = response.body() as List<MoviesCategoryApi>?

                            if (!arrayList.isNullOrEmpty()) {

                                Log.e(TAG, "onResponse: Total  ${arrayList[0].total} ${arrayList[0].current_page}")

                                val moviesCategoryApi = arrayList[0]
                                if (page == moviesCategoryApi.total) {
                                    listener.onSuccess(moviesCategoryApi.series, NO_MORE_LOAD)
                                } else {
                                    listener.onSuccess(moviesCategoryApi.series, page + 1)
                                }
                            } else {
                                listener.onSuccess(ArrayList(), NO_MORE_LOAD)
                            }
                        } else {
                            listener.onFailure(NO_RESPONSE)
                        }
                    }

                    override fun onFailure(call: Call<List<MoviesCategoryApi>>, t: Throwable) {

                        listener.onFailure(C.errorMessage(t.message))
                    }
                })
        }

        /**
         * Fetches the questionnaire for the profile's number. A null profile returns at once and
         * the listener is never called.
         */
        fun getQuestions(profile: Profile?, listener: QuestionListener) {
            if (profile == null) return
            // The stored number is sent with "92" in front, so "123" becomes "92123".
            val msisdn = "92" + profile.msisdn
            RestAdapter.createAPIFAST().getQuestionaire(msisdn).enqueue(object : Callback<List<Question>> {
                override fun onResponse(call: Call<List<Question>>, response: Response<List<Question>>) {
                    if (response.body() != null) {
                        val data = response.body() as List<Question>?
                        if (!data.isNullOrEmpty()) {
                            // Only the first question is considered; any further questions are
                            // ignored.
                            val question: Question = data[0]
                            val answerList: Collection<Answer>? = question.answers

                            if (!answerList.isNullOrEmpty()) {
                                listener.onSuccess(question)
                            } else {
                                // A null result means there is nothing to show: no question, or a
                                // question without answers. It is not reported as a failure.
                                listener.onSuccess(null)
                            }
                        } else {
                            listener.onSuccess(null)
                        }
                    } else {
                        // An empty message is passed when the reply has no body, as opposed to the
                        // error text used for transport failures.
                        listener.onFailure("")
                    }
                }

                override fun onFailure(call: Call<List<Question>>, t: Throwable) {
                    listener.onFailure(C.errorMessage(t.message))
                }
            })
        }

        /**
         * Posts the chosen answer for a question, using the same "92" prefix as getQuestions. Any
         * reply with a body counts as success, whatever its status, and its message is passed on.
         * A null profile returns without calling the listener.
         */
        fun submitQuestions(profile: Profile?,
            questionId: Int,
            answerId: Int,
            listener: ApiListener) {
            if (profile == null) return
            val msisdn = "92" + profile.msisdn
            RestAdapter.createAPIFAST()
                .submitAnswer(msisdn, questionId, answerId)
                .enqueue(object : Callback<ResponseSendOTP> {
                    override fun onResponse(call: Call<ResponseSendOTP>, response: Response<ResponseSendOTP>) {
                        if (response.body() != null) {
                            val res = response.body()
                            listener.onSuccess(res!!.message!!)
                        } else {
                            listener.onFailure("")
                        }
                    }

                    override fun onFailure(call: Call<ResponseSendOTP>, t: Throwable) {
                        listener.onFailure(C.errorMessage(t.message))
                    }
                })
        }

        fun activityLogs(profile: Profile?, _path: String) {
            if (profile == null) return
            val msisdn = profile.msisdn
            // Builds the note from the plan and the given path, for example "PlanID=5 | Home".
            val note = "PlanID=" + profile.plan_id + " | " + _path
            // The reply is ignored in both callbacks, so the log call never reports back to the
            // caller.
            RestAdapter.createAPIFAST().activityLogs(Body.activityLogs(note)).enqueue(object : Callback<ResponseSendOTP?>{
                override fun onResponse(p0: Call<ResponseSendOTP?>, p1: Response<ResponseSendOTP?>) {

                }

                override fun onFailure(p0: Call<ResponseSendOTP?>, p1: Throwable) {

                }

            })
        }
    }
}
