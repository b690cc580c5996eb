/*
 * Stores the app Config in PaperCache under a fixed key. A version and an enabled flag are held
 * only in memory, starting at -1 and true each time the process starts.
 */
package com.lanbetra.relationship.session;

import com.lanbetra.relationship.bean.Config;
import com.lanbetra.relationship.net.PaperCache;

public class ConfigManager {

    private static final String KEY_APP_CONFIG = "AppConfig_V1";
    private int version = -1;
    private boolean enabled = true;

    /**
     * Created lazily on the first call and then reused.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private static ConfigManager instance;

    /**
     * Reloads from PaperCache on every call and overwrites the field; when nothing is stored it
     * returns a fresh default Config that is not saved, so changes reach storage only through
     * saveConfig.
     */
    public Config getConfig() {
        config = PaperCache.load(KEY_APP_CONFIG);
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    private Config config;

    public int getVersion() {
        return version;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void saveConfig(Config config) {
        PaperCache.save(config, KEY_APP_CONFIG);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
