/*
 * Callback for asking that a given station be played.
 */
package com.privotix.krajiske.fragments;

import com.privotix.krajiske.data.RadioData;

public interface EventListener {
    void onNewItemPlay(RadioData radioData);
}
