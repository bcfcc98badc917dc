/*
 * Renders each string in the list as an item_app row. Each string is used as a resource name in
 * the host package to look up a drawable, a title string and a "_desc" string. A row is filled in
 * only when all three resources exist.
 */
package com.prisaro.crossads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AdsListAdapter extends ArrayAdapter<String> {

    public AdsListAdapter(Context context, int resource, List<String> list) {
        super(context, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String appName = getItem(position);
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused, so scrolling never
        // recycles rows.
        convertView = inflater.inflate(R.layout.item_app, parent, false);

        int imgId = getResId(context, appName, "drawable");
        int titleId = getResId(context, appName, "string");
        int descId = getResId(context, appName+"_desc", "string");

        // getIdentifier returns 0 for a missing name, so an item "chess" needs drawable chess,
        // string chess and string chess_desc. If any one is absent, the row stays exactly as
        // inflated.
        if (imgId > 0 && titleId > 0 && descId > 0) {
            ((ImageView) convertView.findViewById(R.id.imgIcon)).setImageResource(imgId);
            ((TextView) convertView.findViewById(R.id.txtName)).setText(titleId);
            ((TextView) convertView.findViewById(R.id.txtDesc)).setText(descId);
        }
        return convertView;
    }

    private static int getResId(Context context, String vName, String resType) {
        return context.getResources().getIdentifier(vName, resType, context.getPackageName());
    }
}
