// Stand-in for androidx.core's FileProvider (served only as an AAR, which this Maven build puts on
// no class path): getUriForFile gives the content:// Uri of the file under the given authority, its
// path kept as the Uri's path.
package androidx.core.content;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .path(file.getAbsolutePath()).build();
    }
}
