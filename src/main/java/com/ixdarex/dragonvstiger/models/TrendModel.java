/*
 * Immutable holder for one trend entry's text, fixed at construction and read back.
 */
package com.ixdarex.dragonvstiger.models;

public class TrendModel {
    private final String trendText;

    public TrendModel(String trendText) {
        this.trendText = trendText;
    }

    public String getTrendText() {
        return trendText;
    }
}
