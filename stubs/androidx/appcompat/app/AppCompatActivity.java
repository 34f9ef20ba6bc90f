// Stand-in for AndroidX appcompat's AppCompatActivity (served only as an AAR whose tree Maven
// can't resolve): Final_Activity needs nothing of it beyond android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
