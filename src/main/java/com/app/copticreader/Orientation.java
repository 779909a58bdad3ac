/*
 * Holds integer screen-orientation codes whose values match Android's ActivityInfo orientation
 * constants, with -1 meaning unspecified.
 */
package com.app.copticreader;

public class Orientation {
    public static final int SCREEN_ORIENTATION_UNSPECIFIED = -1;
    public static final int SCREEN_ORIENTATION_LANDSCAPE   =  0;
    public static final int SCREEN_ORIENTATION_PORTRAIT    =  1;
    public static final int SCREEN_ORIENTATION_REVERSE_LANDSCAPE   =  8;
}
