package com.veldelor.meet.entity;

import com.veldelor.meet.utils.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json, as the address pickers read it: its cities, each with its
 * districts.
 */
public class AreaBean implements IPickerViewData {
    private String name;
    private List<CityListDTO> cityList;

    public List<CityListDTO> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListDTO {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
