/*
 * Holds a result code and message with a three-level province, city and district tree, where each
 * level exposes its Name as picker text. Lombok's @Data generates the getters used to walk the
 * tree.
 */
package com.talvevan.gaspress.bean.create;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddressBean implements Serializable {

	private int res_code;
	private String res_msg;
	/**
	 * Tree root: each province holds its cities in DataListC, and each city holds its districts in
	 * DataListD.
	 */
	private List<ProvinceBean> DataListP;


	@Data
	public static class ProvinceBean implements IPickerViewData {

		private String ProvinceID;
		private String Name;
		private List<CityBean> DataListC;

		@Override
		public String getPickerViewText() {
			return Name;
		}

		@Data
		public static class CityBean implements IPickerViewData {

			private String CityID;
			private String Name;
			private List<DistrictBean> DataListD;

			@Override
			public String getPickerViewText() {
				return Name;
			}

			@Data
			public static class DistrictBean implements IPickerViewData {

				private String DistrictID;
				private String Name;

				/**
				 * Districts are the leaf level and carry no child list.
				 */
				@Override
				public String getPickerViewText() {
					return Name;
				}
			}
		}
	}
}
