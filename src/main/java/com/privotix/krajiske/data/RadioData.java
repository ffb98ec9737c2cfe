/*
 * Immutable record of a station's name, place and stream URL.
 */
package com.privotix.krajiske.data;

public class RadioData {
    private final String name;
    private final String place;
    private final String url;

    public RadioData(String name, String place, String url) {
        this.name = name;
        this.place = place;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Two-line label used as list row text and player station text, for example "Radio
        // Krajišnik\nBeograd".
        return name + "\n" + place;
    }
}
