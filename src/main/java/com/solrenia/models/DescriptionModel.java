/*
 * Immutable description content with an optional header resource. The one-argument constructor and
 * the bridge both reduce to the two-argument constructor, so headerRes is assigned in only one
 * place.
 */
package com.solrenia.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A plain description; headerRes 0 means no header. Written in Java for the default-argument
 * bridge that Java callers use (TapeTemplates: new DescriptionModel(res, 0, 2, null)).
 */
public final class DescriptionModel implements ContentModel {
    private final int descriptionRes;
    private final int headerRes;

    public DescriptionModel(int descriptionRes) {
        this(descriptionRes, 0);
    }

    public DescriptionModel(int descriptionRes, int headerRes) {
        this.descriptionRes = descriptionRes;
        this.headerRes = headerRes;
    }

    // Default-argument bridge: (mask & 2) set means headerRes was omitted.
    public DescriptionModel(int descriptionRes, int headerRes, int mask, DefaultConstructorMarker marker) {
        // With mask 2, new DescriptionModel(res, 7, 2, null) still gets headerRes 0; mask 0 would
        // keep the 7.
        this(descriptionRes, (mask & 2) != 0 ? 0 : headerRes);
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getHeaderRes() {
        return headerRes;
    }
}
