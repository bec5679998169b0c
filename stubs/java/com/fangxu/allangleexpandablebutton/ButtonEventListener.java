/* Stand-in for the AllAngleExpandableButton library (not served here): the listener the expandable button reports to. */
package com.fangxu.allangleexpandablebutton;

/**
 * Receives the expandable button's events: the index of a clicked sub button (its position in
 * the list given to {@link AllAngleExpandableButton#setButtonDatas}), and expand / collapse.
 */
public interface ButtonEventListener {

    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
