/*
 * Fires an ACTION_VIEW intent through ContextProviderService's context, so that service must be
 * initialised first.
 */
package com.didi.safety.god.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.business.api.ContextProviderService;

/** Opens a web page in its own task, from the application context. */
public class UrlOpener {

    public static void open(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A non-Activity context can start an activity only with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextProviderService.getInstance().getContext().startActivity(intent);
    }
}
