/*
 * Immutable value holding an image resource id, a title and a content string, with equality,
 * hashing and a readable text form all based on those three fields.
 */
package app.timer.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePage {
    public final int imgRes;
    public final String title;
    public final String content;

    public GuidePage(int imgRes, String title, String content) {
        this.imgRes = imgRes;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidePage)) {
            return false;
        }
        GuidePage guidePage = (GuidePage) obj;
        if (this.imgRes != guidePage.imgRes) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so titles and contents are compared
        // without calling equals on a null.
        if (!Intrinsics.areEqual(this.title, guidePage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, guidePage.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (imgRes * 31 + title hash) * 31 + content hash; for example
        // imgRes 2, title hash 5 and content hash 7 give (62 + 5) * 31 + 7 = 2084.
        return this.content.hashCode() + (Integer.hashCode(this.imgRes) * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as GuidePageBean(imgRes=3, title=..., content=...).
        StringBuilder sb = new StringBuilder("GuidePageBean(imgRes=");
        sb.append(this.imgRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        return sb.append(this.content).append(")").toString();
    }
}
