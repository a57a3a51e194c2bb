/*
 * Screen for creating a task: the user enters a nine-digit device ID, picks area, pressure level,
 * channel, executor and pipes, then submits. A valid ID asks the view model for the device's
 * details, whose LiveData fills the form and triggers a channel-list request. Other observers fill
 * the picker lists, the executor fields and the pipe list. Selections are written into a
 * TaskParamsValidator as they happen, and handleCreateTask copies the text fields into it and
 * submits the parameters it builds. A create result with res_code 1 closes the screen.
 */
package com.talvevan.gaspress.view.creat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.bean.create.AddressBean;
import com.talvevan.gaspress.bean.create.MenuListBean;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.databinding.ActivityCreatTaskBinding;
import com.talvevan.gaspress.enums.MenuType;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.viewmodel.create.CreatTaskViewModel;
import com.talvevan.gaspress.viewmodel.create.TaskParamsValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import xlibrary.okhttp.model.HttpParams;
import xlibrary.utils.ViewModelCreator;
import xlibrary.utils.XToast;

public class CreatTaskActivity extends AutoActivity {

    private CreatTaskViewModel viewModel;
    private ActivityCreatTaskBinding binding;

    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Accumulates every chosen ID and value until submission; created in loadInitialData and
     * written by the pickers, the device observer and the executor result.
     */
    private TaskParamsValidator taskParams;
    private LoginBean loginBean;
    private PipeListManager pipeListManager;
    private EditTextController deviceIdController;

