// Stand-in for androidx.appcompat's AppCompatActivity, which is not served here: the activities
// call only framework Activity members, so this hands everything on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
