package com.garrolin.zongtv.HeaderEnrichment.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The caller's public IP address, as the IP look-up answers it.
 */
public class IpAddressModel {
    @SerializedName("ip")
    public String ip;

    public String getIp() {
        return ip;
    }
}
