package com.zenmelor.flash;

/**
 * Holds the platform flashlight permission name as a string constant.
 */
public final class Manifest {
    public static final class permission {
        /** Allows access to the flashlight
        */
        public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
    }
}
