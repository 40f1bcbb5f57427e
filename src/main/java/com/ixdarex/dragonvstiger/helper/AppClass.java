package com.ixdarex.dragonvstiger.helper;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.ixdarex.dragonvstiger.BuildConfig;

/**
 * The Application. It owns the one Volley queue that every screen adds its requests to.
 */
public class AppClass extends Application {

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    public static AppClass getInstance(Context context) {
        return (AppClass) context.getApplicationContext();
    }

    /**
     * The system property game.server.url, when set, takes the place of BuildConfig.SECRET_URL in
     * every request URL.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, new HurlStack(url -> {
                String server = System.getProperty("game.server.url");
                return server == null ? url : url.replace(BuildConfig.SECRET_URL, server);
            }));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelPendingRequests(String tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
