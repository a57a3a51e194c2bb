/*
 * Carries a result code, message and list of ID-and-text menu entries that can feed a picker view;
 * the outer class is Serializable.
 */
package com.talvevan.gaspress.bean.create;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MenuListBean implements Serializable {

    private int res_code;
    private String res_msg;
    private List<MenuBean> DataList;

    @Data
    public static class MenuBean implements IPickerViewData {

        private String ID;
        private String Text;

        @Override
        public String getPickerViewText() {
            return Text;
        }
    }
}
