/*
 * Builds the built-in station list, each entry a RadioData made from a display name, a location
 * label and a stream address, in a fixed order.
 */
package com.privotix.krajiske.data;

import java.util.ArrayList;

public class DefaultData {
    /**
     * Builds a fresh list of 17 entries on every call, so a caller may change the returned list
     * without affecting later calls. The list order is the order of the adds below.
     */
    public ArrayList<RadioData> getDefaultData() {
        ArrayList<RadioData> result = new ArrayList<>();
        // Arguments go in the order name, location, then stream address.
        result.add(new RadioData("Radio Krajišnik", "Beograd", "http://radio.redonic.com:9000/"));
        result.add(new RadioData("Banjski Radio Mix", "Beška", "http://188.165.237.19:8243/"));
        result.add(new RadioData("Radio Zelengrad", "USA", "http://38.107.243.219:8750"));
        result.add(new RadioData("Radio Dusa Krajine", "Prijedor", "http://136.243.200.177:9316"));
        result.add(new RadioData("Radio Balkan EU", "Austria", "http://88.198.1.231:9950/"));
        result.add(new RadioData("Radio Krajišnici", "Nemacka", "http://s7.voscast.com:7096/"));
        result.add(new RadioData("Radio Hule", "Zvornik", "http://89.212.151.238:1433/"));
        result.add(new RadioData("Radio Krajisko Prelo", "Srbija", "http://89.36.216.142:9000/var/www/temp/9000/stream/1"));
        result.add(new RadioData("Radio Rodna Gruda", "Beograd", "http://live.radiorodnagruda.net:9203/"));
        result.add(new RadioData("Radio Snaga Krajine", "Banjaluka", "http://s7.voscast.com:7096/"));
        result.add(new RadioData("Radio Glas Krajine", "Australija", "http://stream.krajina-cafe.net:9203/"));
        result.add(new RadioData("RSK Radio", "USA", "http://136.243.20.131:8670/"));
        result.add(new RadioData("Radio Knindza", "Internet", "http://37.187.79.56:3198/"));
        result.add(new RadioData("Radio Dunja", "USA", "http://88.198.1.231:9992/"));
        result.add(new RadioData("Radio Smoki", "Austrija", "http://163.172.213.155:8020/"));
        result.add(new RadioData("Radio Srpska Krajina", "Novi Sad", "http://38.107.243.219:8750/"));
        result.add(new RadioData("Radio Koliba", "Radujevac", "http://5.9.81.79:19334/stream"));
        return result;
    }
}
