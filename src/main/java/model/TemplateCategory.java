/*
 * A mutable category holder: title starts empty, items as an empty list and collapsed as false;
 * toString reports the item count rather than the items.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the templates screen: its key, its title, its templates and whether its list
 * is folded away.
 */
public final class TemplateCategory {
    public final String keyCode;
    public String title = "";
    public List<TemplateItem> items = new ArrayList<>();
    public boolean collapsed;

    public TemplateCategory(String keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public String toString() {
        return "TemplateCategory(keyCode=" + keyCode + ", title=" + title + ", items=" + items.size()
                + ", collapsed=" + collapsed + ")";
    }
}
