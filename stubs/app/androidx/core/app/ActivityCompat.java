// Stand-in for androidx.core's ActivityCompat (served only as an AAR, which this Maven build puts
// on no class path): the permission calls go to the framework's Context.checkSelfPermission and
// Activity.requestPermissions.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