    /**
     * Both lists are replaced wholesale by observers, so pickers see the latest data; they start
     * empty and the pickers refuse to open until data arrives.
     */
    private List<String> channelList = new ArrayList<>();
    private List<MenuListBean.MenuBean> menuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAll();
    }

    private void initAll() {
        // Role "3" shows the read-only construction-unit row filled from the login data; every
        // other role hides it.
        loginBean = Common.ReadLoginInfo(mContext);
        if (loginBean.getUserRole().equals("3")) {
            binding.llConstructionUnit.setVisibility(View.VISIBLE);
            binding.workerConstructionUnit.setText(loginBean.getConstructionUnit());
        } else {
            binding.llConstructionUnit.setVisibility(View.GONE);
        }
        // Order matters: the view model and taskParams exist before the listeners and launcher use
        // them. Observers may use pipeListManager, created last, because LiveData delivers only
        // once the activity is started, after onCreate returns.
        initEditTextController();
        initViewModel();
        loadInitialData();
        initListeners();
        registerActivityResult();

        pipeListManager = new PipeListManager(this, binding.recyclePipe);
    }

    private void initEditTextController() {
        // 设备ID须为9位数字
        Pattern regex = Pattern.compile("^\\d{9}$");
        deviceIdController = new EditTextController(this, binding.etDeviceNumber, regex)
                .setErrorMsg("请先输入正确的设备ID")
                .addOtherView(binding.etTaskName)
                .addOtherView(binding.etTaskNumber)
                .addOtherView(binding.etTaskConstructionNumber)
                .addOtherView(binding.etTaskBasePress)
                .addOtherView(binding.etTaskStreet)
                .addOtherView(binding.etAdTaskAddress)
                .addOtherView(binding.etJianguanName)
                .addOtherView(binding.etJianguanTel)
                .addOtherView(binding.etConstructionUnit)

                .setValidationCallback(new EditTextController.ValidationCallback() {
                    @Override
                    public void onValidationSuccess(String text) {
                        // Starts the device lookup, whose result arrives through
                        // getDeviceInfoLiveData in setupObservers.
                        viewModel.getSearchTask(text);
                        updateSubmitButtonState(!text.isEmpty());
                    }

                    @Override
                    public void onValidationFailed() {
                        // Resets only the model and range labels; fields filled from an earlier
                        // device keep their text.
                        binding.tvXinghao.setText("---");
                        binding.tvLiangcheng.setText("---");
                    }
                });

    }

    private void initViewModel() {
        viewModel = new ViewModelCreator<>(getApplication(), CreatTaskViewModel.class).getViewModel();
        setupObservers();
    }

    private void setupObservers() {
        viewModel.getDeviceInfoLiveData().observe(this, deviceInfoBean -> {
            // res_code 1 is the success code in every observer here; anything else shows the
            // server's message.
            if (deviceInfoBean.getRes_code() == 1) {
                binding.tvXinghao.setText(deviceInfoBean.getModel());
                binding.tvLiangcheng.setText(deviceInfoBean.getRange());
                //更新界面
                binding.etTaskName.setText(deviceInfoBean.getTaskName());
                binding.etJianguanName.setText(deviceInfoBean.getSupervisor());
                binding.etJianguanTel.setText(deviceInfoBean.getSupervisorTel());
                binding.etTaskNumber.setText(deviceInfoBean.getTaskCode());
                binding.etTaskConstructionNumber.setText(deviceInfoBean.getConstructionNo());

                String cityName = deviceInfoBean.getProviceName() + "," + deviceInfoBean.getCityName() + "," + deviceInfoBean.getDistrictName();
                // With all three names empty the joined text is ",,", which is shown as blank
                // rather than as bare commas.
                binding.tvTaskCity.setText(cityName.equals(",,") ? "" : cityName);
                // The request reads the area IDs, so they follow the label.
                taskParams.setProvinceID(deviceInfoBean.getProvice());
                taskParams.setCityID(deviceInfoBean.getCity());
                taskParams.setDistrictID(deviceInfoBean.getDistrict());

                // The channel list depends on the device's comm code, so it is only requested
                // after a successful lookup and the channel picker stays empty until then.
                viewModel.getTongdao(deviceInfoBean.getCommCoding());
            } else {
                TipDialog.show(deviceInfoBean.getRes_msg());
            }
        });

        viewModel.getTaskExecutorLiveData().observe(this, executorBean -> {
            if (executorBean.getRes_code() == 1) {
                binding.tvPerson.setText(executorBean.getUserName());
                binding.tvLinkPhone.setText(executorBean.getUserPhone());
                binding.etConstructionUnit.setText(executorBean.getConstructionUnit());
            } else {
                TipDialog.show(executorBean.getRes_msg());
            }
        });

        viewModel.getTongDaoLiveData().observe(this, dataBean -> {
            // Replaced, not merged, each time a device lookup returns channels.
            channelList = dataBean.getChangeItems();
        });

        viewModel.getPressLeveLiveData().observe(this, dataBean -> {
            menuList = dataBean.getDataList();
        });

        viewModel.getAddressLiveData().observe(this, addressListBean -> {
        });

        viewModel.getPipeLiveData().observe(this, dataBean -> {
            pipeListManager.setMenuList(dataBean.getDataList());
        });

        viewModel.getCreatTaskResultLiveData().observe(this, creatResultBean -> {
            if (creatResultBean.getRes_code() == 1) {
                // Success simply closes the screen and returns no result to the caller.
                finish();
            } else {
                TipDialog.show(creatResultBean.getRes_msg(), WaitDialog.TYPE.ERROR);
            }
        });
    }

    private void initListeners() {
        binding.backImage.setOnClickListener(v -> finish());

        binding.btnCreatTask.setOnClickListener(v -> {
            hideKeyboard();
            handleCreateTask();
        });
        binding.executiveView.setOnClickListener(v -> {
            hideKeyboard();
            // The chosen executor comes back through activityResultLauncher, set up in
            // registerActivityResult.
            activityResultLauncher.launch(new Intent(CreatTaskActivity.this, TaskExecutorActivity.class));
        });


        binding.datatongView.setOnClickListener(v -> {
            hideKeyboard();
            showChannelPicker();
        });

        binding.pressLeaveView.setOnClickListener(v -> {
            hideKeyboard();
            showPressPicker();
        });

        binding.imAddPipe.setOnClickListener(v -> {
            hideKeyboard();
            pipeListManager.addPipeData();
        });

        binding.selectAreaView.setOnClickListener(v -> {
            hideKeyboard();
            showAreaPicker();
        });
    }

    //更新按钮的状体
    private void updateSubmitButtonState(boolean enable) {
        // 刷新按钮状态
        binding.btnCreatTask.setEnabled(enable);
        // 根据状态设置背景
        binding.btnCreatTask.setBackgroundResource(enable
                ? R.drawable.button_press
                : R.drawable.button_normal);
    }

    /**
     * Uses the focused view's window token; with nothing focused there is nothing to hide and it
     * returns.
     */
    private void hideKeyboard() {
        // 隐藏键盘
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void loadInitialData() {
        viewModel.setLoginBean(loginBean);
        //加载城市列表
        viewModel.getAddressCity();
        //管径列表
        viewModel.getMenuList(MenuType.PIPE_DIAMETER);
        //压级列表
        viewModel.getMenuList(MenuType.PRESS_LEVE);
        // Created before any observer can fire, because the device observer and the pickers write
        // into it.
        taskParams = new TaskParamsValidator();
        // Role "3" gets the worker construction block and other roles the manager block;
        // handleCreateTask reads the unit from the field matching the role.
        if (loginBean.getUserRole().equals("3")) {
            binding.llManagerConstruction.setVisibility(View.GONE);
            binding.llWorkerConstruction.setVisibility(View.VISIBLE);
        } else {
            binding.llManagerConstruction.setVisibility(View.VISIBLE);
            binding.llWorkerConstruction.setVisibility(View.GONE);
        }
    }

    private void showAreaPicker() {
        // Shows a toast instead of an empty picker while the province list is still empty.
        if (viewModel.provinceList.isEmpty()) {
            XToast.showShort(mContext, "暂无数据");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The lists are nested by index: options1 picks a province, options2 a city in
                // cityList[options1], options3 a district in districtList[options1][options2].
                AddressBean.ProvinceBean provinceBean = viewModel.provinceList.get(options1);
                AddressBean.ProvinceBean.CityBean cityBean = viewModel.cityList.get(options1).get(options2);
                AddressBean.ProvinceBean.CityBean.DistrictBean districtBean = viewModel.districtList.get(options1).get(options2).get(options3);
                // Names are joined without separators here, unlike the comma-joined label set from
                // device info.
                binding.tvTaskCity.setText(provinceBean.getName() + cityBean.getName() + districtBean.getName());

                taskParams.setProvinceID(provinceBean.getProvinceID());
                taskParams.setCityID(cityBean.getCityID());
                taskParams.setDistrictID(districtBean.getDistrictID());
            }
        }).setTitleText("选择地区").setTitleColor(getColor(R.color.text_huise)).setDividerColor(getColor(R.color.line_d))
                .setTextColorCenter(getColor(R.color.bg_48)).setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f).build();
        pvOptions.setPicker(viewModel.provinceList, viewModel.cityList, viewModel.districtList);
        pvOptions.show();
    }

    /**
     * Copies the text fields into taskParams, which already holds the picker and executor choices,
     * then submits only when getTaskParameter returns a non-empty map; an empty map stops here
     * with nothing sent.
     */
    private void handleCreateTask() {
        String deviceID = binding.etDeviceNumber.getText().toString();
        String taskName = binding.etTaskName.getText().toString();
        String taskNumber = binding.etTaskNumber.getText().toString();

        String taskBasePress = binding.etTaskBasePress.getText().toString();
        String taskStreet = binding.etTaskStreet.getText().toString();
        String adTaskAddress = binding.etAdTaskAddress.getText().toString();

        String taskConstructionNumber = binding.etTaskConstructionNumber.getText().toString();
        String jianguanName = binding.etJianguanName.getText().toString();
        String jianguanMobile = binding.etJianguanTel.getText().toString();
        String workerConstructionUnitStr;
        // Role "3" takes the read-only unit text. Every other role sees the manager block and takes
        // the editable unit field.
        if (!loginBean.getUserRole().equals("3")) {
            workerConstructionUnitStr = binding.etConstructionUnit.getText().toString();
        } else {
            workerConstructionUnitStr = binding.workerConstructionUnit.getText().toString();
        }
        // Executor name and phone are read back from the labels that the executor observer filled.
        taskParams.setExecutorName(binding.tvPerson.getText().toString());
        taskParams.setUserPhone(binding.tvLinkPhone.getText().toString());
        taskParams.setCommCoding(deviceID);
        // Pipe rows come from the pipe list's adapter as they stand at submit time.
        taskParams.setPipeItems(pipeListManager.getAdapter().getItems());
        taskParams.setPressure(taskBasePress);
        taskParams.setStreet(taskStreet);
        taskParams.setAddressDesc(adTaskAddress);
        taskParams.setTaskName(taskName);
        taskParams.setSupervisor(jianguanName);
        taskParams.setSupervisorTel(jianguanMobile);
        taskParams.setTaskCode(taskNumber);

        taskParams.setConstructionNo(taskConstructionNumber);
        taskParams.setLoginBean(loginBean);
        taskParams.setConstructionUnit(workerConstructionUnitStr);

        HttpParams httpParams = taskParams.getTaskParameter();
        // An empty parameter map stops the submission; any non-empty map goes to the view model
        // unchanged.
        if (!httpParams.urlParamsMap.isEmpty()) {
            viewModel.submitTask(mContext, httpParams);
        }
    }

    private void showPressPicker() {
        if (menuList.isEmpty()) {
            XToast.showShort(mContext, "暂无数据");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes menuList directly: the item's text goes to the label and its ID
                // to the parameters.
                MenuListBean.MenuBean pressLevel = menuList.get(options1);
                binding.tvPressureRating.setText(pressLevel.getText());
                taskParams.setPresslevelID(pressLevel.getID());
            }
        }).setTitleText("选择压力").setTitleColor(getColor(R.color.text_huise)).setDividerColor(getColor(R.color.line_d))
                .setTextColorCenter(getColor(R.color.bg_48)).setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f).build();
        pvOptions.setPicker(menuList);
        pvOptions.show();
    }

    private void showChannelPicker() {
        // Stays empty until a device lookup succeeds and its channel list returns, hence the
        // prompt to enter the device number.
        if (channelList.isEmpty()) {
            XToast.showShort(mContext, "暂无数据,请输入设备号");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String channelName = channelList.get(options1);
                binding.tvChannel.setText(channelName);
                // The channel name itself, not an ID, is what gets submitted.
                taskParams.setPressChannel(channelName);
            }
        }).setTitleText("选择通道").setTitleColor(getColor(R.color.text_huise)).setDividerColor(getColor(R.color.line_d))
                .setTextColorCenter(getColor(R.color.bg_48)).setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f).build();
        pvOptions.setPicker(channelList);
        pvOptions.show();
    }

    private void registerActivityResult() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick leaves the previously chosen executor untouched.
                    if (result.getResultCode() == RESULT_OK) {
                        // The same loginName extra is both the lookup key for the executor's
                        // details and the executor ID sent with the task.
                        String executor = result.getData().getStringExtra("loginName");
                        viewModel.getTaskExecutorInfo(executor);
                        taskParams.setExecutorID(executor);
                    }
                });
    }
}
