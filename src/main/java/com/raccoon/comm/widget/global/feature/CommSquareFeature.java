/*
 * Holds one square flag, fixed at construction.
 */
package com.raccoon.comm.widget.global.feature;

public final class CommSquareFeature {
    public final boolean square;

    public CommSquareFeature(boolean square) {
        this.square = square;
    }
}
