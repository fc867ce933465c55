/*
 * Names the allowed community kinds, each with a capitalised label; toString returns that label,
 * so string concatenation yields "Physical" rather than "PHYSICAL".
 */
package com.lantevo.in_telligent.openapi.util;

public enum CommunityTypeAllowed {

    ALL("All"),
    PHYSICAL("Physical"),
    VIRTUAL("Virtual"),
    NONE("None");


    private final String communityType;

    CommunityTypeAllowed(String communityType) {
        this.communityType = communityType;
    }

    public String getCommunityType() {
        return this.communityType;
    }

    @Override
    public String toString() {
        return this.communityType;
    }

}
