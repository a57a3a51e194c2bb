/*
 * Binds one pipe row, made of diameter and length EditTexts plus either a unit Spinner or a plain
 * unit label. setData stores the bound bean in currentData and fills the views. The text watchers
 * and the spinner listener then write each user change straight back into that bean, so the
 * adapter's items hold the entered values. The spinner is used only when a non-empty unit list was
 * set, and its entries are each MenuBean's text. Delete taps report the holder's current adapter
 * position to the listener set by the adapter.
 */
package com.talvevan.gaspress.view.creat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.create.MenuListBean;
import com.talvevan.gaspress.bean.create.PipeDataBean;

import java.util.ArrayList;
import java.util.List;

import xlibrary.recycler.adapter.BaseViewHolder;

/**
 * 管道列表子项ViewHolder
 */
public class PipeListViewHolder extends BaseViewHolder<PipeDataBean> {
    /**
     * This stays null until the first setData, and the watchers check for that.
     */
    private PipeDataBean currentData; // 当前绑定的数据
    private final EditText etDiameter;
    private final EditText etLength;
    private final Spinner spinnerUnit;
    private final TextView tvDefaultUnit;
    private OnDeleteClickListener deleteListener;
    private List<MenuListBean.MenuBean> units = new ArrayList<>();

    /**
     * Call this before setData, since setData reads units to choose between spinner and label.
     */
    public void setUnits(List<MenuListBean.MenuBean> units) {
        this.units = units;
    }

    public PipeListViewHolder(ViewGroup parent) {
        super(parent, R.layout.input_pipe_list);


        // 初始化视图
        etDiameter = $(R.id.et_diameter);
        etLength = $(R.id.et_length);
        spinnerUnit = $(R.id.spinner_unit);
        tvDefaultUnit = $(R.id.tv_default_unit);

        // 仅设置删除点击监听（外部逻辑）
        ImageView ivDelete = $(R.id.iv_delete);
        ivDelete.setOnClickListener(v -> {
            // Taps are ignored while the position is NO_POSITION, as happens during removal or
            // before layout.
            if (deleteListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                deleteListener.onDeleteClick(getAdapterPosition());
            }
        });
        // The watchers are attached once here rather than in setData, so rebinding a recycled
        // holder does not stack listeners.
        setupTextWatchers();// 设置EditText监听
    }

    // 绑定数据到视图
    @Override
    public void setData(PipeDataBean data) {
        if(data==null){
            return;
        }
        // currentData is set before setText because setText fires the watchers, which then write
        // the new bean's own values back into it and not into the previously bound bean.
        currentData = data;
        etDiameter.setText( data.getPipeDiameter());
        etLength.setText(data.getPipeLength());

        if (!units.isEmpty()) {
            setupSpinner(data);
        } else {
            // With no units the label shows the bean's unit unchanged, such as the "φ" given to
            // new rows.
            tvDefaultUnit.setText(data.getUnit());
            tvDefaultUnit.setVisibility(View.VISIBLE);
            spinnerUnit.setVisibility(View.GONE);
        }
    }


    private void setupSpinner(PipeDataBean data) {
        // 显示Spinner，隐藏默认单位TextView
        tvDefaultUnit.setVisibility(View.GONE);
        spinnerUnit.setVisibility(View.VISIBLE);

        // 准备Spinner数据 - 使用实体类中的text属性
        final List<String> unitTextList = new ArrayList<>();
        for (MenuListBean.MenuBean unit : units) {
            unitTextList.add(unit.getText());
        }

        // 创建Spinner适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                itemView.getContext(),
                android.R.layout.simple_spinner_item,
                unitTextList
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUnit.setAdapter(adapter);

        // 设置当前选中的单位
        String currentUnit = data.getUnit();
        // indexOf returns -1 when the bean's unit is not one of the menu texts. In that case the
        // selection call below is skipped.
        int elementIndexPipe = unitTextList.indexOf(currentUnit);
        if (elementIndexPipe >= 0) {
            // Passing false selects the entry without animation.
            spinnerUnit.setSelection(elementIndexPipe, false);
        }

        // 设置选择监听
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (currentData != null) {
                    // The display text is stored as the unit, so units are matched to menu entries
                    // by text.
                    currentData.setUnit(unitTextList.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // 设置EditText监听 - 将输入值保存到currentData
    private void setupTextWatchers() {
        etDiameter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The null check covers text changes that happen before any data is bound.
                if (currentData != null) {
                    currentData.setPipeDiameter(s.toString());
                }
            }
        });

        etLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (currentData != null) {
                    currentData.setPipeLength(s.toString());
                }
            }
        });
    }
    /**
     * 删除点击回调接口（外部实现）
     */
    @FunctionalInterface
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * 设置删除回调（外部调用）
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }
}
