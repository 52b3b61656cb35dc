package org.daldanor.shastrashikshanam;

/**
 * Contains Api keys for video services
 **/

public final class Config {
    /* YouTube developer key */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Holds only constants, so it is never instantiated.
     */
    private Config(){}
}
