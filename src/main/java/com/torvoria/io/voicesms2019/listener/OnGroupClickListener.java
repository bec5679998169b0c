package com.torvoria.io.voicesms2019.listener;

/**
 * Told which flat adapter position a group row was clicked at.
 */
public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
