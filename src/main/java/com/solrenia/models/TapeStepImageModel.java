/*
 * Tape step content: picture, description and side, all fixed at construction, plus a number that
 * stays mutable. The three-argument constructor and the default-argument bridge both end in the
 * four-argument constructor, with isRightSide false when no side is given.
 */
package com.solrenia.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A numbered tape step with its picture; the number is rewritten by TapeTemplates.createTape.
 * Written in Java for the default-argument bridge that TapeTypes calls (..., false, 8, null).
 */
public final class TapeStepImageModel implements ContentModel {
    /**
     * The only mutable field; the setter lets the position in the list replace whatever number the
     * step was built with.
     */
    private int number;
    private final int imageRes;
    private final int descriptionRes;
    private final boolean isRightSide;

    public TapeStepImageModel(int number, int imageRes, int descriptionRes, boolean isRightSide) {
        this.number = number;
        this.imageRes = imageRes;
        this.descriptionRes = descriptionRes;
        this.isRightSide = isRightSide;
    }

    public TapeStepImageModel(int number, int imageRes, int descriptionRes) {
        this(number, imageRes, descriptionRes, false);
    }

    // Default-argument bridge: (mask & 8) set means isRightSide was omitted.
    public TapeStepImageModel(int number, int imageRes, int descriptionRes, boolean isRightSide, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 with isRightSide true still yields false, because bit 8 marks the
        // fourth argument as omitted.
        this(number, imageRes, descriptionRes, (mask & 8) != 0 ? false : isRightSide);
    }

    public final int getNumber() {
        return number;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final boolean isRightSide() {
        return isRightSide;
    }
}
