// Stand-in for StateLayout (com.drake:statelayout), not served here: the state shown.
package com.drake.statelayout;

public enum Status {
    CONTENT, EMPTY, ERROR
}
