package com.talleria;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The storage volumes of the device, from the app's folders on each of them as
 * ContextCompat.getExternalFilesDirs gives them, primary first.
 */
public class StoragePath {
    private final File[] appFolders;

    public StoragePath(File[] appFolders) {
        this.appFolders = appFolders;
    }

    /**
     * The root path of each volume: the part of its app folder before "/Android/data/", e.g.
     * "/storage/emulated/0" for "/storage/emulated/0/Android/data/pkg/files". A volume that is not
     * mounted (a null folder) is left out.
     */
    public List<String> getDeviceStorages() {
        List<String> storages = new ArrayList<>();
        for (File folder : appFolders) {
            if (folder == null) {
                continue;
            }
            String path = folder.getAbsolutePath();
            int appPart = path.indexOf("/Android/data/");
            storages.add(appPart >= 0 ? path.substring(0, appPart) : path);
        }
        return storages;
    }
}
