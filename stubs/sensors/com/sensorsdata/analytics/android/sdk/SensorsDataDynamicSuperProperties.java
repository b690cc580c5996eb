// Stand-in for the SensorsData SDK's dynamic super-properties callback (never called: nothing is
// tracked).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
