/*
 * Full-screen page that opens one image from the shared list. It maps the grid position and level
 * from the intent to a list index and, unless the image is already open, covers the image with a
 * top panel and a bottom panel, each with a random tap counter. Taps on a counter's text or its
 * panel count it down, and a panel hides when its counter reaches 0. Once both counters are 0,
 * Unlockimage shows an interstitial and sets the image's entry in Imglist.openimagList to 1, which
 * the grid screen saves on its next resume. Extra interstitials appear after a set number of taps.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Random;

public class Thouch_UnlockPageActivity extends Activity {
    ImageView ImgLay;
    TextView txtBottom,Toptxt;
    FrameLayout TopView, BottomView;
        /**
         * Index into the shared lists, computed once in onCreate from the grid position and the
         * level.
         */
        private int posVal,Imglevel=0;
     public static Boolean countval = false;
    /**
     * Remaining taps for the two panels. They are static, so they are shared with any other
     * instance, and each onCreate redraws them.
     */
    public static int IntBottom = 1, Inttop=1;
    public int positionVal;
    /**
     * TapCountVal is shared by the top text and the top panel, and TapCountBottom by the bottom
     * pair. Within each pair, the two listeners use different ad thresholds on the same counter.
     */
    int TapCountVal, TapCountBottom=0 ,maxval = 18, max2val = 23;
    /**
     * Bounds for the random counters: the top counter draws from minval to maxval and the bottom
     * from min1val to max2val, both inclusive.
     */
    int minval= 15,min1val = 18 ;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);

        ImgLay = findViewById(R.id.main);
        Toptxt = findViewById(R.id.txtTop);
        txtBottom = findViewById(R.id.txtBottom);

        TopView = findViewById(R.id.viewTop);
        BottomView = findViewById(R.id.viewBottom);

        Intent i = getIntent();
        // getInt returns 0 when an extra is missing, so a missing position or level falls back to
        // 0.
        positionVal = i.getExtras().getInt("posVal");
        Imglevel = i.getExtras().getInt("LEVEL");
                 Random random = new Random();
            // nextInt(18 - 15 + 1) + 15 gives 15 to 18 for the top counter; nextInt(23 - 18 + 1) +
            // 18 gives 18 to 23 for the bottom one.
            Inttop = random.nextInt(maxval - minval + 1) + minval;
            IntBottom =random.nextInt(max2val - min1val + 1) + min1val;


        // each level holds nine images in the shared list
        if(Imglevel==1)
        {
            // Example: position 4 gives index 13 at level 1 and index 22 at level 2. Every other
            // level value uses the position itself.
            posVal=positionVal+9;
        }
        else if(Imglevel==2)
        {
            posVal=positionVal+18;
        }
        else
        {
            posVal=positionVal;
        }

        // The index must lie within both imageGiList and openimagList, or the array access throws
        // ArrayIndexOutOfBoundsException.
        ImgLay.setImageResource(Imglist.imageGiList[posVal]);

        // An already open image is shown uncovered, but its counters are still drawn and displayed
        // below.
        if(Imglist.openimagList[posVal]==1)
        {
            TopView.setVisibility(View.GONE);
            BottomView.setVisibility(View.GONE);
        }
        else
        {
            TopView.setVisibility(View.VISIBLE);
            BottomView.setVisibility(View.VISIBLE);
        }

        Toptxt.setText(Integer.toString(Inttop));
        txtBottom.setText(Integer.toString(IntBottom));

            if(Inttop==0||IntBottom==0)
            {
                Unlockimage();
                countval =true;

            }

            // Each tap on the top number lowers Inttop by 1, and every 8th tap since the last
            // reset shows an interstitial. Example: a count of 16 tapped only here needs 16 taps,
            // with ads on the 8th and 16th.
            Toptxt.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                  countval = true;
                    Inttop--;
                    TapCountVal=TapCountVal+1;
                    Toptxt.setText(Integer.toString(Inttop));

                    if(TapCountVal==8)
                    {
                        StartAppAd.showAd(Thouch_UnlockPageActivity.this);
                        TapCountVal=0;
                    }

                    // Hides the top panel and, as the panel's own listener does, opens the image
                    // once the bottom count is 0 too.
                    if(Inttop==0)
                    {

                        TopView.setVisibility(View.GONE);
                        if(IntBottom==0)
                        {
                            Unlockimage();
                        }
                    }
                }
            });


            // Bottom panel taps lower IntBottom and show an interstitial each time the shared
            // bottom count reaches 15.
            BottomView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                        IntBottom--;
                        TapCountBottom = TapCountBottom+1;
                            txtBottom.setText(Integer.toString(IntBottom));
                            if(TapCountBottom==15)
                            {
                                TapCountBottom = 0;
                                StartAppAd.showAd(Thouch_UnlockPageActivity.this);
                            }

                    if(IntBottom==0)
                    {
                        BottomView.setVisibility(View.GONE);
                        if(Inttop==0)
                        {
                            Unlockimage();
                        }
                    }
                }
            });

        // The top panel works like the top text but shows its ad when the shared TapCountVal
        // reaches 9 rather than 8.
        TopView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

               countval = true;
                Inttop--;
                TapCountVal=TapCountVal+1;
                Toptxt.setText(Integer.toString(Inttop));
                if(TapCountVal==9)
                {
                    TapCountVal=0;
                    StartAppAd.showAd(Thouch_UnlockPageActivity.this);
                }

                if(Inttop==0)
                {
                        TopView.setVisibility(View.GONE);

                    if(IntBottom==0)
                    {
                        Unlockimage();
                    }
                }
            }
        });

            // The bottom text shows its ad at 10 on the shared bottom count, rather than at the
            // panel's 15.
            txtBottom.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {

                        IntBottom--;
                        TapCountBottom = TapCountBottom+1;
                        txtBottom.setText(Integer.toString(IntBottom));

                        if(TapCountBottom==10)
                        {
                            TapCountBottom = 0;
                            StartAppAd.showAd(Thouch_UnlockPageActivity.this);

                        }
                    if(IntBottom==0)
                    {

                        BottomView.setVisibility(View.GONE);
                        if(Inttop==0)
                        {
                            Unlockimage();
                        }
                    }

                }
            });

    }

    /**
     * Called from the listeners once both counters are 0. Writing 1 into the static list is what
     * records the image as open; Thouch_LockImageActivity saves it to preferences on its next
     * GridAdapt.
     */
    public void  Unlockimage()
    {
        StartAppAd.showAd(Thouch_UnlockPageActivity.this);
        Imglist.openimagList[posVal]=1;
    }

    @Override
    public void onBackPressed() {
        // Returns to the grid, whose onResume then saves and checks the new state. The back press
        // is then passed on to the StartApp ad object.
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

}
