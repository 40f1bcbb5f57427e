/*
 * Shows chip prices as a list of text rows and reports the tapped price as an int through an
 * optional callback. getView inflates or reuses a row, writes the price and rebinds the tap
 * handler for that position.
 */
package com.ixdarex.dragonvstiger.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixdarex.dragonvstiger.R;
import com.ixdarex.dragonvstiger.models.ChipsPriceModel;

import java.util.ArrayList;

public class ChipsPriceAdapter extends ArrayAdapter<ChipsPriceModel> {
    private OnPriceItemClickListener onPriceItemClickListener;

    public void setOnPriceItemClickListener(OnPriceItemClickListener listener) {
        this.onPriceItemClickListener = listener;
    }

    public ChipsPriceAdapter(Context context, ArrayList<ChipsPriceModel> prices) {
        // The resource id 0 is never used, because getView inflates its own row layout instead of
        // relying on ArrayAdapter's default view.
        super(context, 0, prices);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_chips_price, parent, false);
        }

        ChipsPriceModel priceItem = getItem(position);
        TextView priceTextView = convertView.findViewById(R.id.price);
        priceTextView.setText(String.valueOf(priceItem.getPrice()));

        // The handler is replaced on every bind, so a recycled row reports the price of its
        // current item. The listener field is read at tap time, so a listener set after the rows
        // were bound still receives taps.
        priceTextView.setOnClickListener(v -> {
            if (onPriceItemClickListener != null) {
                onPriceItemClickListener.onPriceItemClick(priceItem.getPrice());
            }
        });

        return convertView;
    }

    public interface OnPriceItemClickListener {
        void onPriceItemClick(int price);
    }

}
