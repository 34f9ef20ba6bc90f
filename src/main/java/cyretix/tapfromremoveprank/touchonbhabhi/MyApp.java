/*
 * Runs at each process start. Only on the first launch after install does it send one GET request
 * with Volley to report a download for this package. The reply or error is only logged.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class MyApp extends Application {
    private static String INSTALL_PREF = "new_install";
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;

    public void onCreate() {
        super.onCreate();
        if (!checkNewInstall(this)) {
            downloadcount();
        }
    }

    /**
     * Returns the flag as it was stored before this call, then sets it to true. The first call
     * ever therefore returns false, and every later call returns true.
     */
    public static boolean checkNewInstall(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean installed = sharedPreferences.getBoolean(INSTALL_PREF, false);
        if (!installed) {
            // commit() writes synchronously, so the flag is stored before onCreate goes on.
            sharedPreferences.edit().putBoolean(INSTALL_PREF, true).commit();
        }
        return installed;
    }

    private void downloadcount() {
        // Volley runs the request off the main thread and delivers the callbacks later; nothing
        // here waits on the result.
        this.mRequestQueue = Volley.newRequestQueue(this);
        this.mStringRequest = new StringRequest(Request.Method.GET, "http://apps.example/instantloan/localadds.php?request_for=downloaddata&packagename=cyretix.tapfromremoveprank.touchonbhabhi", new Response.Listener<String>() {
            public void onResponse(String str) {
                Log.e("RESPONSE", str);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("ceck120", "Error :" + volleyError.toString());
            }
        });
        this.mRequestQueue.add(this.mStringRequest);
    }
}
