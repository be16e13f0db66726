// Stand-in for emoji2's MetadataRepo.Node (emoji2 is not served): a trie over code points that the
// MetadataRepo merged into qualenex/TimerDataSource fills; the node at the end of an emoji's code
// points holds that emoji.
package emoji;

import android.util.SparseArray;

/**
 * Offers no child lookup, unlike emoji2's MetadataRepo.Node, whose get(codepoint) walks the trie.
 */
public final class CodepointTree {
    private final SparseArray<CodepointTree> children;
    public GlyphEntry data;

    public CodepointTree(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public void put(GlyphEntry entry, int start, int end) {
        int codepoint = entry.getCodepointAt(start);
        CodepointTree node = children.get(codepoint);
        if (node == null) {
            node = new CodepointTree(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
