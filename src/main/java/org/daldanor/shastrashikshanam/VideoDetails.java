/*
 * Holds one video's text fields, which the database fills by their public field names; videos sort
 * by topic.
 */
package org.daldanor.shastrashikshanam;

/**
 * Simple structure for storing a video details
 **/

public class VideoDetails implements Comparable<VideoDetails> {
    public String name = "";
    public String description = "";
    public String date = "";
    public String link = "";
    public String subject = "";
    public String topic = "";

    @Override
    public int compareTo(VideoDetails other) {
        // String.compareTo is case-sensitive, so "Zeta" sorts before "algebra".
        return this.topic.compareTo(other.topic);
    }
}
