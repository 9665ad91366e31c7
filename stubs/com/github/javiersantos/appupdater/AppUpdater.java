/* Stand-in for AppUpdater (not served by any registry here): never finds an update. */
package com.github.javiersantos.appupdater;

import android.content.Context;

/** Would check the app store for a newer version and offer it. */
public class AppUpdater {

    /** Creates an updater for the given screen. */
    public AppUpdater(Context context) {
    }

    /** Does nothing: the store can't be reached here, so no update is found and nothing is shown. */
    public void start() {
    }
}
