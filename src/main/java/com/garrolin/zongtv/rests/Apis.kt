package com.garrolin.zongtv.rests

import com.garrolin.zongtv.C
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.listener.ApiListenerSearch
import com.garrolin.zongtv.listener.ApiListenerSeries
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import com.garrolin.zongtv.models.apis.ResponseSearchApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lower-case screens' calls that answer through their listeners.
 */
class Apis {
    companion object {
        fun getHomeSeries(listener: ApiListenerSeries) {
            RestAdapter.createAPI().getHomeSeries().enqueue(object : Callback<ArrayList<ResponseHomeApi>> {
                override fun onResponse(call: Call<ArrayList<ResponseHomeApi>>, response: Response<ArrayList<ResponseHomeApi>>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) listener.onSuccess(body)
                    else listener.onFailure(App.parseErrorMessage(response.errorBody()?.string()))
                }

                override fun onFailure(call: Call<ArrayList<ResponseHomeApi>>, t: Throwable) {
                    listener.onFailure(C.errorMessage(t.message))
                }
            })
        }

        /** Series found come to onSuccess, videos to onSuccessVideo, each when there are any. */
        fun searchApi(keyword: String, listener: ApiListenerSearch) {
            RestAdapter.createAPISearch().search(keyword).enqueue(object : Callback<ResponseSearchApi> {
                override fun onResponse(call: Call<ResponseSearchApi>, response: Response<ResponseSearchApi>) {
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        listener.onFailure(App.parseErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    if (!body.series.isNullOrEmpty()) listener.onSuccess(ArrayList(body.series))
                    if (!body.movies.isNullOrEmpty()) listener.onSuccessVideo(ArrayList(body.movies))
                    if (body.series.isNullOrEmpty() && body.movies.isNullOrEmpty()) listener.onFailure("No results found")
                }

                override fun onFailure(call: Call<ResponseSearchApi>, t: Throwable) {
                    listener.onFailure(C.errorMessage(t.message))
                }
            })
        }
    }
}
