/*
 * Binds the item_report_table layout to typed view references so callers can reach its rows
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind, and gets back an immutable object
 * whose public final fields point at 88 child views. bind looks up every child in a fixed order
 * and fails with a NullPointerException naming the first id it cannot find, so a binding only
 * exists when the layout holds all the views. getRoot returns the outer LinearLayout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * Holds final references to the layout's root and its 88 required children; instances come only
 * from bind, because the constructor is private. Every field is set once in the constructor, so
 * the binding never tracks later changes to the view tree, such as views removed or added after
 * binding.
 */
public final class ItemReportTableBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot. bind casts the view
     * it was given to LinearLayout, so the layout's outer element must stay a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Single TextView looked up by R.id.average. The matching LinearLayouts below share its prefix
     * but are a separate group with indices 1 to 11.
     */
    @NonNull public final TextView average;
    /**
     * Eleven LinearLayouts are declared per prefix, numbered 1 to 11 but listed in string order
     * (1, 10, 11, 2, ... 9). The constructor and bind use this same order, so any new index has to
     * be placed consistently in all three places.
     */
    @NonNull public final LinearLayout average1;
    @NonNull public final LinearLayout average10;
    @NonNull public final LinearLayout average11;
    @NonNull public final LinearLayout average2;
    @NonNull public final LinearLayout average3;
    @NonNull public final LinearLayout average4;
    @NonNull public final LinearLayout average5;
    @NonNull public final LinearLayout average6;
    @NonNull public final LinearLayout average7;
    @NonNull public final LinearLayout average8;
    @NonNull public final LinearLayout average9;
    /**
     * Along with averageHeader, averageTableHeader and blockAverage, this is one of the four views
     * outside the numbered groups, each found by an id equal to its field name.
     */
    @NonNull public final LinearLayout averageFirstRow;
    @NonNull public final TextView averageHeader;
    @NonNull public final LinearLayout averageTableHeader;
    @NonNull public final LinearLayout blockAverage;
    /**
     * The carry group follows the same 1, 10, 11, 2 ... 9 ordering. Its ids match the field names
     * exactly, and its summary TextView is carryAverage.
     */
    @NonNull public final LinearLayout carry1;
    @NonNull public final LinearLayout carry10;
    @NonNull public final LinearLayout carry11;
    @NonNull public final LinearLayout carry2;
    @NonNull public final LinearLayout carry3;
    @NonNull public final LinearLayout carry4;
    @NonNull public final LinearLayout carry5;
    @NonNull public final LinearLayout carry6;
    @NonNull public final LinearLayout carry7;
    @NonNull public final LinearLayout carry8;
    @NonNull public final LinearLayout carry9;
    /**
     * Summary TextView paired with the carry rows, checked in bind immediately after carry9.
     */
    @NonNull public final TextView carryAverage;
    /**
     * The clean group has eleven LinearLayouts in string order, with ids identical to the field
     * names.
     */
    @NonNull public final LinearLayout clean1;
    @NonNull public final LinearLayout clean10;
    @NonNull public final LinearLayout clean11;
    @NonNull public final LinearLayout clean2;
    @NonNull public final LinearLayout clean3;
    @NonNull public final LinearLayout clean4;
    @NonNull public final LinearLayout clean5;
    @NonNull public final LinearLayout clean6;
    @NonNull public final LinearLayout clean7;
    @NonNull public final LinearLayout clean8;
    @NonNull public final LinearLayout clean9;
    /**
     * Summary TextView for the clean group, looked up by R.id.cleanAverage.
     */
    @NonNull public final TextView cleanAverage;
    /**
     * Field names here are camelCase, but bind looks them up by ids written as nine_or_better1 to
     * nine_or_better11. Renaming either side means updating the matching R.id reference in bind.
     */
    @NonNull public final LinearLayout nineOrBetter1;
    @NonNull public final LinearLayout nineOrBetter10;
    @NonNull public final LinearLayout nineOrBetter11;
    @NonNull public final LinearLayout nineOrBetter2;
    @NonNull public final LinearLayout nineOrBetter3;
    @NonNull public final LinearLayout nineOrBetter4;
    @NonNull public final LinearLayout nineOrBetter5;
    @NonNull public final LinearLayout nineOrBetter6;
    @NonNull public final LinearLayout nineOrBetter7;
    @NonNull public final LinearLayout nineOrBetter8;
    @NonNull public final LinearLayout nineOrBetter9;
    /**
     * Found through R.id.nine_or_betterAverage, which combines the underscored prefix with a
     * camelCase suffix, unlike every other summary id.
     */
    @NonNull public final TextView nineOrBetterAverage;
    /**
     * The pockets group has eleven LinearLayouts with ids equal to the field names, in the same
     * string order as the other groups.
     */
    @NonNull public final LinearLayout pockets1;
    @NonNull public final LinearLayout pockets10;
    @NonNull public final LinearLayout pockets11;
    @NonNull public final LinearLayout pockets2;
    @NonNull public final LinearLayout pockets3;
    @NonNull public final LinearLayout pockets4;
    @NonNull public final LinearLayout pockets5;
    @NonNull public final LinearLayout pockets6;
    @NonNull public final LinearLayout pockets7;
    @NonNull public final LinearLayout pockets8;
    @NonNull public final LinearLayout pockets9;
    /**
     * Summary TextView for the pockets group.
     */
    @NonNull public final TextView pocketsAverage;
    /**
     * The spare group has eleven LinearLayouts with ids equal to the field names.
     */
    @NonNull public final LinearLayout spare1;
    @NonNull public final LinearLayout spare10;
    @NonNull public final LinearLayout spare11;
    @NonNull public final LinearLayout spare2;
    @NonNull public final LinearLayout spare3;
    @NonNull public final LinearLayout spare4;
    @NonNull public final LinearLayout spare5;
    @NonNull public final LinearLayout spare6;
    @NonNull public final LinearLayout spare7;
    @NonNull public final LinearLayout spare8;
    @NonNull public final LinearLayout spare9;
    /**
     * Summary TextView for the spare group.
     */
    @NonNull public final TextView spareAverage;
    /**
     * The strike group has eleven LinearLayouts. It is the last group bind checks, so if the
     * layout lacks one of its views, every earlier lookup has already succeeded.
     */
    @NonNull public final LinearLayout strike1;
    @NonNull public final LinearLayout strike10;
    @NonNull public final LinearLayout strike11;
    @NonNull public final LinearLayout strike2;
    @NonNull public final LinearLayout strike3;
    @NonNull public final LinearLayout strike4;
    @NonNull public final LinearLayout strike5;
    @NonNull public final LinearLayout strike6;
    @NonNull public final LinearLayout strike7;
    @NonNull public final LinearLayout strike8;
    @NonNull public final LinearLayout strike9;
    /**
     * Last field. strikeAverage is also the final lookup in bind before the constructor is called.
     */
    @NonNull public final TextView strikeAverage;

    /**
     * Private, so a binding can only be made through bind, and that ensures every argument has
     * been checked as non-null. The 89 parameters are positional and many share the LinearLayout
     * type, so swapping two in a call still compiles while silently pointing fields at the wrong
     * views. The call in bind must keep exactly this order.
     */
    private ItemReportTableBinding(@NonNull LinearLayout rootView, @NonNull TextView average,
            @NonNull LinearLayout average1, @NonNull LinearLayout average10,
            @NonNull LinearLayout average11, @NonNull LinearLayout average2,
            @NonNull LinearLayout average3, @NonNull LinearLayout average4,
            @NonNull LinearLayout average5, @NonNull LinearLayout average6,
            @NonNull LinearLayout average7, @NonNull LinearLayout average8,
            @NonNull LinearLayout average9, @NonNull LinearLayout averageFirstRow,
            @NonNull TextView averageHeader, @NonNull LinearLayout averageTableHeader,
            @NonNull LinearLayout blockAverage, @NonNull LinearLayout carry1,
            @NonNull LinearLayout carry10, @NonNull LinearLayout carry11,
            @NonNull LinearLayout carry2, @NonNull LinearLayout carry3,
            @NonNull LinearLayout carry4, @NonNull LinearLayout carry5,
            @NonNull LinearLayout carry6, @NonNull LinearLayout carry7,
            @NonNull LinearLayout carry8, @NonNull LinearLayout carry9,
            @NonNull TextView carryAverage, @NonNull LinearLayout clean1,
            @NonNull LinearLayout clean10, @NonNull LinearLayout clean11,
            @NonNull LinearLayout clean2, @NonNull LinearLayout clean3,
            @NonNull LinearLayout clean4, @NonNull LinearLayout clean5,
            @NonNull LinearLayout clean6, @NonNull LinearLayout clean7,
            @NonNull LinearLayout clean8, @NonNull LinearLayout clean9,
            @NonNull TextView cleanAverage, @NonNull LinearLayout nineOrBetter1,
            @NonNull LinearLayout nineOrBetter10, @NonNull LinearLayout nineOrBetter11,
            @NonNull LinearLayout nineOrBetter2, @NonNull LinearLayout nineOrBetter3,
            @NonNull LinearLayout nineOrBetter4, @NonNull LinearLayout nineOrBetter5,
            @NonNull LinearLayout nineOrBetter6, @NonNull LinearLayout nineOrBetter7,
            @NonNull LinearLayout nineOrBetter8, @NonNull LinearLayout nineOrBetter9,
            @NonNull TextView nineOrBetterAverage, @NonNull LinearLayout pockets1,
            @NonNull LinearLayout pockets10, @NonNull LinearLayout pockets11,
            @NonNull LinearLayout pockets2, @NonNull LinearLayout pockets3,
            @NonNull LinearLayout pockets4, @NonNull LinearLayout pockets5,
            @NonNull LinearLayout pockets6, @NonNull LinearLayout pockets7,
            @NonNull LinearLayout pockets8, @NonNull LinearLayout pockets9,
            @NonNull TextView pocketsAverage, @NonNull LinearLayout spare1,
            @NonNull LinearLayout spare10, @NonNull LinearLayout spare11,
            @NonNull LinearLayout spare2, @NonNull LinearLayout spare3,
            @NonNull LinearLayout spare4, @NonNull LinearLayout spare5,
            @NonNull LinearLayout spare6, @NonNull LinearLayout spare7,
            @NonNull LinearLayout spare8, @NonNull LinearLayout spare9,
            @NonNull TextView spareAverage, @NonNull LinearLayout strike1,
            @NonNull LinearLayout strike10, @NonNull LinearLayout strike11,
            @NonNull LinearLayout strike2, @NonNull LinearLayout strike3,
            @NonNull LinearLayout strike4, @NonNull LinearLayout strike5,
            @NonNull LinearLayout strike6, @NonNull LinearLayout strike7,
            @NonNull LinearLayout strike8, @NonNull LinearLayout strike9,
            @NonNull TextView strikeAverage) {
        // Plain field assignments with no copying or checks. Non-nullness is guaranteed by bind
        // before this point and not tested again here.
        this.rootView = rootView;
        this.average = average;
        this.average1 = average1;
        this.average10 = average10;
        this.average11 = average11;
        this.average2 = average2;
        this.average3 = average3;
        this.average4 = average4;
        this.average5 = average5;
        this.average6 = average6;
        this.average7 = average7;
        this.average8 = average8;
        this.average9 = average9;
        this.averageFirstRow = averageFirstRow;
        this.averageHeader = averageHeader;
        this.averageTableHeader = averageTableHeader;
        this.blockAverage = blockAverage;
        this.carry1 = carry1;
        this.carry10 = carry10;
        this.carry11 = carry11;
        this.carry2 = carry2;
        this.carry3 = carry3;
        this.carry4 = carry4;
        this.carry5 = carry5;
        this.carry6 = carry6;
        this.carry7 = carry7;
        this.carry8 = carry8;
        this.carry9 = carry9;
        this.carryAverage = carryAverage;
        this.clean1 = clean1;
        this.clean10 = clean10;
        this.clean11 = clean11;
        this.clean2 = clean2;
        this.clean3 = clean3;
        this.clean4 = clean4;
        this.clean5 = clean5;
        this.clean6 = clean6;
        this.clean7 = clean7;
        this.clean8 = clean8;
        this.clean9 = clean9;
        this.cleanAverage = cleanAverage;
        this.nineOrBetter1 = nineOrBetter1;
        this.nineOrBetter10 = nineOrBetter10;
        this.nineOrBetter11 = nineOrBetter11;
        this.nineOrBetter2 = nineOrBetter2;
        this.nineOrBetter3 = nineOrBetter3;
        this.nineOrBetter4 = nineOrBetter4;
        this.nineOrBetter5 = nineOrBetter5;
        this.nineOrBetter6 = nineOrBetter6;
        this.nineOrBetter7 = nineOrBetter7;
        this.nineOrBetter8 = nineOrBetter8;
        this.nineOrBetter9 = nineOrBetter9;
        this.nineOrBetterAverage = nineOrBetterAverage;
        this.pockets1 = pockets1;
        this.pockets10 = pockets10;
        this.pockets11 = pockets11;
        this.pockets2 = pockets2;
        this.pockets3 = pockets3;
        this.pockets4 = pockets4;
        this.pockets5 = pockets5;
        this.pockets6 = pockets6;
        this.pockets7 = pockets7;
        this.pockets8 = pockets8;
        this.pockets9 = pockets9;
        this.pocketsAverage = pocketsAverage;
        this.spare1 = spare1;
        this.spare10 = spare10;
        this.spare11 = spare11;
        this.spare2 = spare2;
        this.spare3 = spare3;
        this.spare4 = spare4;
        this.spare5 = spare5;
        this.spare6 = spare6;
        this.spare7 = spare7;
        this.spare8 = spare8;
        this.spare9 = spare9;
        this.spareAverage = spareAverage;
        this.strike1 = strike1;
        this.strike10 = strike10;
        this.strike11 = strike11;
        this.strike2 = strike2;
        this.strike3 = strike3;
        this.strike4 = strike4;
        this.strike5 = strike5;
        this.strike6 = strike6;
        this.strike7 = strike7;
        this.strike8 = strike8;
        this.strike9 = strike9;
        this.strikeAverage = strikeAverage;
    }

    /**
     * Satisfies ViewBinding.getRoot with a LinearLayout return type, which is a covariant
     * override, so callers receive the narrower type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment. Because no parent is
     * given, the inflater has no container to build layout params for the layout's outer element.
     */
    @NonNull
    public static ItemReportTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
     * because it is dereferenced for addView.
     */
    @NonNull
    public static ItemReportTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root rather
        // than parent. bind needs that root, since it casts it to LinearLayout. Passing parent
        // still lets the inflater produce layout params suited to it.
        View root = inflater.inflate(R.layout.item_report_table, parent, false);
        // Attachment happens manually after inflation, which gives the same end result as
        // attaching during inflate while keeping root pointed at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so if a lookup fails, the view has already been added
        // to parent before the exception is thrown.
        return bind(root);
    }

    /**
     * Finds each required child of rootView by id in a fixed order and builds the binding once all
     * 88 are non-null. The work happens inside a labelled block so that one shared exit path can
     * report the missing view. rootView must be a LinearLayout, otherwise the cast at the end
     * throws ClassCastException.
     */
    @NonNull
    public static ItemReportTableBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its value survives a break. Each step writes the
        // id it is about to look up, so after a break it holds exactly the id that failed.
        int id;
        // Any null lookup breaks out of this block and skips the return. Control then reaches the
        // exception below, so the method either returns a complete binding or throws, and never
        // returns null.
        missingId: {
            id = R.id.average;
            // ViewBindings.findChildViewById looks only among rootView's children and returns null
            // when nothing matches, which the next line handles. The result is cast to the
            // declared local type, so a view of the wrong class fails with ClassCastException
            // rather than through the missing-id path.
            TextView average = ViewBindings.findChildViewById(rootView, id);
            if (average == null) {
                break missingId;
            }

            // The numbered lookups run in the same string order as the fields. For example, if
            // average10 is absent, id equals R.id.average10 at the break and average2 through
            // average9 are never checked.
            id = R.id.average1;
            LinearLayout average1 = ViewBindings.findChildViewById(rootView, id);
            if (average1 == null) {
                break missingId;
            }

            id = R.id.average10;
            LinearLayout average10 = ViewBindings.findChildViewById(rootView, id);
            if (average10 == null) {
                break missingId;
            }

            id = R.id.average11;
            LinearLayout average11 = ViewBindings.findChildViewById(rootView, id);
            if (average11 == null) {
                break missingId;
            }

            id = R.id.average2;
            LinearLayout average2 = ViewBindings.findChildViewById(rootView, id);
            if (average2 == null) {
                break missingId;
            }

            id = R.id.average3;
            LinearLayout average3 = ViewBindings.findChildViewById(rootView, id);
            if (average3 == null) {
                break missingId;
            }

            id = R.id.average4;
            LinearLayout average4 = ViewBindings.findChildViewById(rootView, id);
            if (average4 == null) {
                break missingId;
            }

            id = R.id.average5;
            LinearLayout average5 = ViewBindings.findChildViewById(rootView, id);
            if (average5 == null) {
                break missingId;
            }

            id = R.id.average6;
            LinearLayout average6 = ViewBindings.findChildViewById(rootView, id);
            if (average6 == null) {
                break missingId;
            }

            id = R.id.average7;
            LinearLayout average7 = ViewBindings.findChildViewById(rootView, id);
            if (average7 == null) {
                break missingId;
            }

            id = R.id.average8;
            LinearLayout average8 = ViewBindings.findChildViewById(rootView, id);
            if (average8 == null) {
                break missingId;
            }

            id = R.id.average9;
            LinearLayout average9 = ViewBindings.findChildViewById(rootView, id);
            if (average9 == null) {
                break missingId;
            }

            // These four non-numbered views are checked between the average and carry groups,
            // which matches their place in the field list.
            id = R.id.averageFirstRow;
            LinearLayout averageFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (averageFirstRow == null) {
                break missingId;
            }

            id = R.id.averageHeader;
            TextView averageHeader = ViewBindings.findChildViewById(rootView, id);
            if (averageHeader == null) {
                break missingId;
            }

            id = R.id.averageTableHeader;
            LinearLayout averageTableHeader = ViewBindings.findChildViewById(rootView, id);
            if (averageTableHeader == null) {
                break missingId;
            }

            id = R.id.blockAverage;
            LinearLayout blockAverage = ViewBindings.findChildViewById(rootView, id);
            if (blockAverage == null) {
                break missingId;
            }

            // Same pattern for the carry group. Reaching this point means every view in the
            // average group and the four header views were found.
            id = R.id.carry1;
            LinearLayout carry1 = ViewBindings.findChildViewById(rootView, id);
            if (carry1 == null) {
                break missingId;
            }

            id = R.id.carry10;
            LinearLayout carry10 = ViewBindings.findChildViewById(rootView, id);
            if (carry10 == null) {
                break missingId;
            }

            id = R.id.carry11;
            LinearLayout carry11 = ViewBindings.findChildViewById(rootView, id);
            if (carry11 == null) {
                break missingId;
            }

            id = R.id.carry2;
            LinearLayout carry2 = ViewBindings.findChildViewById(rootView, id);
            if (carry2 == null) {
                break missingId;
            }

            id = R.id.carry3;
            LinearLayout carry3 = ViewBindings.findChildViewById(rootView, id);
            if (carry3 == null) {
                break missingId;
            }

            id = R.id.carry4;
            LinearLayout carry4 = ViewBindings.findChildViewById(rootView, id);
            if (carry4 == null) {
                break missingId;
            }

            id = R.id.carry5;
            LinearLayout carry5 = ViewBindings.findChildViewById(rootView, id);
            if (carry5 == null) {
                break missingId;
            }

            id = R.id.carry6;
            LinearLayout carry6 = ViewBindings.findChildViewById(rootView, id);
            if (carry6 == null) {
                break missingId;
            }

            id = R.id.carry7;
            LinearLayout carry7 = ViewBindings.findChildViewById(rootView, id);
            if (carry7 == null) {
                break missingId;
            }

            id = R.id.carry8;
            LinearLayout carry8 = ViewBindings.findChildViewById(rootView, id);
            if (carry8 == null) {
                break missingId;
            }

            id = R.id.carry9;
            LinearLayout carry9 = ViewBindings.findChildViewById(rootView, id);
            if (carry9 == null) {
                break missingId;
            }

            // Each group's summary TextView is checked right after its ninth LinearLayout,
            // matching the field order.
            id = R.id.carryAverage;
            TextView carryAverage = ViewBindings.findChildViewById(rootView, id);
            if (carryAverage == null) {
                break missingId;
            }

            // Clean group lookups. Ids match the field names, so renaming a field without renaming
            // the layout id leaves this code referencing an R.id that no longer exists.
            id = R.id.clean1;
            LinearLayout clean1 = ViewBindings.findChildViewById(rootView, id);
            if (clean1 == null) {
                break missingId;
            }

            id = R.id.clean10;
            LinearLayout clean10 = ViewBindings.findChildViewById(rootView, id);
            if (clean10 == null) {
                break missingId;
            }

            id = R.id.clean11;
            LinearLayout clean11 = ViewBindings.findChildViewById(rootView, id);
            if (clean11 == null) {
                break missingId;
            }

            id = R.id.clean2;
            LinearLayout clean2 = ViewBindings.findChildViewById(rootView, id);
            if (clean2 == null) {
                break missingId;
            }

            id = R.id.clean3;
            LinearLayout clean3 = ViewBindings.findChildViewById(rootView, id);
            if (clean3 == null) {
                break missingId;
            }

            id = R.id.clean4;
            LinearLayout clean4 = ViewBindings.findChildViewById(rootView, id);
            if (clean4 == null) {
                break missingId;
            }

            id = R.id.clean5;
            LinearLayout clean5 = ViewBindings.findChildViewById(rootView, id);
            if (clean5 == null) {
                break missingId;
            }

            id = R.id.clean6;
            LinearLayout clean6 = ViewBindings.findChildViewById(rootView, id);
            if (clean6 == null) {
                break missingId;
            }

            id = R.id.clean7;
            LinearLayout clean7 = ViewBindings.findChildViewById(rootView, id);
            if (clean7 == null) {
                break missingId;
            }

            id = R.id.clean8;
            LinearLayout clean8 = ViewBindings.findChildViewById(rootView, id);
            if (clean8 == null) {
                break missingId;
            }

            id = R.id.clean9;
            LinearLayout clean9 = ViewBindings.findChildViewById(rootView, id);
            if (clean9 == null) {
                break missingId;
            }

            id = R.id.cleanAverage;
            TextView cleanAverage = ViewBindings.findChildViewById(rootView, id);
            if (cleanAverage == null) {
                break missingId;
            }

            // Here the ids use the underscored nine_or_better prefix while the locals use
            // camelCase. The R.id names must match the layout exactly for this code to compile.
            id = R.id.nine_or_better1;
            LinearLayout nineOrBetter1 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter1 == null) {
                break missingId;
            }

            id = R.id.nine_or_better10;
            LinearLayout nineOrBetter10 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter10 == null) {
                break missingId;
            }

            id = R.id.nine_or_better11;
            LinearLayout nineOrBetter11 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter11 == null) {
                break missingId;
            }

            id = R.id.nine_or_better2;
            LinearLayout nineOrBetter2 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter2 == null) {
                break missingId;
            }

            id = R.id.nine_or_better3;
            LinearLayout nineOrBetter3 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter3 == null) {
                break missingId;
            }

            id = R.id.nine_or_better4;
            LinearLayout nineOrBetter4 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter4 == null) {
                break missingId;
            }

            id = R.id.nine_or_better5;
            LinearLayout nineOrBetter5 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter5 == null) {
                break missingId;
            }

            id = R.id.nine_or_better6;
            LinearLayout nineOrBetter6 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter6 == null) {
                break missingId;
            }

            id = R.id.nine_or_better7;
            LinearLayout nineOrBetter7 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter7 == null) {
                break missingId;
            }

            id = R.id.nine_or_better8;
            LinearLayout nineOrBetter8 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter8 == null) {
                break missingId;
            }

            id = R.id.nine_or_better9;
            LinearLayout nineOrBetter9 = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetter9 == null) {
                break missingId;
            }

            // Mixed-style id, with an underscored prefix and an Average suffix. The lookup still
            // works the same way as the other summary views.
            id = R.id.nine_or_betterAverage;
            TextView nineOrBetterAverage = ViewBindings.findChildViewById(rootView, id);
            if (nineOrBetterAverage == null) {
                break missingId;
            }

            // Pockets group lookups, in the same 1, 10, 11, 2 ... 9 order.
            id = R.id.pockets1;
            LinearLayout pockets1 = ViewBindings.findChildViewById(rootView, id);
            if (pockets1 == null) {
                break missingId;
            }

            id = R.id.pockets10;
            LinearLayout pockets10 = ViewBindings.findChildViewById(rootView, id);
            if (pockets10 == null) {
                break missingId;
            }

            id = R.id.pockets11;
            LinearLayout pockets11 = ViewBindings.findChildViewById(rootView, id);
            if (pockets11 == null) {
                break missingId;
            }

            id = R.id.pockets2;
            LinearLayout pockets2 = ViewBindings.findChildViewById(rootView, id);
            if (pockets2 == null) {
                break missingId;
            }

            id = R.id.pockets3;
            LinearLayout pockets3 = ViewBindings.findChildViewById(rootView, id);
            if (pockets3 == null) {
                break missingId;
            }

            id = R.id.pockets4;
            LinearLayout pockets4 = ViewBindings.findChildViewById(rootView, id);
            if (pockets4 == null) {
                break missingId;
            }

            id = R.id.pockets5;
            LinearLayout pockets5 = ViewBindings.findChildViewById(rootView, id);
            if (pockets5 == null) {
                break missingId;
            }

            id = R.id.pockets6;
            LinearLayout pockets6 = ViewBindings.findChildViewById(rootView, id);
            if (pockets6 == null) {
                break missingId;
            }

            id = R.id.pockets7;
            LinearLayout pockets7 = ViewBindings.findChildViewById(rootView, id);
            if (pockets7 == null) {
                break missingId;
            }

            id = R.id.pockets8;
            LinearLayout pockets8 = ViewBindings.findChildViewById(rootView, id);
            if (pockets8 == null) {
                break missingId;
            }

            id = R.id.pockets9;
            LinearLayout pockets9 = ViewBindings.findChildViewById(rootView, id);
            if (pockets9 == null) {
                break missingId;
            }

            id = R.id.pocketsAverage;
            TextView pocketsAverage = ViewBindings.findChildViewById(rootView, id);
            if (pocketsAverage == null) {
                break missingId;
            }

            // Spare group lookups. A failure here stops the loop before any strike view is looked
            // up.
            id = R.id.spare1;
            LinearLayout spare1 = ViewBindings.findChildViewById(rootView, id);
            if (spare1 == null) {
                break missingId;
            }

            id = R.id.spare10;
            LinearLayout spare10 = ViewBindings.findChildViewById(rootView, id);
            if (spare10 == null) {
                break missingId;
            }

            id = R.id.spare11;
            LinearLayout spare11 = ViewBindings.findChildViewById(rootView, id);
            if (spare11 == null) {
                break missingId;
            }

            id = R.id.spare2;
            LinearLayout spare2 = ViewBindings.findChildViewById(rootView, id);
            if (spare2 == null) {
                break missingId;
            }

            id = R.id.spare3;
            LinearLayout spare3 = ViewBindings.findChildViewById(rootView, id);
            if (spare3 == null) {
                break missingId;
            }

            id = R.id.spare4;
            LinearLayout spare4 = ViewBindings.findChildViewById(rootView, id);
            if (spare4 == null) {
                break missingId;
            }

            id = R.id.spare5;
            LinearLayout spare5 = ViewBindings.findChildViewById(rootView, id);
            if (spare5 == null) {
                break missingId;
            }

            id = R.id.spare6;
            LinearLayout spare6 = ViewBindings.findChildViewById(rootView, id);
            if (spare6 == null) {
                break missingId;
            }

            id = R.id.spare7;
            LinearLayout spare7 = ViewBindings.findChildViewById(rootView, id);
            if (spare7 == null) {
                break missingId;
            }

            id = R.id.spare8;
            LinearLayout spare8 = ViewBindings.findChildViewById(rootView, id);
            if (spare8 == null) {
                break missingId;
            }

            id = R.id.spare9;
            LinearLayout spare9 = ViewBindings.findChildViewById(rootView, id);
            if (spare9 == null) {
                break missingId;
            }

            id = R.id.spareAverage;
            TextView spareAverage = ViewBindings.findChildViewById(rootView, id);
            if (spareAverage == null) {
                break missingId;
            }

            // Strike group lookups, the last group before the summary view and the constructor
            // call.
            id = R.id.strike1;
            LinearLayout strike1 = ViewBindings.findChildViewById(rootView, id);
            if (strike1 == null) {
                break missingId;
            }

            id = R.id.strike10;
            LinearLayout strike10 = ViewBindings.findChildViewById(rootView, id);
            if (strike10 == null) {
                break missingId;
            }

            id = R.id.strike11;
            LinearLayout strike11 = ViewBindings.findChildViewById(rootView, id);
            if (strike11 == null) {
                break missingId;
            }

            id = R.id.strike2;
            LinearLayout strike2 = ViewBindings.findChildViewById(rootView, id);
            if (strike2 == null) {
                break missingId;
            }

            id = R.id.strike3;
            LinearLayout strike3 = ViewBindings.findChildViewById(rootView, id);
            if (strike3 == null) {
                break missingId;
            }

            id = R.id.strike4;
            LinearLayout strike4 = ViewBindings.findChildViewById(rootView, id);
            if (strike4 == null) {
                break missingId;
            }

            id = R.id.strike5;
            LinearLayout strike5 = ViewBindings.findChildViewById(rootView, id);
            if (strike5 == null) {
                break missingId;
            }

            id = R.id.strike6;
            LinearLayout strike6 = ViewBindings.findChildViewById(rootView, id);
            if (strike6 == null) {
                break missingId;
            }

            id = R.id.strike7;
            LinearLayout strike7 = ViewBindings.findChildViewById(rootView, id);
            if (strike7 == null) {
                break missingId;
            }

            id = R.id.strike8;
            LinearLayout strike8 = ViewBindings.findChildViewById(rootView, id);
            if (strike8 == null) {
                break missingId;
            }

            id = R.id.strike9;
            LinearLayout strike9 = ViewBindings.findChildViewById(rootView, id);
            if (strike9 == null) {
                break missingId;
            }

            // Final check. If it passes, all 88 locals are non-null and the block runs to the
            // return.
            id = R.id.strikeAverage;
            TextView strikeAverage = ViewBindings.findChildViewById(rootView, id);
            if (strikeAverage == null) {
                break missingId;
            }

            // Reached only when no break occurred. The cast requires the root to be a
            // LinearLayout, and the argument list must match the constructor's parameter order one
            // to one.
            return new ItemReportTableBinding((LinearLayout) rootView, average, average1, average10, average11, average2,
                    average3, average4, average5, average6, average7, average8, average9, averageFirstRow,
                    averageHeader, averageTableHeader, blockAverage, carry1, carry10, carry11, carry2, carry3, carry4,
                    carry5, carry6, carry7, carry8, carry9, carryAverage, clean1, clean10, clean11, clean2, clean3,
                    clean4, clean5, clean6, clean7, clean8, clean9, cleanAverage, nineOrBetter1, nineOrBetter10,
                    nineOrBetter11, nineOrBetter2, nineOrBetter3, nineOrBetter4, nineOrBetter5, nineOrBetter6,
                    nineOrBetter7, nineOrBetter8, nineOrBetter9, nineOrBetterAverage, pockets1, pockets10, pockets11,
                    pockets2, pockets3, pockets4, pockets5, pockets6, pockets7, pockets8, pockets9, pocketsAverage,
                    spare1, spare10, spare11, spare2, spare3, spare4, spare5, spare6, spare7, spare8, spare9,
                    spareAverage, strike1, strike10, strike11, strike2, strike3, strike4, strike5, strike6, strike7,
                    strike8, strike9, strikeAverage);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into its full resource name, including type and entry. For
        // example, a missing strike3 produces a name ending in id/strike3.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the absent view so the mismatch between layout and binding can be
        // traced. Building the message requires the id to resolve, so getResourceName must be able
        // to find it in rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
