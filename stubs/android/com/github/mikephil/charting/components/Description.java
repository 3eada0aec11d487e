// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, served by no registry that the build uses):
// the description text; the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
