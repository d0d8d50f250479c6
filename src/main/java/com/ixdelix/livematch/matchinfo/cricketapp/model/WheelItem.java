package com.ixdelix.livematch.matchinfo.cricketapp.model;

import android.view.View;

/** One entry of a slot-machine wheel; getView builds the view shown for it. */
public interface WheelItem {
    View getView();
}
