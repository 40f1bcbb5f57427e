/*
 * Immutable holder for one chip price, fixed at construction and read back.
 */
package com.ixdarex.dragonvstiger.models;

public class ChipsPriceModel {
    private final int price;

    public ChipsPriceModel(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
