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
 * Adapter for List of subjects
 **/

public class ListTopicsAdapter extends ArrayAdapter<String> {

    private Context mContext;

    /**
     * mContext is kept for starting SelectActivity from row clicks; callers may pass the
     * application context.
     */
    ListTopicsAdapter(Context context, int id, List<String> items) {
        super(context, id, items);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_row, null);
        }

        String subject = getItem(position);
        TextView txtTopic = convertView.findViewById(R.id.txtTopic);
        txtTopic.setText(subject);
        convertView.setTag(subject);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectIntent = new Intent(mContext, SelectActivity.class);
                // mContext may be the application context, which needs a new task.
                selectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // SelectActivity reads this key.
                selectIntent.putExtra("subject", (String) view.getTag());
                mContext.startActivity(selectIntent);
            }
        });
        return convertView;
    }
}
