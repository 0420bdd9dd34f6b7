/*
 * Sends app events to Firebase Analytics through static helpers on one shared FirebaseAnalytics
 * instance. initAnalytics must run first. Until then each helper still writes a log line but sends
 * nothing. Every helper uses the EnumEvents constant's name as the event name and differs only in
 * the Bundle of parameters it attaches.
 */
package com.garrolin.zongtv.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.garrolin.zongtv.models.LiveChannels
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents {



    companion object{
        const val TAG = "FirebaseEvents"
        /**
         * Stays null until initAnalytics runs. Every send goes through ?., so events raised
         * earlier are dropped without an error.
         */
        var analytics: FirebaseAnalytics? = null
        /**
         * Calling it again only reassigns the same field.
         */
        fun initAnalytics(context: Context){
            analytics = FirebaseAnalytics.getInstance(context)
        }


        /**
         * Logs the event with no parameters at all.
         */
        fun sendTAG(enumEvents: EnumEvents){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,null)
        }
        /**
         * The three helpers below put the text under a different key each: "error_message",
         * "exception" or "name".
         */
        fun sendTAGWithError(enumEvents: EnumEvents,name:String){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply {
                putString("error_message",name)
            })
        }
        fun sendTAGWithException(enumEvents: EnumEvents,name:String){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply {
                putString("exception",name)
            })
        }
        fun sendTAGWithName(enumEvents: EnumEvents,name:String){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply {
                putString("name",name)
            })
        }
        /**
         * A null channel still logs the event, just with an empty Bundle. The category is stored
         * as an Int here, while the video helpers store it as a String.
         */
        fun sendTAGChannels(enumEvents: EnumEvents, channel: LiveChannels?){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply {
                if (channel != null) {
                    putString("name",channel.channel_name)
                    putInt("category",channel.channel_cat_id)
                    putString("isFree",channel.channel_access)
                }
            })
        }
        /**
         * Can log two events. The video event is always sent, empty when the video is null. A
         * second "PLAYER_PLAY_SERIES" event carrying the series name follows whenever the series
         * is non-null, even if the video is null.
         */
        fun sendTAGVideo(enumEvents: EnumEvents, channel: Video?,series:Series?){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply{
                if (channel!= null){
                    putString("name","${channel.title}")
                    putString("category","${channel.category}")
                    putInt("isFree",channel.is_free)
                }
            })
            if (series != null) {
                analytics?.logEvent("PLAYER_PLAY_SERIES",Bundle().apply{
                    putString("series","${series.name}")
                })
            }
        }
        /**
         * Does the same as sendTAGVideo with a null series, so it logs only the single video
         * event.
         */
        fun sendTAGMovie(enumEvents: EnumEvents, channel: Video?){
            Log.e(TAG,"sendEvent: ${enumEvents.name}")
            analytics?.logEvent(enumEvents.name,Bundle().apply {
                if (channel!= null){
                    putString("name","${channel.title}")
                    putString("category","${channel.category}")
                    putInt("isFree",channel.is_free)
                }
            })
        }

        private const val NAME = "name"
        private const val Bundle = "Bundle"
        private const val CATEGORY = "category"
        private const val FREE = "isFree"
        private const val SERIES = "series"

    }
}
