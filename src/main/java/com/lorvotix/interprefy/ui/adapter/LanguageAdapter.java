package com.lorvotix.interprefy.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.view.InterprefySession;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per session, showing its language; the row equal to the current session is checked. A
 * click reports the session and its adapter position (there are no header rows).
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InterprefySession> items = new ArrayList<>();
    private InterprefySession currentSession;
    private OnLanguageClickListener onLanguageClickListener;

    public void setOnLanguageClickListener(OnLanguageClickListener onLanguageClickListener) {
        this.onLanguageClickListener = onLanguageClickListener;
    }

    public void setItems(List<InterprefySession> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * May be null (no aux session chosen yet): then no row is checked.
     */
    public void setCurrentSession(InterprefySession currentSession) {
        this.currentSession = currentSession;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InterprefySession session = items.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(session.getLanguage());
        row.setChecked(session.equals(currentSession));
        row.setOnClickListener(v -> onLanguageClickListener.onLanguageClick(session, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(InterprefySession interprefySession, int position);
    }
}
