// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
