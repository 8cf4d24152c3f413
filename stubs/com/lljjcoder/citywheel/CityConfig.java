/*
 * Stand-in for CityPickerView's settings (not served): the entry chosen when the picker opens.
 * The visible item count belongs to the vendor's wheel; the list dialog keeps it unused.
 */
package com.lljjcoder.citywheel;

public class CityConfig {
    private int visibleItems;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder visibleItemsCount(int visibleItems) {
            config.visibleItems = visibleItems;
            return this;
        }

        public Builder province(String province) {
            config.defaultProvinceName = province;
            return this;
        }

        public Builder city(String city) {
            config.defaultCityName = city;
            return this;
        }

        public Builder district(String district) {
            config.defaultDistrict = district;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
