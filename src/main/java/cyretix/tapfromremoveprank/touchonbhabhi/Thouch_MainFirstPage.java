/*
 * Entry screen that initialises the StartApp SDK, shows a custom splash and fills a three-column
 * grid with apps fetched over HTTP. A Volley GET returns a JSON object whose numbered entries,
 * each with a name, package and icon, become Ads_Model items shown through Local_Ads_Adapter. A
 * failed request is only logged. A tap on iv_create shows an interstitial and then opens
 * Thouch_howto, and the back key opens ExitViewDialog instead of leaving.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Thouch_MainFirstPage extends Activity {
    private ImageView iv_create;
    Button btn;
    private AnimatedRecyclerView rvApplist;
    /**
     * Endpoint queried once per onCreate. The parsing below expects a JSON object keyed by entry
     * number.
     */
    private String url = "http://ads.example/instantloan/localadds.php?request_for=getcategories&package_name=cyretix.tapfromremoveprank.touchonbhabhi";
    /**
     * Entries are appended as the response is parsed; nothing in the shown code clears this list.
     */
    ArrayList<Ads_Model> ads_list = new ArrayList<Ads_Model>();
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    public LinearLayout layout;
    public StartAppAd startAppAd = new StartAppAd(this);
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    public LinearLayout adView;

    /**
     * super is not called, so leaving the screen is left to ExitViewDialog.
     */
    @Override
    public void onBackPressed(){
        new ExitViewDialog().showDialog(Thouch_MainFirstPage.this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before the splash and any ad request, with the targeting preferences set
        // once here.
        StartAppSDK.init(this, this.getString(R.string.startappid), new SDKAdPreferences()
                .setGender(SDKAdPreferences.Gender.FEMALE)
                .setAge(35));
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.USER_DEFINED)
                        .setCustomScreen(R.layout.chatfree_splash)
        );

        setContentView(R.layout.ad_activity_second_splash);
        iv_create = findViewById(R.id.iv_create);
        rvApplist = findViewById(R.id.rvAppList);

        rvApplist.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        iv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Thouch_howto opens either after the ad is closed or when no ad could be shown.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad arg0) {
                        startActivity(new Intent(Thouch_MainFirstPage.this, Thouch_howto.class));
                    }
                    @Override
                    public void adDisplayed(Ad arg0) {
                        // Do nothing.
                    }

                    @Override
                    public void adClicked(Ad arg0) {
                        // Do nothing.
                    }
                    @Override
                    public void adNotDisplayed(Ad arg0) {
                        startActivity(new Intent(Thouch_MainFirstPage.this, Thouch_howto.class));
                    }
                });
            }
        });
        mRequestQueue = Volley.newRequestQueue(Thouch_MainFirstPage.this);
        // Volley delivers this callback on the main thread, so it can update the RecyclerView
        // directly.
        mStringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("RESPONSE", response);

                JSONObject response1 = null;
                try {
                    response1 = new JSONObject(response);
                    // Keys are looked up as the strings "1" up to length()-1, so an object with
                    // four keys is read as "1", "2" and "3". A missing key or field throws
                    // JSONException. That ends the loop, and the entries added before it stay in
                    // the list.
                    for (int i = 1; i < response1.length(); i++) {

                        String app_name = response1.getJSONObject(i + "").getString("app_name");
                        String app_package = response1.getJSONObject(i + "").getString("app_package");
                        String app_icon = response1.getJSONObject(i + "").getString("app_icon");


                        Log.e("check156", "onResponse: " + app_name);
                        Log.e("check157", "onResponse: " + app_package);
                        Log.e("check158", "onResponse: " + app_icon);


                        Ads_Model ub = new Ads_Model();
                        ub.setPhoto_name(app_name);
                        ub.setPhoto_icon(app_icon);
                        ub.setPhoto_link(app_package);

                        ads_list.add(ub);

                        // A new adapter over the whole list is set after each entry, so the grid
                        // shows every entry parsed before any exception.
                        Local_Ads_Adapter local_ads_adapter = new Local_Ads_Adapter(Thouch_MainFirstPage.this, ads_list);
                        rvApplist.setAdapter(local_ads_adapter);
                        local_ads_adapter.notifyDataSetChanged();
                        rvApplist.scheduleLayoutAnimation();


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a log line is written, and the grid stays empty.
                Log.i("check174", "Error :" + error.toString());

            }

        });
        // Queues the GET. The response arrives asynchronously, after onCreate has returned.
        mRequestQueue.add(mStringRequest);
    }


}
