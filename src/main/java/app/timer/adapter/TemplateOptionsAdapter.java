/*
 * Serves five kinds of list from one RecyclerView adapter, picked by the viewType field: 0 timer
 * templates, 1 colors, 2 icons, 3 statistics, and any other value guide pages. Every method
 * switches on that field rather than on the viewType argument RecyclerView passes, so an instance
 * shows one kind only and its items must hold that kind's model objects. onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts it back and fills it from items. Non-guide rows
 * get a RowClickListener with code 1 to 4. toggleSelection and updateItems manage the selected
 * flag for colors (type 1) and otherwise for icons.
 */
package app.timer.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dev.timerthread.db.bean.TimerType;
import com.time.multiple.timer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import databinding.ColorBinding;
import databinding.IconBinding;
import binding.ImageTextsBinding;
import databinding.TemplateBinding;
import format.DurationFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.ColorItem;
import model.IconItem;
import model.StatisticsItem;
import model.TemplateItem;
import util.ViewUtils;

public final class TemplateOptionsAdapter extends ItemClickAdapter {

    /**
     * Set by the constructors. Changing it after holders exist would make onBindViewHolder cast
     * holders that were built for another kind.
     */
    public int viewType;
    /**
     * The backing list. The two-argument constructor stores the caller's list itself, so changes
     * on either side are shared, and updateItems rewrites it in place.
     */
    public final List<Object> items;

    /**
     * Guide-page adapter: viewType 4 falls to the default branches. The three pages' texts are
     * read from string resources at construction. arrayListOf yields an ArrayList, which the
     * default branches of getItemCount and onBindViewHolder cast to.
     */
    public TemplateOptionsAdapter() {
        this.viewType = 4;
        this.items = CollectionsKt.arrayListOf(new GuidePage[]{
                new GuidePage(R.mipmap.img_guide_1, ViewUtils.getString(R.string.guide_1_title), ViewUtils.getString(R.string.guide_1_content)),
                new GuidePage(R.mipmap.img_guide_2, ViewUtils.getString(R.string.guide_2_title), ViewUtils.getString(R.string.guide_2_content)),
                new GuidePage(R.mipmap.img_guide_3, ViewUtils.getString(R.string.guide_3_title), ViewUtils.getString(R.string.guide_3_content))});
    }

    /**
     * Maps 2 to icons and 3 to statistics. Every other value, including 0, becomes the color kind
     * (1), so a template adapter needs the two-argument constructor. It starts with an empty
     * ArrayList for updateItems to fill.
     */
    public TemplateOptionsAdapter(int type) {
        this(type == 2 ? 2 : type == 3 ? 3 : 1, new ArrayList());
    }

