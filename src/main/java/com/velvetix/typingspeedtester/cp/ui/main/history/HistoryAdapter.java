/*
 * Binds History rows to cards in the history RecyclerView and opens ResultActivity with the tapped
 * entry's saved data. HistoryActivity builds it once, then pushes fresh query results through
 * updateList, which computes a DiffUtil diff against the current rows, replaces their contents in
 * place and dispatches only the changed positions.
 */
package com.velvetix.typingspeedtester.cp.ui.main.history;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetix.typingspeedtester.cp.HistoryDiffUtil;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.room.historydb.model.History;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.CustomViewHolder> {

    private List<History> historyList;
    Context context;

    public HistoryAdapter(List<History> results, Context context) {
        // Keeps the caller's list rather than a copy, and updateList clears and refills it.
        this.historyList = results;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, null);
        return new CustomViewHolder(view);
    }

    /**
     * Reads the row through getItem, so position must lie within historyList.
     */
    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        History history = getItem(position);

        holder.title.setText(history.getTitle());
        holder.given_data.setText(history.getActual_text());
        // Appending "" turns the number into a String; if the value is an int, passing it bare
        // would make setText look it up as a string resource id.
        holder.speed.setText(history.getSpeed() + "");
        holder.accuracy.setText(history.getAccuracy() + "");
        holder.date.setText(history.getDate());

        // The listener captures this bind's History, so a tap sends the entry shown at bind time;
        // rebinding the holder replaces the listener.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is the one given to the constructor, which HistoryActivity supplies as
                // itself, so startActivity runs from an activity.
                Intent intent = new Intent(context, ResultActivity.class);
                intent.putExtra("id", history.getId());
                intent.putExtra("title", history.getTitle());
                intent.putExtra("given_data", history.getActual_text());
                intent.putExtra("typed_data", history.getTyped_text());
                intent.putExtra("wrong_words", history.getWrong_words());
                intent.putExtra("right_words", history.getCorrect_words());
                intent.putExtra("level", history.getLevel());
                intent.putExtra("language", history.getLanguage());
                intent.putExtra("accuracy", history.getAccuracy());
                intent.putExtra("speed", history.getSpeed());
                intent.putExtra("category", history.getCategory());
                intent.putExtra("date", history.getDate());
                // Tags the launch with type "history"; every other extra copies one saved field of
                // the entry.
                intent.putExtra("type", "history");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Looks up the six views by id once per inflated item, so binding only sets text and the click
     * listener.
     */
    protected class CustomViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView given_data;
        private TextView speed;
        private TextView accuracy;
        private TextView date;
        private CardView card_view;

        public CustomViewHolder(View view) {
            super(view);

            this.title = view.findViewById(R.id.title);
            this.given_data = view.findViewById(R.id.given_data);
            this.speed = view.findViewById(R.id.speed);
            this.accuracy = view.findViewById(R.id.accuracy);
            this.date = view.findViewById(R.id.date);
            this.card_view = view.findViewById(R.id.card_view);

        }
    }

    public History getItem(int position) {
        return historyList.get(position);
    }

    public void updateList(List<History> newList) {
        // Computed before the clear, while historyList still holds the old rows it is given.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HistoryDiffUtil(this.historyList, newList));
        // If newList is the same list object as historyList, clear empties both and the list is
        // left empty.
        this.historyList.clear();
        this.historyList.addAll(newList);
        // Dispatches only the inserts, removals, moves and changes the diff found, so unchanged
        // cards are not rebound.
        diffResult.dispatchUpdatesTo(this);
    }
}
