package com.baidu.mapapi.map;

/** Stand-in for the map SDK's Overlay, written for this project: what BaiduMap.addOverlay returns. */
public abstract class Overlay {
}
