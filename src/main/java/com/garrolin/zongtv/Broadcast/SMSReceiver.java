/*
 * Handles the Play services SMS Retriever broadcast. When the status code is 0, it takes the text
 * after the last colon of the retrieved message as the verification code. It then re-broadcasts
 * that code inside this app under the action "action_verfication_code" with the extra
 * "verfication_code". Other status codes are ignored.
 */
package com.garrolin.zongtv.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            Log.e("SMS-Broad-Cast-Recieved", "y");
            // status code 0 means success
            switch (status.getStatusCode()) {
                case 0:
                    String received_code = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    Log.e("SMS-Reciever", "onReceive: message received");
                    // With no colon, lastIndexOf gives -1 and substring(0) keeps the whole
                    // message; "Your code is: 1234" yields " 1234" with the leading space kept.
                    int index_V = received_code.lastIndexOf(":");
                    received_code = received_code.substring(index_V + 1);
                    Log.e("SMS-Reciever", "onReceive: code extracted");
                    Intent code_intent = new Intent();
                    code_intent.putExtra("verfication_code", received_code);
                    code_intent.setAction("action_verfication_code");
                    // Limiting the intent to this app's package means only receivers in the app
                    // get the code.
                    code_intent.setPackage(context.getPackageName());
                    context.sendBroadcast(code_intent);
                    break;
            }
        }
    }

}
