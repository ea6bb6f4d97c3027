/*
 * Builds a dial intent that opens the dialer with the number prefilled.
 */
package team.magora.android.util.instance;

import android.content.Intent;
import android.net.Uri;

public class AndroidUtils {

    public Intent makeDialIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }
}
