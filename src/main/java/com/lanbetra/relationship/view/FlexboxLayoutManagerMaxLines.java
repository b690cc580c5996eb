package com.lanbetra.relationship.view;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * FlexboxLayoutManager that drops computed lines beyond maxLines; a value of zero or less keeps
 * all lines.
 */
public class FlexboxLayoutManagerMaxLines extends FlexboxLayoutManager {

    private int maxLines;

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        int lines = flexLines.size();
        int requireLines = getMaxLine();
        if (requireLines > 0 && lines > requireLines) {
            // Trims in place: 5 lines with maxLines 3 keeps the first 3.
            flexLines.subList(requireLines, lines).clear();
        }
        return flexLines;
    }

    @Override
    public int getMaxLine() {
        return super.getMaxLine();
    }

    protected FlexboxLayoutManagerMaxLines() {
        super(null);
    }
}
