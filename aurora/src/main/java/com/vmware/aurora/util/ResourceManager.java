package com.vmware.aurora.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class ResourceManager {
    /**
     * Returns the text of an enum constant from the named resource bundle, under the key
     * "<enum's simple name>.<constant's name>", for example "MetricType.DBSTATS_CPU_USER".
     */
    public static String getLocalizedText(String bundle, Locale locale, Enum<?> value) {
        String key = value.getDeclaringClass().getSimpleName() + "." + value.name();
        return ResourceBundle.getBundle(bundle, locale).getString(key);
    }
}
