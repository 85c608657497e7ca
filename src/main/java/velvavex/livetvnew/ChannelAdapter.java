/*
 * Binds a list of ChannelItem values to RecyclerView rows. onCreateViewHolder inflates a
 * channel_item row, and the holder looks up its logo and name views once. onBindViewHolder then
 * fills those views from the item at the given position. getItemCount returns the list size, so
 * the list passed in decides how many rows appear.
 */
package velvavex.livetvnew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each channel's logo and name, one row per item, in list order. Taps are handled by the
 * screens' own touch listeners, not here.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    /**
     * The list is kept by reference, not copied. The adapter reads it on every bind and count.
     */
    private List<ChannelItem> channels;
    private Context context;

    public ChannelAdapter(List<ChannelItem> channels, Context context) {
        this.channels = channels;
        this.context = context;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the row is
        // still sized from the parent's layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.channel_item, parent, false);
        return new ChannelViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        ChannelItem channel = channels.get(position);
        holder.logo.setImageResource(channel.getImage());
        holder.name.setText(channel.getName());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView name;

        ChannelViewHolder(View row) {
            super(row);
            logo = row.findViewById(R.id.channel_logo);
            name = row.findViewById(R.id.channel_name);
        }
    }
}
