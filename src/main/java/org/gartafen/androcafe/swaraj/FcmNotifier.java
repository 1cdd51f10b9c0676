package org.gartafen.androcafe.swaraj;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a notification to one device through FCM's HTTP send endpoint. The endpoint and the
 * server key are the system properties fcm.send.url and fcm.server.key, read on each send.
 */
public class FcmNotifier {

    public static final String DEFAULT_SEND_URL = "https://fcm.googleapis.com/fcm/send";

    /**
     * Posts {"to": token, "notification": {"title": title, "body": body}} on a new thread and logs
     * the response code; a failed request is logged and dropped.
     */
    public static void sendNotification(String title, String body, String token) {
        final String sendUrl = System.getProperty("fcm.send.url", DEFAULT_SEND_URL);
        final String serverKey = System.getProperty("fcm.server.key", "");
        final String json;
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            JSONObject message = new JSONObject();
            message.put("to", token);
            message.put("notification", notification);
            json = message.toString();
        } catch (JSONException e) {
            Log.e("fcm", "could not build the message", e);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(sendUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Authorization", "key=" + serverKey);
                    OutputStream out = connection.getOutputStream();
                    out.write(json.getBytes("UTF-8"));
                    out.close();
                    int code = connection.getResponseCode();
                    Log.d("fcm", "send response " + code);
                } catch (IOException e) {
                    Log.e("fcm", "send failed", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
