// Stand-in for the cloud push SDK's installation; the cloud backend is not rebuilt, so a save is
// only counted.
package com.avos.avoscloud;

import java.util.UUID;

public class AVInstallation {
    private static final AVInstallation current = new AVInstallation();
    private final String installationId = UUID.randomUUID().toString();
    public int saves;

    public static AVInstallation getCurrentInstallation() {
        return current;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void saveInBackground() {
        saves++;
    }

    public void saveInBackground(SaveCallback callback) {
        saveInBackground();
        callback.done(null);
    }
}
