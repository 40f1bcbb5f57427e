package com.ixdarex.dragonvstiger.api;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ixdarex.dragonvstiger.BuildConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Volley JSON request that sends its JSON params as the body and adds the same bearer
 * Authorization header as IxdaRexStringRequest.
 */
public class IxdaRexJsonObjRequest extends JsonObjectRequest {
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String SECRET_PREFIX = "Bearer ";

    public IxdaRexJsonObjRequest(int method, String url, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(AUTHORIZATION_HEADER, SECRET_PREFIX + BuildConfig.API_KEY);
        return headers;
    }
}
