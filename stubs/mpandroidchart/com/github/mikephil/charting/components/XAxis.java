// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components). The radar stand-in draws
// no x-axis labels; the app only switches it off.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
