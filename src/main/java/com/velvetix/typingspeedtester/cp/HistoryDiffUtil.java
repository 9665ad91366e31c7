/*
 * Compares two History lists for DiffUtil, which RecyclerView uses to work out item changes. Items
 * match by id, and matched items count as unchanged when History.equals says so.
 */
package com.velvetix.typingspeedtester.cp;

import androidx.recyclerview.widget.DiffUtil;

import com.velvetix.typingspeedtester.cp.room.historydb.model.History;

import java.util.List;

public class HistoryDiffUtil extends DiffUtil.Callback
{
    List<History> oldHistoryList;
    List<History> newHistoryList;

    public HistoryDiffUtil(List<History> oldHistoryList, List<History> newHistoryList)
    {
        this.oldHistoryList = oldHistoryList;
        this.newHistoryList = newHistoryList;
    }

    @Override
    public int getOldListSize()
    {
        return oldHistoryList.size();
    }

    @Override
    public int getNewListSize()
    {
        return newHistoryList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        // The same id means the same row even if its fields differ; DiffUtil then calls
        // areContentsTheSame.
        return oldHistoryList.get(oldItemPosition).getId() ==
                newHistoryList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        return oldHistoryList.get(oldItemPosition).equals(newHistoryList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition)
    {
        // The default payload is null, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
