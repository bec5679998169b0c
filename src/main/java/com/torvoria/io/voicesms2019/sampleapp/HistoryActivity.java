package com.torvoria.io.voicesms2019.sampleapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.adapter.HistoryAdapter;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;

import java.util.List;

/**
 * The saved texts of tbl_records; a row opens the record editor. The list is read again each time
 * the screen comes back to the front, so an edit shows at once.
 */
public class HistoryActivity extends AppCompatActivity {
    private RecyclerView historyList;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        historyList = findViewById(R.id.history_list);
        emptyView = findViewById(R.id.empty_view);
        historyList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<HistoryModel> records = DBManager.getInstance(this).getAllRecords();
        historyList.setAdapter(new HistoryAdapter(records));
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
