// Stand-in for androidx.core's ResourcesCompat (served only as an AAR, which this Maven build puts
// on no class path): getDrawable hands on to the framework's Resources.getDrawable.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
