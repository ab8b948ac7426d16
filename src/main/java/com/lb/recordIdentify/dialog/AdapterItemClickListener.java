package com.lb.recordIdentify.dialog;

/** Row taps of the language list adapters, by adapter position. */
public interface AdapterItemClickListener {
    void onRecyclerItemSelected(int adapterPosition);
}
