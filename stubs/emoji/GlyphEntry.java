// Stand-in for emoji2's TypefaceEmojiRasterizer (emoji2 is not served): emoji number index of the
// MetadataRepo merged into qualenex/TimerDataSource, whose owner field holds the MetadataList.
package emoji;

import flatbuffer.GlyphMetadata;
import flatbuffer.MetadataList;
import qualenex.TimerDataSource;

public final class GlyphEntry {
    public final TimerDataSource repo;
    public final int index;

    public GlyphEntry(TimerDataSource repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /**
     * Builds a new GlyphMetadata on each call, unlike emoji2, which reuses one item per thread.
     */
    public GlyphMetadata getMetadata() {
        return ((MetadataList) repo.owner).list(new GlyphMetadata(), index);
    }

    public int getCodepointAt(int position) {
        return getMetadata().codepoints(position);
    }

    public int getCodepointsLength() {
        return getMetadata().codepointsLength();
    }
}
