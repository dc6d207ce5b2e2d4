// Stand-in data for the AMap search and location stand-ins (not an AMap class): the places the stand-in
// PoiSearch finds and AMapLocationClient names, around Futian, Shenzhen, and around the rental shops in Hangzhou.
// Coordinates are GCJ-02, as AMap's.
package com.amap.api.services.poisearch;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    public static final String PROVINCE = "广东省";
    public static final String CITY = "深圳市";

    // title, address, district, latitude, longitude
    private static final Object[][] PLACES = {
            {"深圳市民中心", "福中三路市民中心", "福田区", 22.543099, 114.059560},
            {"深圳会展中心", "福华三路111号", "福田区", 22.532110, 114.055720},
            {"福田站", "深南大道与益田路交汇处地下", "福田区", 22.537520, 114.055250},
            {"COCO Park购物公园", "福华三路268号", "福田区", 22.533400, 114.053300},
            {"平安金融中心", "益田路5033号", "福田区", 22.536300, 114.050400},
            {"深圳图书馆", "福中一路2001号", "福田区", 22.547800, 114.060300},
            {"深圳书城中心城", "福中一路2014号", "福田区", 22.546500, 114.057500},
            {"莲花山公园", "红荔路6030号", "福田区", 22.554400, 114.057300},
            {"岗厦地铁站", "深南大道与彩田路交汇处", "福田区", 22.537000, 114.066600},
            {"华强北商业街", "华强北路", "福田区", 22.544700, 114.086400},
            {"福田口岸", "益田路与福强路交汇处南侧", "福田区", 22.515900, 114.068500},
            {"皇岗口岸", "皇岗路与滨河大道交汇处", "福田区", 22.522700, 114.079000},
            {"车公庙地铁站", "深南大道与香蜜湖路交汇处", "福田区", 22.536100, 114.026800},
            {"香蜜湖度假村", "香蜜湖路", "福田区", 22.550200, 114.021400},
            {"景田地铁站", "红荔西路与景田路交汇处", "福田区", 22.552000, 114.039300},
            {"上沙村", "滨河大道上沙", "福田区", 22.526500, 114.028300},
            {"园岭小区", "红荔路园岭", "福田区", 22.556000, 114.095000},
            {"梅林一村", "梅林路", "福田区", 22.572500, 114.058100},
            {"东门步行街", "解放路东门", "罗湖区", 22.548700, 114.120400},
            {"罗湖火车站", "人民南路", "罗湖区", 22.532000, 114.117600},
            {"世界之窗", "深南大道9037号", "南山区", 22.536700, 113.973000},
            {"深圳大学", "南海大道3688号", "南山区", 22.533400, 113.935500},
    };

    // title, address, district, latitude, longitude (杭州市, 浙江省)
    private static final Object[][] HANGZHOU = {
            {"杭州市民中心", "解放东路18号", "上城区", 30.245600, 120.209400},
            {"杭州大剧院", "新业路39号", "上城区", 30.248000, 120.213000},
            {"来福士广场", "新业路228号", "上城区", 30.250000, 120.216000},
            {"城站火车站", "环城东路1号", "上城区", 30.244000, 120.182000},
            {"武林广场", "武林广场1号", "拱墅区", 30.272000, 120.163000},
            {"星光大道", "江南大道228号", "滨江区", 30.207000, 120.210000},
            {"滨江宝龙城", "滨盛路3867号", "滨江区", 30.209000, 120.215000},
    };

    /** All places, as new PoiItems the caller may change. */
    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            Object[] place = PLACES[i];
            PoiItem item = new PoiItem("B0SZ" + (1000 + i), new LatLonPoint((Double) place[3], (Double) place[4]),
                    (String) place[0], (String) place[1]);
            item.setProvinceName(PROVINCE);
            item.setCityName(CITY);
            item.setAdName((String) place[2]);
            items.add(item);
        }
        for (int i = 0; i < HANGZHOU.length; i++) {
            Object[] place = HANGZHOU[i];
            PoiItem item = new PoiItem("B0HZ" + (1000 + i), new LatLonPoint((Double) place[3], (Double) place[4]),
                    (String) place[0], (String) place[1]);
            item.setProvinceName("浙江省");
            item.setCityName("杭州市");
            item.setAdName((String) place[2]);
            items.add(item);
        }
        return items;
    }

    /** The place nearest to a GCJ-02 point. */
    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem nearest = null;
        float best = Float.MAX_VALUE;
        for (PoiItem item : all()) {
            float distance = distance(item, latitude, longitude);
            if (distance < best) {
                best = distance;
                nearest = item;
            }
        }
        return nearest;
    }

    static float distance(PoiItem item, double latitude, double longitude) {
        return AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
    }
}
