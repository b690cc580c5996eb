// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2): only the type that
// player/BGPlayerUtils.kt holds; nothing in the app builds one.
package com.google.android.exoplayer2;

public abstract class SimpleExoPlayer implements Player {
}
