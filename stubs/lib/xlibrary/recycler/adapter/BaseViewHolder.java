package xlibrary.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the xlibrary row holder, written for this project: inflates the row layout.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V $(int id) {
        return (V) itemView.findViewById(id);
    }

    /** Binds one item; does nothing by default. */
    public void setData(T data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
