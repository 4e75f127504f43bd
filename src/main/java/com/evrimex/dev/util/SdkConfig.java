package com.evrimex.dev.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The ad slot ids, read once from sdk_config.properties. A missing key or an empty value means
 * no ad on that slot.
 */
public class SdkConfig {
    private static SdkConfig instance;

    private final Properties props = new Properties();

    private SdkConfig() {
        try (InputStream in = SdkConfig.class.getResourceAsStream("/sdk_config.properties")) {
            props.load(in);
        } catch (IOException e) {
            // Rethrown unchecked so get() and its callers need no throws clause.
            throw new IllegalStateException("Cannot read sdk_config.properties", e);
        }
    }

    /**
     * Synchronized so concurrent first calls build a single instance; the file is read only on
     * that first call.
     */
    public static synchronized SdkConfig get() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public String getPosReward() {
        return props.getProperty("posReward");
    }

    public String getPosVideo() {
        return props.getProperty("posVideo");
    }
}
