// Stand-in for versionchecklib v2 (com.allenliu.versionchecklib), not served by Maven Central: makes download missions and cancels them.
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A mission that downloads uiData's URL without asking a server for the version first. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    /** Called by DownloadBuilder.executeMission. */
    public void addMission(DownloadBuilder builder) {
        missions.add(builder);
    }

    /** Stops the missions started with this context: their download ends and their dialogs close. */
    public void cancelAllMission(Context context) {
        for (int i = missions.size() - 1; i >= 0; i--) {
            DownloadBuilder b = missions.get(i);
            if (b.getContext() == context) {
                missions.remove(i);
                b.cancel();
            }
        }
    }
}
