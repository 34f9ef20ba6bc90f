/*
 * Shows the last screen, which has a single button. A click finishes the activity with RESULT_OK.
 * When Thouch_LockImageActivity.Intlevel has reached 3, the click first clears every unlock flag
 * in Imglist.openimagList and resets that activity's static level fields, so the next pass starts
 * at level 0 with all images locked.
 */
package cyretix.tapfromremoveprank.touchonbhabhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Final_Activity extends AppCompatActivity {
    private static final int ACT_FLAG = 1;
    public Button button;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_last);
        this.button = findViewById(R.id.level_button);
        this.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only level 3 triggers the reset; at lower levels the unlocked images and level
                // flags are kept as they are.
                if (Thouch_LockImageActivity.Intlevel == 3) {
                    for (int i = 0; i < Imglist.openimagList.length; i++) {
                        Imglist.openimagList[i] = 0;
                    }
                    Thouch_LockImageActivity.Boollevel_1 = false;
                    Thouch_LockImageActivity.Boollevel_2 = false;
                    Thouch_LockImageActivity.Boollevel_3 = false;
                    Thouch_LockImageActivity.Intlevel = 0;
                    Thouch_LockImageActivity.BoolFlag = false;
                }
                // RESULT_OK is returned on every click, whatever the level.
                Final_Activity.this.setResult(RESULT_OK);
                Final_Activity.this.finish();
            }
        });
    }
}
