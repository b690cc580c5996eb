// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: renders HTML into a TextView
// with Html.fromHtml (no remote images), and keeps what is bound to a tag until clear(tag).
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {
    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();
    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Keeps this text under {@code tag} until {@link #clear(Object)}. */
    public RichText bind(Object tag) {
        synchronized (BOUND) {
            List<RichText> list = BOUND.get(tag);
            if (list == null) BOUND.put(tag, list = new ArrayList<>());
            list.add(this);
        }
        return this;
    }

    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    /** Forgets the texts bound to {@code tag}. */
    public static void clear(Object tag) {
        synchronized (BOUND) {
            BOUND.remove(tag);
        }
    }
}
