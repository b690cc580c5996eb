// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components). The radar stand-in draws
// no legend; the app only switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
