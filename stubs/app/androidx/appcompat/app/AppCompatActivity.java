// Stand-in for androidx.appcompat's AppCompatActivity (served only as an AAR, which this Maven
// build puts on no class path): the activities call only framework Activity members, so this hands
// everything on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
