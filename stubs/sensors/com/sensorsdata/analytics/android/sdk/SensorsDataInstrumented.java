// Stand-in for the SensorsData SDK's marker for methods its build plugin instrumented.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {
}
