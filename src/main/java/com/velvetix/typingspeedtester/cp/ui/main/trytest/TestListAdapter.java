/*
 * Shows each Test row as a card with its title and text and opens TestStartActivity for the tapped
 * row as a paragraph test. The list is kept by reference and getItemCount reads its size directly,
 * so it must be non-null and the adapter has to be notified if it changes.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.TestStartActivity;

import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {
    private List<Test> testList;
    Context context;
    String type = "";

    public TestListAdapter(List<Test> testList, Context context) {
        this.testList = testList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row is captured for the click listener so a tap sends that card's text, title, level
        // and language, with "Testcategory" fixed to "paragraph".
        final Test testdata = testList.get(position);
        holder.title_tv.setText(testdata.getTitle());
        holder.text_tv.setText(testdata.getText());


        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // context must be able to start activities; TestActivity passes itself when
                // building the adapter.
                context.startActivity(new Intent(context, TestStartActivity.class).putExtra("paragraph", testdata.getText()).putExtra("title", testdata.getTitle()).putExtra("Testcategory", "paragraph").putExtra("level",testdata.getLevel()).putExtra("language",testdata.getLanguage()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_tv,text_tv;
        private RelativeLayout card_view;


        public ViewHolder(View v) {
            super(v);
            card_view = v.findViewById(R.id.card_view);
            title_tv = v.findViewById(R.id.title_tv);
            text_tv = v.findViewById(R.id.text_tv);
        }
    }
}
