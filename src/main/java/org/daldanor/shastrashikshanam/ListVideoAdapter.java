/*
 * Binds each VideoDetails to a recycled row that shows its topic and author name, and makes a tap
 * on the row open ResultsActivity with that video's fields passed as string extras.
 */
package org.daldanor.shastrashikshanam;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for List of videos
 **/

public class ListVideoAdapter extends ArrayAdapter<VideoDetails> {

    private Context mContext;

    ListVideoAdapter(Context context, int id, List<VideoDetails> items) {
        super(context, id, items);
        mContext = context;
    }

    /**
     * Custom view adapter
     * Override getView method of base adapter
     **/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ListView reuses rows, so a new row is inflated only when none is offered for
        // recycling.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_row, null);
        }

        VideoDetails video = getItem(position);
        if (video != null) {

            TextView txtTopic = convertView.findViewById(R.id.txtTopic);
            TextView txtAuthor = convertView.findViewById(R.id.txtAuthor);

            txtTopic.setText(video.topic);
            txtAuthor.setText(video.name);
            // The video is stored as the row's tag so that the click handler reads the video bound
            // to the row when it is tapped.
            convertView.setTag(video);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDetails video = (VideoDetails) view.getTag();
                Intent resultsIntent = new Intent(mContext, ResultsActivity.class);
                // mContext can be an application context, as SelectActivity passes, and starting
                // an activity from outside an activity needs a new task.
                resultsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // These keys must match the getStringExtra names that ResultsActivity.onCreate
                // reads.
                resultsIntent.putExtra("name", video.name);
                resultsIntent.putExtra("link", video.link);
                resultsIntent.putExtra("description", video.description);
                resultsIntent.putExtra("subject", video.subject);
                resultsIntent.putExtra("topic", video.topic);
                resultsIntent.putExtra("date", video.date);
                mContext.startActivity(resultsIntent);
            }
        });
        return convertView;
    }
}
