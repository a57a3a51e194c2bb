/*
 * This stub's BaiduMap discards it, while the real SDK draws it as the location layer.
 */
package com.baidu.mapapi.map;

/** Stand-in for the map SDK's MyLocationData, written for this project. */
public class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    private MyLocationData(Builder builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
        accuracy = builder.accuracy;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
