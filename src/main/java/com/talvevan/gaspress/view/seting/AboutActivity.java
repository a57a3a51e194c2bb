/*
 * Shows an about screen whose back icon closes the activity and whose version line is built from
 * the app's version name and code.
 */
package com.talvevan.gaspress.view.seting;

import android.os.Bundle;
import android.view.View;

import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.databinding.ActivityAboutBinding;
import com.talvevan.gaspress.util.CommonNew;

public class AboutActivity extends AutoActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The label is the prefix, then "V", the version name, a dash and the version code; for
        // example, name 1.2 and code 12 give "V1.2 - 12".
        binding.tvVersion.setText("版本信息： V" + CommonNew.getVersionName(mContext) + " - " + CommonNew.getVersionCode(mContext));
    }

}
