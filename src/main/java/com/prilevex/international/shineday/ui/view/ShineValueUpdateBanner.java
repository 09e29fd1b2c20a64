/*
 * Popup subclass of BasePopupWindow that only passes its Context to the base constructor and sets
 * no content here.
 */
package com.prilevex.international.shineday.ui.view;

import razerdp.basepopup.BasePopupWindow;

public final class ShineValueUpdateBanner extends BasePopupWindow {
    public ShineValueUpdateBanner(android.content.Context context) {
        super(context);
    }
}
