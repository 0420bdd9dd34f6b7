/*
 * Holds an OTP string and a status flag; only otp has accessors.
 */
package com.garrolin.zongtv.models.apis;

public class OTPData {

    String otp;
    boolean status;


    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
