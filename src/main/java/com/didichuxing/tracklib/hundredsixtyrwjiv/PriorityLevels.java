/*
 * Three integer priority levels, 1 to 3, as implicitly static interface constants.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

public interface PriorityLevels {
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
}
