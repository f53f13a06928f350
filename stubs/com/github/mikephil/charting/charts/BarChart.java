package com.github.mikephil.charting.charts;

/** Stand-in for a chart library's bar chart, not served here; the app only declares a field of it. */
public class BarChart {
}
