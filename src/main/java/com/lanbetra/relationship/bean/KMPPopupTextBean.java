/*
 * Holds a target string and its position as start and end indexes, where -1 in either index means
 * the position is not set.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class KMPPopupTextBean implements Serializable {

    public String mTarget;
    public int mStartIndex = -1;
    public int mEndIndex = -1;

    public KMPPopupTextBean(String target) {
        this.mTarget = target;
    }

    public KMPPopupTextBean(String target,int startIndex) {
        this.mTarget = target;
        this.mStartIndex = startIndex;
        if(-1 != mStartIndex)
        {
            // The end is exclusive: target "abc" at start 4 gives end 7. Target must be non-null
            // here.
            mEndIndex = mStartIndex + mTarget.length();
        }
    }

    public KMPPopupTextBean(String target,int startIndex,int endIndex) {
        this.mTarget = target;
        this.mStartIndex = startIndex;
        this.mEndIndex = endIndex;
    }

}
