/*
 * Keeps a rolling history of round results as short text codes and shows each code as a coloured
 * cell in a RecyclerView. addItem appends one result and drops the oldest once MAX_ITEMS is
 * reached, and addRandomItems appends random codes. The bind step picks a background from the
 * code. Every change calls notifyDataSetChanged, so the whole list is redrawn.
 */
package com.ixdarex.dragonvstiger.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.models.TrendModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TrendAdapter extends RecyclerView.Adapter<TrendAdapter.ViewHolder> {

    private final List<TrendModel> trendModelList = new ArrayList<>();
    private final List<String> predefinedValues = Arrays.asList("T", "D", "Tie");
    /**
     * addItem uses this as its cap, and addRandomItems appends this many entries on each call.
     */
    private static final int MAX_ITEMS = 20;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView trendText;

        public ViewHolder(View itemView) {
            super(itemView);
            trendText = itemView.findViewById(R.id.trendText);
        }
    }

    public void addItem(String trendText) {
        // With 20 entries, adding "D" removes index 0 and appends, so the size stays 20 and the
        // newest result is last.
        if (trendModelList.size() >= MAX_ITEMS) {
            trendModelList.remove(0);
        }
        trendModelList.add(new TrendModel(trendText));
        notifyDataSetChanged();
    }

    public void addRandomItems() {
        Random random = new Random();
        for (int i = 0; i < MAX_ITEMS; i++) {
            // nextInt(3) yields 0, 1 or 2, so each of the three codes is equally likely.
            int randomIndex = random.nextInt(predefinedValues.size());
            trendModelList.add(new TrendModel(predefinedValues.get(randomIndex)));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendAdapter.ViewHolder holder, int position) {
        TrendModel trendModel = trendModelList.get(position);
        holder.trendText.setText(trendModel.getTrendText());
        // equalsIgnoreCase compares whole strings, so "Tie" does not fall into the "T" branch.
        // Text matching none of the three codes keeps the view's current background.
        if (trendModel.getTrendText().equalsIgnoreCase("T")) {
            holder.trendText.setBackgroundResource(R.drawable.trend_tiger);
        } else if (trendModel.getTrendText().equalsIgnoreCase("D")) {
            holder.trendText.setBackgroundResource(R.drawable.trend_dragon);
        } else if (trendModel.getTrendText().equalsIgnoreCase("Tie")) {
            holder.trendText.setBackgroundResource(R.drawable.trend_tie);
        }
    }

    @Override
    public int getItemCount() {
        return trendModelList.size();
    }


}
