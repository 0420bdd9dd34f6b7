/*
 * Names the analytics events the app reports, each constant giving its own display text through
 * toString. FirebaseEvents sends each constant's name, such as SEND_OTP_SUCCESS, as the event
 * name, not this text.
 */
package com.garrolin.zongtv.firebase

/**
 * A constant's name and toString differ, for example VERIFY_OTP_FAILED against
 * "OTP_Verified_failed", so renaming a constant changes what FirebaseEvents logs.
 */
enum class EnumEvents {
    HE_ERROR{
        override fun toString(): String {
            return "He_error"
        }
    },
    SEND_OTP_SUCCESS{
        override fun toString(): String {
            return "OTP_Send"
        }
    },
    SEND_OTP_FAILED{
        override fun toString(): String {
            return "OTP_Send_Failed"
        }
    },
    VERIFY_OTP_SUCCESS{
        override fun toString(): String {
            return "OTP_Verified"
        }
    },
    VERIFY_OTP_FAILED{
        override fun toString(): String {
            return "OTP_Verified_failed"
        }
    },
    VERIFY_OTP_ERROR{
        override fun toString(): String {
            return "OTP_Verified_error"
        }
    },
    VERIFY_OTP_EXCEPTION{
        override fun toString(): String {
            return "OTP_Verified_exception"
        }
    },
    PLAYER_CHANNEL_PLAY{
        override fun toString(): String {
            return "Play_Channel"
        }
    },
    PLAYER_MOVIE_PLAY{
        override fun toString(): String {
            return "Play_Movie"
        }
    },
    PLAYER_EPISODE_PLAY{
        override fun toString(): String {
            return "Play_episode"
        }
    },
    /**
     * Its name matches the literal "PLAYER_PLAY_SERIES" that FirebaseEvents.sendTAGVideo logs, so
     * renaming it splits those series events under two names.
     */
    PLAYER_PLAY_SERIES{
        override fun toString(): String {
            return "Play_series_episode"
        }
    },
    SUBSCRIPTION_SUBSCRIBE{
        override fun toString(): String {
            return "Subscription_Subscribe"
        }
    },
    SUBSCRIPTION_RE_SUBSCRIBE{
        override fun toString(): String {
            return "Subscription_ReSubscribe"
        }
    },
    SUBSCRIPTION_UNSUBSCRIBE{
        override fun toString(): String {
            return "Subscription_UnSubscribe"
        }
    },
    HE_SIGN_UP{
        override fun toString(): String {
            return "HE_SignUp"
        }
    },
    HE_SIGN_IN{
        override fun toString(): String {
            return "HE_SignIn"
        }
    },
}
