// Stand-in for the JPush Android SDK (3.x) cn.jpush.android.api.JPushInterface.
// A plain stand-in written for this app, not the SDK: there is no push service here, so alias
// and tag calls have nothing to register with.
package cn.jpush.android.api;

import android.content.Context;

/** Push registration calls; the sequence numbers only tag the SDK's async callbacks, which never come here. */
public class JPushInterface {

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void cleanTags(Context context, int sequence) {
    }
}
