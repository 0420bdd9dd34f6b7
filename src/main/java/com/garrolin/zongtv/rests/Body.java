/*
 * Static builders for request payloads. sendOtp and updateName build multipart form bodies for OTP
 * and single-field profile updates. The other methods build maps that the Gson converter turns
 * into JSON for plan change, unsubscribe, activity logs and watch history.
 */
package com.garrolin.zongtv.rests;

import com.garrolin.zongtv.database.entity.TimeEntity;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Body {

    /**
     * Shared key name; it is static and not final, so reassigning it changes every builder that
     * uses it.
     */
    static String KEY_MSISDN = "msisdn";

    public static RequestBody sendOtp(String number) {
        // Prefixes 92 to the given digits, so callers pass the number without it: an input of 300
        // becomes 92300.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(KEY_MSISDN, "92" + number).build();
    }

    public static RequestBody updateName(String key, String value) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, value).build();
    }

    public static HashMap<String, Object> changePlan(String number, String newPlanId) {
        HashMap<String, Object> body = new HashMap<>();
        // Unlike sendOtp, this stores the number exactly as given, with no prefix added.
        body.put(KEY_MSISDN, number);
        body.put("new_planid", newPlanId);

        return body;
    }

    public static HashMap<String, Object> unsub(String number) {
        HashMap<String, Object> body = new HashMap<>();
        body.put(KEY_MSISDN, number);

        return body;
    }

    public static HashMap<String, Object> activityLogs(String path) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("path", path);
        body.put("device_source", "Android");

        return body;
    }

    public static HashMap<String, Object> watchHistory(TimeEntity timeEntity) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("formatted_number", timeEntity.getMsisdn());
        body.put("video_id", timeEntity.getVideoId());
        body.put("video_title", timeEntity.getVideoTitle());
        body.put("device", "ANDROID");
        body.put("watch_time", timeEntity.getVideoTime());
        body.put("video_type", timeEntity.getVideoType());
        return body;
    }

}
