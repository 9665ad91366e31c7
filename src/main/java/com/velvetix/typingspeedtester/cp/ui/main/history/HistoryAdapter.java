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

/**
 * Binds saved results to cards; tapping a card opens ResultActivity with every field of that
 * result.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.CustomViewHolder> {

    private List<History> notes;
    Context context;

    public HistoryAdapter(List<History> results, Context context) {
        // Keeps the caller's list rather than a copy, and addTasks clears and refills it.
        this.notes = results;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the item root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        History note = getItem(position);

        holder.title.setText(note.getTitle());
        holder.given_data.setText(note.getActual_text());
        // Appending an empty string turns a numeric value into text, so setText is not handed a
        // number that it could take as a resource id.
        holder.speed.setText(note.getSpeed() + "");
        holder.accuracy.setText(note.getAccuracy() + "");
        holder.date.setText(note.getDate());

        // A new listener is set on each bind, so a recycled card always opens the result now bound
        // to it.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResultActivity.class);
                intent.putExtra("id", note.getId());
                intent.putExtra("title", note.getTitle());
                intent.putExtra("given_data", note.getActual_text());
                intent.putExtra("typed_data", note.getTyped_text());
                intent.putExtra("wrong_words", note.getWrong_words());
                intent.putExtra("right_words", note.getCorrect_words());
                intent.putExtra("level", note.getLevel());
                intent.putExtra("language", note.getLanguage());
                intent.putExtra("accuracy", note.getAccuracy());
                intent.putExtra("speed", note.getSpeed());
                intent.putExtra("category", note.getCategory());
                intent.putExtra("date", note.getDate());
                // The "history" type tells ResultActivity that the result was opened from this
                // list.
                intent.putExtra("type", "history");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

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
        return notes.get(position);
    }

    public void addTasks(List<History> newTasks) {
        // The diff must be computed before the old list is cleared, because it reads both lists.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HistoryDiffUtil(this.notes, newTasks));
        // If newTasks is the same list object as notes, clear empties both and the list is left
        // empty.
        this.notes.clear();
        this.notes.addAll(newTasks);
        diffResult.dispatchUpdatesTo(this);
    }
}