    /**
     * Only the null-check label depends on type: 1 colors, 2 icons, 3 statistics, and 0 or
     * anything above 3 templates.
     */
    public TemplateOptionsAdapter(int type, List list) {
        this.viewType = type;
        if (type == 1) {
            Intrinsics.checkNotNullParameter(list, "colors");
        } else if (type == 2) {
            Intrinsics.checkNotNullParameter(list, "icons");
        } else if (type != 3) {
            Intrinsics.checkNotNullParameter(list, "templateList");
        } else {
            Intrinsics.checkNotNullParameter(list, "statisticsList");
        }
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        int type = this.viewType;
        List<Object> list = this.items;
        switch (type) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            case 2:
                return list.size();
            case 3:
                return list.size();
            default:
                // This cast holds for the ArrayList built by the no-argument constructor.
                return ((ArrayList) list).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Selection state lives on the model objects' selected flag, so a rebind shows the latest
        // toggleSelection or updateItems result.
        int type = this.viewType;
        List<Object> list = this.items;
        switch (type) {
            case 0:
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
                // getOrNull returns null for an out-of-range position, so the row keeps whatever
                // it showed before instead of throwing.
                TemplateItem templateItem = (TemplateItem) CollectionsKt.getOrNull(list, position);
                if (templateItem != null) {
                    TemplateBinding templateBinding = templateViewHolder.binding;
                    TextView textView = templateBinding.nameText;
                    TimerType timerType = templateItem.timerType;
                    textView.setText(timerType.getName());
                    String duration = DurationFormatter.format(timerType.getDuration());
                    TextView textView2 = templateBinding.durationText;
                    textView2.setText(duration);
                    templateBinding.switcherImage.setSelected(timerType.getStickyOnPanel());
                    // A fresh listener is set on each bind so clicks report the position this
                    // holder was last bound to. The code is 1 here, and 2, 3 and 4 for the color,
                    // icon and statistics rows.
                    RowClickListener clickHandler = new RowClickListener(this, position, 1);
                    templateBinding.rootView.setOnClickListener(clickHandler);
                    return;
                }
                return;
            case 1:
                ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
                ColorItem colorItem = (ColorItem) CollectionsKt.getOrNull(list, position);
                if (colorItem != null) {
                    ColorBinding colorBinding = colorViewHolder.binding;
                    View vSelected = colorBinding.selectedView;
                    Intrinsics.checkNotNullExpressionValue(vSelected, "vSelected");
                    ViewUtils.setVisible(vSelected, colorItem.selected);
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. The catch skips the tint, so the swatch keeps its previous fill, and
                    // the click listener below is still set.
                    try {
                        int parseColor = Color.parseColor(colorItem.color);
                        Drawable drawable = colorBinding.imageView.getDrawable();
                        // Only a GradientDrawable fill is recolored; any other drawable is left as
                        // is.
                        GradientDrawable drawable2 = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
                        if (drawable2 != null) {
                            drawable2.setColor(parseColor);
                        }
                    } catch (Exception ignored) {
                    }
                    colorBinding.rootView.setOnClickListener(new RowClickListener(this, position, 2));
                    return;
                }
                return;
            case 2:
                IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
                // Tint, image and background are all reset on each bind, so a recycled icon row
                // shows only the current item's state.
                IconItem iconItem = (IconItem) CollectionsKt.getOrNull(list, position);
                if (iconItem != null) {
                    IconBinding iconBinding = iconViewHolder.binding;
                    // Selected icons are tinted white, others main_gray. SRC_IN
                    // keeps the icon's shape and replaces its color.
                    iconBinding.imageView.setColorFilter(iconItem.selected ? Color.WHITE : ViewUtils.getColor(R.color.main_gray), PorterDuff.Mode.SRC_IN);
                    int iconRes = ViewUtils.getIconRes(iconItem.iconName);
                    // The icon name is resolved to a drawable by ViewUtils. The color filter acts
                    // on this image, not on the background set next, which marks selection
                    // separately.
                    ImageView imageView2 = iconBinding.imageView;
                    imageView2.setImageResource(iconRes);
                    imageView2.setBackgroundResource(iconItem.selected ? R.drawable.timer_icon_select_bg : R.mipmap.img_timer_icon_default);
                    iconBinding.rootView.setOnClickListener(new RowClickListener(this, position, 3));
                    return;
                }
                return;
            case 3:
                StatisticsViewHolder statisticsViewHolder = (StatisticsViewHolder) viewHolder;
                StatisticsItem statisticsItem = (StatisticsItem) CollectionsKt.getOrNull(list, position);
                if (statisticsItem != null) {
                    ImageTextsBinding statisticsBinding = statisticsViewHolder.binding;
                    TextView textView3 = statisticsBinding.titleText;
                    TimerType timerType2 = statisticsItem.timerType;
                    textView3.setText(timerType2.getName());
                    String timeSummary = ViewUtils.formatTime(statisticsItem.totalTime());
                    TextView textView4 = statisticsBinding.subtitleText;
                    textView4.setText(timeSummary);
                    // Unlike the color rows, a primaryColor that parseColor rejects is not caught
                    // here, and the exception leaves onBindViewHolder.
                    String primaryColor = timerType2.getPrimaryColor();
                    Intrinsics.checkNotNullParameter(primaryColor, "<this>");
                    int parseColor2 = Color.parseColor(primaryColor);
                    ImageView imageView3 = statisticsBinding.imageView;
                    imageView3.setColorFilter(parseColor2);
                    // ImageView.setColorFilter(int) tints with SRC_ATOP and stays on the view, so
                    // the shape set here takes the timer type's color.
                    imageView3.setImageResource(R.drawable.round_corner_bg_green);
                    statisticsBinding.getRoot().setOnClickListener(new RowClickListener(this, position, 4));
                    return;
                }
                return;
            default:
                GuidePageViewHolder guidePageViewHolder = (GuidePageViewHolder) viewHolder;
                // Guide pages are display-only, with no click listener.
                GuidePage guidePage = (GuidePage) CollectionsKt.getOrNull((ArrayList) list, position);
                if (guidePage != null) {
                    ImageTextsBinding guidePageBinding = guidePageViewHolder.binding;
                    TextView textView5 = guidePageBinding.titleText;
                    String title = guidePage.title;
                    textView5.setText(title);
                    TextView textView6 = guidePageBinding.subtitleText;
                    String content = guidePage.content;
                    textView6.setText(content);
                    ImageView imageView4 = guidePageBinding.imageView;
                    int imgRes = guidePage.imgRes;
                    imageView4.setImageResource(imgRes);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // missingId holds the ID of the view being looked up, so when a lookup returns null the
        // exception names that view. For example, a template layout with no iv_switcher falls
        // through to the throw with missingId at iv_switcher. The viewType argument is not read.
        int missingId = R.id.iv_icon;
        int type = this.viewType;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. The parent is still passed so the root gets layout params from it.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_template, parent, false);
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                if (imageView != null) {
                    missingId = R.id.iv_switcher;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_switcher);
                    if (imageView2 != null) {
                        missingId = R.id.tv_duration;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_duration);
                        if (textView != null) {
                            missingId = R.id.tv_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                            if (textView2 != null) {
                                missingId = R.id.v_bg;
                                View background = ViewBindings.findChildViewById(inflate, R.id.v_bg);
                                if (background != null) {
                                    // The root cast must match the layout's root element,
                                    // ConstraintLayout here, or a ClassCastException follows.
                                    TemplateBinding templateBinding = new TemplateBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, background);
                                    return new TemplateViewHolder(templateBinding);
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the package:type/entry form of the missing ID for the
                // message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timer_color_item, parent, false);
                int missingId2 = R.id.iv_color;
                // Both iv_color and v_selected must exist; missingId2 records which lookup failed.
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_color);
                if (imageView3 != null) {
                    missingId2 = R.id.v_selected;
                    View selectedView = ViewBindings.findChildViewById(inflate2, R.id.v_selected);
                    if (selectedView != null) {
                        ColorBinding colorBinding = new ColorBinding((FrameLayout) inflate2, imageView3, selectedView, 3);
                        return new ColorViewHolder(colorBinding);
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timer_icon_item, parent, false);
                // Icon rows need only iv_icon, so its ID is used directly in the error path.
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_icon);
                if (imageView4 != null) {
                    IconBinding iconBinding = new IconBinding((FrameLayout) inflate3, imageView4, 1);
                    return new IconViewHolder(iconBinding);
                }
                String resourceName3 = inflate3.getResources().getResourceName(R.id.iv_icon);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timer_statistics, parent, false);
                int missingId3 = R.id.iv_color_tag;
                // The statistics layout needs iv_color_tag, then tv_time_summary, then
                // tv_type_title.
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_color_tag);
                if (imageView5 != null) {
                    missingId3 = R.id.tv_time_summary;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_time_summary);
                    if (textView3 != null) {
                        missingId3 = R.id.tv_type_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_type_title);
                        if (textView4 != null) {
                            ImageTextsBinding statisticsBinding = new ImageTextsBinding((ConstraintLayout) inflate4, imageView5, textView3, textView4, 2);
                            return new StatisticsViewHolder(statisticsBinding);
                        }
                    }
                }
                String resourceName4 = inflate4.getResources().getResourceName(missingId3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Guide pages have a LinearLayout root and share ImageTextsBinding with the
                // statistics rows.
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_single_page, parent, false);
                int missingId4 = R.id.iv_page_image;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_page_image);
                if (imageView6 != null) {
                    missingId4 = R.id.tv_content;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_content);
                    if (textView5 != null) {
                        missingId4 = R.id.tv_title;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_title);
                        if (textView6 != null) {
                            ImageTextsBinding guidePageBinding = new ImageTextsBinding((LinearLayout) inflate5, imageView6, textView5, textView6, 1);
                            return new GuidePageViewHolder(guidePageBinding);
                        }
                    }
                }
                String resourceName5 = inflate5.getResources().getResourceName(missingId4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
    }

    /**
     * Single-selection toggle: flips the tapped item and every item already selected, redrawing
     * each flipped row. With A selected among A, B, C, toggleSelection(2) clears A, selects C and
     * notifies rows 0 and 2. toggleSelection(0) clears A alone, leaving nothing selected. Type 1
     * treats items as ColorItem; every other type treats them as IconItem.
     */
    public final void toggleSelection(int position) {
        int type = this.viewType;
        List<Object> list = this.items;
        int index = 0;
        switch (type) {
            case 1:
                for (Object obj : list) {
                    int next = index + 1;
                    // index turns negative only if the count overflows int, and throwIndexOverflow
                    // then throws.
                    if (index >= 0) {
                        ColorItem colorItem = (ColorItem) obj;
                        // The condition is read before the flip, so a selected item at the tapped
                        // position is flipped once, to unselected.
                        if (index == position || colorItem.selected) {
                            colorItem.selected = !colorItem.selected;
                            notifyItemChanged(index);
                        }
                        index = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            default:
                for (Object obj2 : list) {
                    int next2 = index + 1;
                    if (index >= 0) {
                        IconItem iconItem = (IconItem) obj2;
                        if (index == position || iconItem.selected) {
                            iconItem.selected = !iconItem.selected;
                            notifyItemChanged(index);
                        }
                        index = next2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Replaces the contents in place with newList. It then marks as selected exactly those items
     * whose color (type 1) or icon name (other types) equals str. With no match nothing is
     * selected, and items that share the value are all selected. notifyDataSetChanged then redraws
     * every row.
     */
    public final void updateItems(String str, List list) {
        int type = this.viewType;
        List<Object> list2 = this.items;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "newList");
                Intrinsics.checkNotNullParameter(str, "selectedColor");
                list2.clear();
                list2.addAll(list);
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ColorItem colorItem = (ColorItem) it.next();
                    // This writes to the same ColorItem objects the caller passed, since addAll
                    // adds references, not copies.
                    colorItem.selected = Intrinsics.areEqual(colorItem.color, str);
                }
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "newList");
                Intrinsics.checkNotNullParameter(str, "selectedIcon");
                list2.clear();
                list2.addAll(list);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    IconItem iconItem = (IconItem) it2.next();
                    iconItem.selected = Intrinsics.areEqual(iconItem.iconName, str);
                }
                notifyDataSetChanged();
                return;
        }
    }
}
