/*
 * Shared static store for the loaded catalogue: subjects mapped to their videos, the sorted
 * subject names and all videos. The instance itself holds no state.
 */
package org.daldanor.shastrashikshanam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideosConfig {
    /* To avoid referencing the database many times we going to store the information locally */
    public static VideosConfig config;
    public static HashMap<String, List<VideoDetails>> mapTopics = new HashMap<>();
    public static List<String> listSubjects = new ArrayList<>();
    public static List<VideoDetails> listVideos = new ArrayList<>();


    private VideosConfig() {
    }

    /**
     * Assigns new collections instead of clearing the old ones, so any adapter still holding an
     * old list keeps its old contents.
     */
    public static void clearConfig() {
        config = new VideosConfig();
        mapTopics = new HashMap<>();
        listSubjects = new ArrayList<>();
        listVideos = new ArrayList<>();
    }

    public static VideosConfig getConfig() {
        if (config == null) {
            config = new VideosConfig();
        }
        return config;
    }
}
