/*
 * Shows a grid of images that the player opens one by one over three levels, and keeps the
 * player's progress. The static Imglist.openimagList holds a flag per image, nine per level, and
 * is saved as JSON under the "Favorite" preference; the reached level is saved under "LEVEL". A
 * tap on a cell, with the listener GridAdapt installs, shows an interstitial and then opens
 * Thouch_UnlockPageActivity with the cell position and current level. That page marks the image
 * open in the same static list. Each onResume calls GridAdapt, which saves the list, runs the
 * check for the current level and, when a level is full, advances LEVEL, opens Final_Activity and
 * rebuilds the grid.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class Thouch_LockImageActivity extends Activity
{
    /**
     * Grid whose adapter and click listener are replaced on each GridAdapt pass, using the
     * Intlevel current at that moment.
     */
    private GridView ImggridView;
    /**
     * Position of the last tapped cell. It is kept in a field because the ad callbacks that start
     * the unlock page run after onItemClick has returned.
     */
    public int posVal;
    /**
     * Preference key for the JSON array of open flags. onCreate reads it and every GridAdapt call
     * writes it.
     */
    public static final String FAVORITES = "Favorite";

    /**
     * These static flags last while the process lives, across instances of this screen, but not
     * across a restart; only the "LEVEL" preference and the saved list persist. BoolFlag decides
     * which check GridAdapt runs: level 1 while it is false, level 2 while it is true, so onCreate
     * sets it again when it resumes at LEVEL 1.
     */
    public static boolean Boollevel_1=false,Boollevel_2=false,Boollevel_3=false,BoolFlag=false;
    /**
     * Level shown in the grid and sent as the LEVEL extra. Values 0, 1 and 2 select nine-image
     * blocks, and 3 is set after the last block is done. Because it is static, an ad callback
     * reads whatever value the last GridAdapt or onCreate left, not the value at tap time.
     */
    public static int Intlevel=0;
    /**
     * Comes from getPreferences, so the file belongs to this activity class and the progress is
     * not visible through other activities' getPreferences.
     */
    public SharedPreferences MyImgPreference;
    /**
     * Interstitial shown before the unlock page opens. It is created at field initialisation with
     * this activity as its context.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Native ad container from the layout and the view inflated into it. Both are set only when an
     * ad arrives.
     */
    LinearLayout layout ;
    LinearLayout adView ;

    /**
     * Level 1 is complete only when every entry at indexes 0-8 is nonzero. The first 0 found
     * clears the flag and stops the scan; for example, with index 4 still 0 Boollevel_1 ends
     * false. The list must hold at least nine entries.
     */
    public void checklevel1()
    {
        Boollevel_1=true;
        for(int i=0;i<9;i++)
        {
            if(Imglist.openimagList[i]==0)
            {
                Boollevel_1=false;
                break;
            }
        }
    }

    /**
     * Handles the result of the native ad load started in onCreate. Of the ads requested, only the
     * first is used: it is inflated into nativeAdLayout with its title, rating and image. The
     * whole container is then registered, so taps on it count as ad interaction. An empty list
     * leaves the layout unchanged.
     */
    private AdEventListener nativeAdListener = new AdEventListener()  {
        @Override
        public void onReceiveAd(Ad ad) {
            //Native ad received.
            ArrayList<NativeAdDetails> nativeAdsList =  startAppNativeAd.getNativeAds();  // get NativeAds list

            NativeAdDetails nad = null;
            if (nativeAdsList.size() > 0) nad = nativeAdsList.get(0); // get NativeAdDetails object.

            if (nad != null) {
                layout = findViewById(R.id.nativeAdLayout);
                adView = (LinearLayout) LayoutInflater.from(Thouch_LockImageActivity.this).inflate(R.layout.adnative_startapp, layout, false);
                layout.addView(adView);

                TextView texttitle = adView.findViewById(R.id.texttitle);
                texttitle.setText("Title: " + nad.getTitle());

                TextView textrating = adView.findViewById(R.id.textrating);
                textrating.setText("Rating: " + nad.getRating());

                ImageView imageView = adView.findViewById(R.id.imageView);
                imageView.setImageBitmap(nad.getImageBitmap());

                nad.registerViewForInteraction(layout);
            }
        }

        // On a failed load, a plain error label is added to the same container instead of an ad.
        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Native ad failed to receive.
            LinearLayout layout = findViewById(R.id.nativeAdLayout);
            TextView ee = new TextView(Thouch_LockImageActivity.this);
            ee.setText("Error while loading Native Ad");
            layout.addView(ee);
        }
    };

    /**
     * Starts the native ad load, restores the saved open flags, and then picks an adapter and
     * click listener from the saved LEVEL before GridAdapt runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock);
        // Load the native ad
        startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(5)                // Load 5 native ads
                        .setAutoBitmapDownload(true)    // Retrieve ad image/icon bitmaps
                        .setPrimaryImageSize(3),
                nativeAdListener);

        ImggridView = findViewById(R.id.gridView);
        this.MyImgPreference = getPreferences(MODE_PRIVATE);

        // Without a saved value, the list keeps whatever Imglist starts with. When one exists, the
        // parsed array replaces the static list whole, so the list takes the saved array's length.
        if (this.MyImgPreference.contains(FAVORITES))
        {
            Gson gson = new Gson();
            String jsonFavorites = MyImgPreference.getString(FAVORITES, null);
            Imglist.openimagList = gson.fromJson(jsonFavorites, Integer[].class);
        }
        // In a fresh process BoolFlag is false, so a LEVEL of 0 matches none of these branches.
        // GridAdapt below sets the adapter and click listener anyway whenever Imglist.imageGiList
        // is non-empty, replacing whatever these branches set.
        if((BoolFlag==true&&MyImgPreference.getInt("LEVEL",0)==0))
        {
            Intlevel = 0;
            ImggridView.setAdapter( new ImgViewAdapter(this,Intlevel));
            ImggridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int _posVal, long id) {
                    posVal = _posVal;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad arg0) {
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", posVal);
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult(imgActivity,1);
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
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", posVal);
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult(imgActivity,1);
                        }
                    });

                }
            });
        }
        else if(MyImgPreference.getInt("LEVEL",0)==1)
        {
            // A saved LEVEL 1 means level 1 was finished earlier. Without BoolFlag set,
            // GridAdapt's Intlevel 1 branch would never run checklevel2, and level 2 could never
            // be detected.
            Intlevel = 1;
            BoolFlag = true;
            ImggridView.setAdapter( new ImgViewAdapter(this,Intlevel));
            ImggridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int posVal, long id) {
                    // The parameter shadows the field, so the position is stored through the outer
                    // instance, where the ad callbacks read it.
                    Thouch_LockImageActivity.this.posVal = posVal;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad arg0) {
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", Thouch_LockImageActivity.this.posVal);
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult (imgActivity,1);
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
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", Thouch_LockImageActivity.this.posVal);
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult(imgActivity,1);
                        }
                    });
                }
            });
        }
        else if((MyImgPreference.getInt("LEVEL",0)==2))
        {
            // At LEVEL 2 this listener opens the unlock page straight away, with no interstitial,
            // until GridAdapt replaces it.
            Intlevel = 2;
            ImggridView.setAdapter( new ImgViewAdapter(this,Intlevel));
            ImggridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int _posVal, long id) {
                    posVal = _posVal;
                    Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                    imgActivity.putExtra("posVal",_posVal);
                    imgActivity.putExtra("LEVEL", Intlevel);
                    startActivityForResult(imgActivity,1);
                }
            });
        }
        // Runs the save and the level check once now. onResume follows onCreate, so a fresh start
        // runs them twice.
        GridAdapt();
    }
    /**
     * Level 3 covers indexes 18-26. Boollevel_3 and BoolFlag both end true only when all nine are
     * nonzero, and both become false at the first 0 found.
     */
    public void  checklevel3()
    {
        Boollevel_3 = true;
        BoolFlag=true;
        for(int i=18;i<27;i++)
        {
            if(Imglist.openimagList[i]==0)
            {
                Boollevel_3=false;
                BoolFlag=false;
                break;
            }
        }
    }
    /**
     * Level 2 is complete when indexes 9-17 are all nonzero. BoolFlag ends up the opposite: true
     * while any of them is still locked, which keeps GridAdapt running this check while the level
     * is 1.
     */
    public void checklevel2()
    {
        Boollevel_2=true;
        BoolFlag=false;
        for(int i=9;i<18;i++)
        {
            if(Imglist.openimagList[i]==0)
            {
                Boollevel_2=false;
                BoolFlag=true;
                break;
            }
        }

    }
    /**
     * Called from onCreate and from every onResume, so images opened on the unlock page, which
     * writes the same static list, get saved and checked here. Intlevel and BoolFlag choose the
     * check, and at most one of the three runs per call.
     */
    public void GridAdapt()
    {
        //save unlocked image list in shared preferences
        this.MyImgPreference = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = MyImgPreference.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(Imglist.openimagList);
        prefsEditor.putString(FAVORITES, jsonFavorites);
        // commit writes synchronously, so the list is stored before the checks and before any
        // activity start below.
        prefsEditor.commit();
        // Example: once indexes 0-8 are all open with Intlevel 0 and BoolFlag false, checklevel1
        // sets Boollevel_1. The first completion branch then sets BoolFlag and Intlevel 1, and
        // from the next resume on only checklevel2 runs. With Intlevel 3, none of the checks run.
        if(Intlevel==0&&(!BoolFlag))
        {
            checklevel1();
        }
        else if(Intlevel==1&&BoolFlag)
        {
            checklevel2();
        }
        else if(Intlevel==2)
        {
            checklevel3();
        }

        // An empty image list skips both the completion handling and the grid rebuild, leaving
        // whatever onCreate set on the grid.
        if( Imglist.imageGiList.length > 0)
        {
            // Completing level 1 sets BoolFlag so the next pass runs checklevel2 instead of
            // checklevel1. It also stores LEVEL 1 so that a restart resumes at the level 2 images.
            if((Boollevel_1==true)&&MyImgPreference.getInt("LEVEL",0)==0)
            {
                Toast.makeText(this,"Level 1 Completed",Toast.LENGTH_SHORT).show();
                BoolFlag=true;
                SharedPreferences.Editor editor1 = MyImgPreference.edit();
                editor1.putInt("LEVEL", 1);
                editor1.commit();
                // Intlevel moves to 1 now, so the grid rebuilt below and the LEVEL extra of the
                // next tap already use level 1, which the unlock page offsets by 9.
                Intlevel = 1;
                Intent final_Activity=new Intent(Thouch_LockImageActivity.this,Final_Activity.class);
                startActivityForResult (final_Activity,1);
                StartAppAd.showAd(Thouch_LockImageActivity.this);

            }
            else if(Boollevel_2==true&&MyImgPreference.getInt("LEVEL",0)==1&&(!BoolFlag)){
                // Reached only once checklevel2 has cleared BoolFlag, that is, when all of indexes
                // 9-17 are open.
                SharedPreferences.Editor editor2 = MyImgPreference.edit();
                editor2.putInt("LEVEL", 2);
                editor2.commit();
                Toast.makeText(this,"Level 2 Completed",Toast.LENGTH_SHORT).show();
                // Likewise, the grid rebuilt below and later taps use level 2, which the unlock
                // page offsets by 18.
                Intlevel=2;
                Intent final_Activity=new Intent(Thouch_LockImageActivity.this,Final_Activity.class);
                startActivityForResult(final_Activity,1);
                StartAppAd.showAd(Thouch_LockImageActivity.this);

            }
            else if(Boollevel_3==true&&MyImgPreference.getInt("LEVEL",0)==2){
                // After the last level Intlevel becomes 3 while LEVEL is reset to 0. The adapter
                // below is built with 3, and the unlock page treats 3 like level 0, with no index
                // offset. Boollevel_1 is cleared so that LEVEL 0 does not count level 1 as done
                // again when the grid comes back.
                Intlevel=3;
                Boollevel_1=false;
                SharedPreferences.Editor editor3 = MyImgPreference.edit();
                editor3.putInt("LEVEL", 0);
                editor3.commit();
                Toast.makeText(this,"Level Completed",Toast.LENGTH_SHORT).show();
                Intent final_Activity=new Intent(Thouch_LockImageActivity.this,Final_Activity.class);
                startActivityForResult (final_Activity,1);
            }
            // The grid is rebuilt on each pass with the Intlevel left by the branches above. This
            // replaces the adapter and listener that onCreate set.
            ImggridView.setAdapter( new ImgViewAdapter(this,Intlevel));
            ImggridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int _posVal, long id) {
                    posVal = _posVal;
                    // The unlock page opens from adHidden when the ad closes, or from
                    // adNotDisplayed when no ad can be shown, so a tap leads there in both cases.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad arg0) {
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", posVal);
                            // Intlevel is read when the callback fires, not when the cell was
                            // tapped.
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult(imgActivity,1);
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
                            Intent imgActivity = new Intent(Thouch_LockImageActivity.this,Thouch_UnlockPageActivity.class);
                            imgActivity.putExtra("posVal", posVal);
                            imgActivity.putExtra("LEVEL", Intlevel);
                            startActivityForResult(imgActivity,1);
                        }
                    });
                }
            });
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The activity is finished by super first, and then the back press is passed on to the
        // StartApp ad object.
        startAppAd.onBackPressed();
    }
    /**
     * Request code 1 has no result handling; progress is picked up by GridAdapt in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Runs after a return from the unlock page or Final_Activity, so a newly opened image is saved
     * and a completed level is detected here.
     */
    @Override
    public void onResume() {
        super.onResume();
        GridAdapt();
    }
}
