package cyretix.tapfromremoveprank.touchonbhabhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * How-to screen, opened by the start screen's button; its own button opens the picture grid.
 */
public class Thouch_howto extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto);
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Thouch_howto.this, Thouch_LockImageActivity.class));
            }
        });
    }
}
