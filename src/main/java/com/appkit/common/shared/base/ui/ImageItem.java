/*
 * One grid cell for ItemAdapter: a drawable resource id.
 */
package com.appkit.common.shared.base.ui;

public class ImageItem {
    public int drawableId;

    public ImageItem(int drawableId) {
        this.drawableId = drawableId;
    }
}
