/*
 * Volley string request that sends a JSON object as the raw body and adds a bearer Authorization
 * header built from BuildConfig.API_KEY. The response text reaches the caller through the given
 * listeners.
 */
package com.ixdarex.dragonvstiger.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ixdarex.dragonvstiger.BuildConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IxdaRexStringRequest extends StringRequest {
    private final JSONObject params;
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String SECRET_PREFIX = "Bearer ";


    public IxdaRexStringRequest(int method, String url, JSONObject params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is returned, so this request carries only the Authorization header from
        // here.
        Map<String, String> headers = new HashMap<>();
        headers.put(AUTHORIZATION_HEADER, SECRET_PREFIX + BuildConfig.API_KEY);
        return headers;
    }

    @Override
    public byte[] getBody() {
        // params must be non-null, or toString throws NullPointerException. Its JSON text is
        // encoded with the platform default charset.
        return params.toString().getBytes();
    }


}
