/*
 * Builds a FramesView that inflates R.layout.item_frame_view into itself and then copies its child
 * views into the superclass fields. The constructor runs init_, which registers this object with
 * its own OnViewChangedNotifier, resolves three colors and calls initBackgrounds, all before any
 * layout exists. Inflation happens once, in onFinishInflate, which is reached either from the
 * framework after XML inflation or directly from build. The notifier then calls back onViewChanged
 * on this same object. That method fills several single view fields and fifteen ordered lists,
 * skipping ids it cannot find, and only then calls initializeViews and initializeListeners, so
 * both run against bound fields.
 */
package com.telvolin.widgets.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Final subclass that plays two roles at once: it is the HasViews source that view lookups go
 * through, and it is the OnViewChangedListener that receives them. The notifier therefore calls
 * back into the same instance it was given as the source, and all binding ends up in FramesView's
 * own fields.
 */
public final class FramesView_ extends FramesView implements HasViews, OnViewChangedListener {
    /**
     * Guards onFinishInflate so that the layout is inflated and the views bound at most once per
     * instance. It starts false and is only ever set to true, never reset, so a repeated call to
     * onFinishInflate cannot duplicate the children.
     */
    private boolean alreadyInflated_;

    /**
     * Per-instance notifier: after init_ it holds this object as its listener, and onFinishInflate
     * fires it with this as the HasViews source. It is final and created in the constructor, so it
     * exists before init_ registers anything on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_;

    /**
     * Constructor used when the view comes from XML, with attrs carrying the XML attributes. The
     * notifier must be created before init_ runs, because init_ hands onViewChangedNotifier_ to
     * replaceNotifier and registers on it. No layout is inflated here; the children appear only
     * when onFinishInflate runs.
     */
    public FramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be false when construction ends, so that the first onFinishInflate call inflates
        // the layout and binds the views.
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        this.init_();
    }

    /**
     * Creates the view from code instead of from XML. No XML inflater is involved in that case, so
     * nothing else would call onFinishInflate; build calls it directly so the returned view
     * already has its layout and bound fields. The result is typed as FramesView, so callers see
     * only the superclass API.
     */
    public static FramesView build(Context context, AttributeSet attrs) {
        FramesView_ instance = new FramesView_(context, attrs);
        // Inflates and binds right away. If the framework later calls onFinishInflate on this
        // instance, alreadyInflated_ is already true and the layout is not added a second time.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates item_frame_view into this view and then notifies listeners, which binds the fields
     * through onViewChanged. On a repeat call the flag skips both steps. super.onFinishInflate
     * runs on every call, and on the first call it runs after binding, so any FramesView override
     * of onFinishInflate already sees the fields set.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            // The flag is set before inflating, so a nested call made during inflation or
            // notification skips straight to the superclass instead of inflating again.
            alreadyInflated_ = true;
            // View.inflate with this as root attaches the inflated children to this view and
            // returns this view, so the return value needs no handling here.
            inflate(getContext(), R.layout.item_frame_view, this);
            // Triggers onViewChanged with this as the HasViews source. Because
            // internalFindViewById delegates to findViewById, every lookup searches the tree that
            // was just inflated under this view.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including repeats that skip inflation, so the superclass callback is
        // never dropped.
        super.onFinishInflate();
    }

    /**
     * Setup that runs inside the constructor, before any layout exists. It swaps
     * onViewChangedNotifier_ in as the current notifier so the registration below lands on this
     * instance's notifier, then puts the earlier notifier back afterwards. It also resolves three
     * colors from the context's resources and calls initBackgrounds. At that point onViewChanged
     * has not yet assigned any view field, so initBackgrounds must not depend on them.
     */
    private void init_() {
        // Keeps the notifier that was current before the swap so it can be put back at the end.
        // The swap here and the restore at the end bracket the registration and must stay paired.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this object on the notifier installed just above, so that notifyViewChanged in
        // onFinishInflate reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // ContextCompat.getColor resolves each color resource to a packed ARGB int for the current
        // context. The three results go into FramesView fields, where later code can read them.
        colorTransparent = ContextCompat.getColor(getContext(), R.color.colorTransparent);
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        // Called after the three colors are assigned, so it may read them, but before any child
        // view has been looked up.
        initBackgrounds();
        // Restores the notifier that was current before this constructor ran, so the swap does not
        // outlive the construction of this object.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup hook used by onViewChanged. The generic return type lets each caller assign the
     * result to whatever type it needs. A view of another type under one of the cast ids causes a
     * ClassCastException in onViewChanged. An id that is not in this view's tree yields null,
     * which the list-building code skips.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Only forwards to the superclass; what happens on attach is decided by FramesView and View.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Binds the inflated children to FramesView fields. Single views are assigned directly and may
     * end up null. Numbered views are first fetched into locals, and each non-null one is then
     * appended to its list in number order, so a missing id shortens the list and shifts the later
     * entries down. For example, if pinView3 were absent, pinsViews would hold 11 entries and
     * pinsViews.get(2) would be pinView4. The lists are assigned only after every lookup, and
     * initializeViews and initializeListeners run last.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // These seven row and section containers are stored as found, with no null check, so a
        // missing id leaves the matching field null rather than failing here.
        pinsRowContainer = hasViews.internalFindViewById(R.id.pinsRowContainer);
        throwsRowContainer = hasViews.internalFindViewById(R.id.throwsRowContainer);
        scoresRowContainer = hasViews.internalFindViewById(R.id.scoresRowContainer);
        speedRowContainer = hasViews.internalFindViewById(R.id.speedRowContainer);
        columnNumberRowContainer = hasViews.internalFindViewById(R.id.columnNumberRowContainer);
        expandContainer = hasViews.internalFindViewById(R.id.expandContainer);
        speedsContainer = hasViews.internalFindViewById(R.id.speedsContainer);
        // Each list is created empty and filled further down; none is bound to a field until the
        // end of this method. This first one takes column number containers 1 to 10, so with all
        // ten present index i holds columnNumber(i+1).
        ArrayList<View> viewRefList0 = new ArrayList<>();
        View columnNumber1 = hasViews.internalFindViewById(R.id.columnNumber1);
        View columnNumber2 = hasViews.internalFindViewById(R.id.columnNumber2);
        View columnNumber3 = hasViews.internalFindViewById(R.id.columnNumber3);
        View columnNumber4 = hasViews.internalFindViewById(R.id.columnNumber4);
        View columnNumber5 = hasViews.internalFindViewById(R.id.columnNumber5);
        View columnNumber6 = hasViews.internalFindViewById(R.id.columnNumber6);
        View columnNumber7 = hasViews.internalFindViewById(R.id.columnNumber7);
        View columnNumber8 = hasViews.internalFindViewById(R.id.columnNumber8);
        View columnNumber9 = hasViews.internalFindViewById(R.id.columnNumber9);
        View columnNumber10 = hasViews.internalFindViewById(R.id.columnNumber10);
        // Twelve pins containers, against ten column number containers. Indexes 0 to 9 can line up
        // between the two lists, but 10 and 11 exist only in the twelve-entry lists.
        ArrayList<View> viewRefList1 = new ArrayList<>();
        View pinsContainer1 = hasViews.internalFindViewById(R.id.pinsContainer1);
        View pinsContainer2 = hasViews.internalFindViewById(R.id.pinsContainer2);
        View pinsContainer3 = hasViews.internalFindViewById(R.id.pinsContainer3);
        View pinsContainer4 = hasViews.internalFindViewById(R.id.pinsContainer4);
        View pinsContainer5 = hasViews.internalFindViewById(R.id.pinsContainer5);
        View pinsContainer6 = hasViews.internalFindViewById(R.id.pinsContainer6);
        View pinsContainer7 = hasViews.internalFindViewById(R.id.pinsContainer7);
        View pinsContainer8 = hasViews.internalFindViewById(R.id.pinsContainer8);
        View pinsContainer9 = hasViews.internalFindViewById(R.id.pinsContainer9);
        View pinsContainer10 = hasViews.internalFindViewById(R.id.pinsContainer10);
        View pinsContainer11 = hasViews.internalFindViewById(R.id.pinsContainer11);
        View pinsContainer12 = hasViews.internalFindViewById(R.id.pinsContainer12);
        // PinView lookups. Each explicit cast throws ClassCastException if the layout gives one of
        // these ids to a view of another type.
        ArrayList<PinView> viewRefList2 = new ArrayList<>();
        PinView pinView1 = (PinView) hasViews.internalFindViewById(R.id.pinView1);
        PinView pinView2 = (PinView) hasViews.internalFindViewById(R.id.pinView2);
        PinView pinView3 = (PinView) hasViews.internalFindViewById(R.id.pinView3);
        PinView pinView4 = (PinView) hasViews.internalFindViewById(R.id.pinView4);
        PinView pinView5 = (PinView) hasViews.internalFindViewById(R.id.pinView5);
        PinView pinView6 = (PinView) hasViews.internalFindViewById(R.id.pinView6);
        PinView pinView7 = (PinView) hasViews.internalFindViewById(R.id.pinView7);
        PinView pinView8 = (PinView) hasViews.internalFindViewById(R.id.pinView8);
        PinView pinView9 = (PinView) hasViews.internalFindViewById(R.id.pinView9);
        PinView pinView10 = (PinView) hasViews.internalFindViewById(R.id.pinView10);
        PinView pinView11 = (PinView) hasViews.internalFindViewById(R.id.pinView11);
        PinView pinView12 = (PinView) hasViews.internalFindViewById(R.id.pinView12);
        // Twelve ImageView lookups by pinViewImage ids. This list is stored in manualEditedViews,
        // not in a field named after the ids.
        ArrayList<ImageView> viewRefList3 = new ArrayList<>();
        ImageView pinViewImage1 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage1);
        ImageView pinViewImage2 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage2);
        ImageView pinViewImage3 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage3);
        ImageView pinViewImage4 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage4);
        ImageView pinViewImage5 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage5);
        ImageView pinViewImage6 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage6);
        ImageView pinViewImage7 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage7);
        ImageView pinViewImage8 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage8);
        ImageView pinViewImage9 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage9);
        ImageView pinViewImage10 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage10);
        ImageView pinViewImage11 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage11);
        ImageView pinViewImage12 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage12);
        // Twelve throw containers, numbered 1 to 12 like the pins containers.
        ArrayList<View> viewRefList4 = new ArrayList<>();
        View throwContainer1 = hasViews.internalFindViewById(R.id.throwContainer1);
        View throwContainer2 = hasViews.internalFindViewById(R.id.throwContainer2);
        View throwContainer3 = hasViews.internalFindViewById(R.id.throwContainer3);
        View throwContainer4 = hasViews.internalFindViewById(R.id.throwContainer4);
        View throwContainer5 = hasViews.internalFindViewById(R.id.throwContainer5);
        View throwContainer6 = hasViews.internalFindViewById(R.id.throwContainer6);
        View throwContainer7 = hasViews.internalFindViewById(R.id.throwContainer7);
        View throwContainer8 = hasViews.internalFindViewById(R.id.throwContainer8);
        View throwContainer9 = hasViews.internalFindViewById(R.id.throwContainer9);
        View throwContainer10 = hasViews.internalFindViewById(R.id.throwContainer10);
        View throwContainer11 = hasViews.internalFindViewById(R.id.throwContainer11);
        View throwContainer12 = hasViews.internalFindViewById(R.id.throwContainer12);
        // Twelve strike containers, also numbered 1 to 12.
        ArrayList<View> viewRefList5 = new ArrayList<>();
        View strikeContainer1 = hasViews.internalFindViewById(R.id.strikeContainer1);
        View strikeContainer2 = hasViews.internalFindViewById(R.id.strikeContainer2);
        View strikeContainer3 = hasViews.internalFindViewById(R.id.strikeContainer3);
        View strikeContainer4 = hasViews.internalFindViewById(R.id.strikeContainer4);
        View strikeContainer5 = hasViews.internalFindViewById(R.id.strikeContainer5);
        View strikeContainer6 = hasViews.internalFindViewById(R.id.strikeContainer6);
        View strikeContainer7 = hasViews.internalFindViewById(R.id.strikeContainer7);
        View strikeContainer8 = hasViews.internalFindViewById(R.id.strikeContainer8);
        View strikeContainer9 = hasViews.internalFindViewById(R.id.strikeContainer9);
        View strikeContainer10 = hasViews.internalFindViewById(R.id.strikeContainer10);
        View strikeContainer11 = hasViews.internalFindViewById(R.id.strikeContainer11);
        View strikeContainer12 = hasViews.internalFindViewById(R.id.strikeContainer12);
        // Twelve points containers; the first and second text values inside them are gathered into
        // two separate lists below.
        ArrayList<View> viewRefList6 = new ArrayList<>();
        View pointsContainer1 = hasViews.internalFindViewById(R.id.pointsContainer1);
        View pointsContainer2 = hasViews.internalFindViewById(R.id.pointsContainer2);
        View pointsContainer3 = hasViews.internalFindViewById(R.id.pointsContainer3);
        View pointsContainer4 = hasViews.internalFindViewById(R.id.pointsContainer4);
        View pointsContainer5 = hasViews.internalFindViewById(R.id.pointsContainer5);
        View pointsContainer6 = hasViews.internalFindViewById(R.id.pointsContainer6);
        View pointsContainer7 = hasViews.internalFindViewById(R.id.pointsContainer7);
        View pointsContainer8 = hasViews.internalFindViewById(R.id.pointsContainer8);
        View pointsContainer9 = hasViews.internalFindViewById(R.id.pointsContainer9);
        View pointsContainer10 = hasViews.internalFindViewById(R.id.pointsContainer10);
        View pointsContainer11 = hasViews.internalFindViewById(R.id.pointsContainer11);
        View pointsContainer12 = hasViews.internalFindViewById(R.id.pointsContainer12);
        // First-value texts are looked up for all twelve points containers.
        ArrayList<TextView> viewRefList7 = new ArrayList<>();
        TextView pointsContainer1First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_first);
        TextView pointsContainer2First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_first);
        TextView pointsContainer3First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_first);
        TextView pointsContainer4First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_first);
        TextView pointsContainer5First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_first);
        TextView pointsContainer6First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_first);
        TextView pointsContainer7First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_first);
        TextView pointsContainer8First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_first);
        TextView pointsContainer9First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_first);
        TextView pointsContainer10First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer10_first);
        TextView pointsContainer11First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer11_first);
        TextView pointsContainer12First = (TextView) hasViews.internalFindViewById(R.id.pointsContainer12_first);
        // Second-value texts are looked up only for containers 1 to 9. With every id present this
        // list has nine entries while pointsFirstValues has twelve, so index i pairs the two
        // values of the same container only for i from 0 to 8.
        ArrayList<TextView> viewRefList8 = new ArrayList<>();
        TextView pointsContainer1Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_second);
        TextView pointsContainer2Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_second);
        TextView pointsContainer3Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_second);
        TextView pointsContainer4Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_second);
        TextView pointsContainer5Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_second);
        TextView pointsContainer6Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_second);
        TextView pointsContainer7Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_second);
        TextView pointsContainer8Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_second);
        TextView pointsContainer9Second = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_second);
        // Twelve spares containers.
        ArrayList<View> viewRefList9 = new ArrayList<>();
        View sparesContainer1 = hasViews.internalFindViewById(R.id.sparesContainer1);
        View sparesContainer2 = hasViews.internalFindViewById(R.id.sparesContainer2);
        View sparesContainer3 = hasViews.internalFindViewById(R.id.sparesContainer3);
        View sparesContainer4 = hasViews.internalFindViewById(R.id.sparesContainer4);
        View sparesContainer5 = hasViews.internalFindViewById(R.id.sparesContainer5);
        View sparesContainer6 = hasViews.internalFindViewById(R.id.sparesContainer6);
        View sparesContainer7 = hasViews.internalFindViewById(R.id.sparesContainer7);
        View sparesContainer8 = hasViews.internalFindViewById(R.id.sparesContainer8);
        View sparesContainer9 = hasViews.internalFindViewById(R.id.sparesContainer9);
        View sparesContainer10 = hasViews.internalFindViewById(R.id.sparesContainer10);
        View sparesContainer11 = hasViews.internalFindViewById(R.id.sparesContainer11);
        View sparesContainer12 = hasViews.internalFindViewById(R.id.sparesContainer12);
        // As with the second points values, only nine spares value texts are looked up, for
        // containers 1 to 9, against twelve spares containers. sparesValues.get(i) matches
        // sparesContainers.get(i) only while no id is missing and i is at most 8.
        ArrayList<TextView> viewRefList10 = new ArrayList<>();
        TextView sparesContainer1Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer1_value);
        TextView sparesContainer2Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer2_value);
        TextView sparesContainer3Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer3_value);
        TextView sparesContainer4Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer4_value);
        TextView sparesContainer5Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer5_value);
        TextView sparesContainer6Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer6_value);
        TextView sparesContainer7Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer7_value);
        TextView sparesContainer8Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer8_value);
        TextView sparesContainer9Value = (TextView) hasViews.internalFindViewById(R.id.sparesContainer9_value);
        // Score containers, score texts and column number texts each run from 1 to 10, the same
        // range as the ten column number containers.
        ArrayList<View> viewRefList11 = new ArrayList<>();
        View scoreContainer1 = hasViews.internalFindViewById(R.id.scoreContainer1);
        View scoreContainer2 = hasViews.internalFindViewById(R.id.scoreContainer2);
        View scoreContainer3 = hasViews.internalFindViewById(R.id.scoreContainer3);
        View scoreContainer4 = hasViews.internalFindViewById(R.id.scoreContainer4);
        View scoreContainer5 = hasViews.internalFindViewById(R.id.scoreContainer5);
        View scoreContainer6 = hasViews.internalFindViewById(R.id.scoreContainer6);
        View scoreContainer7 = hasViews.internalFindViewById(R.id.scoreContainer7);
        View scoreContainer8 = hasViews.internalFindViewById(R.id.scoreContainer8);
        View scoreContainer9 = hasViews.internalFindViewById(R.id.scoreContainer9);
        View scoreContainer10 = hasViews.internalFindViewById(R.id.scoreContainer10);
        // Score texts 1 to 10, one per score container.
        ArrayList<TextView> viewRefList12 = new ArrayList<>();
        TextView scoreText1 = (TextView) hasViews.internalFindViewById(R.id.scoreText1);
        TextView scoreText2 = (TextView) hasViews.internalFindViewById(R.id.scoreText2);
        TextView scoreText3 = (TextView) hasViews.internalFindViewById(R.id.scoreText3);
        TextView scoreText4 = (TextView) hasViews.internalFindViewById(R.id.scoreText4);
        TextView scoreText5 = (TextView) hasViews.internalFindViewById(R.id.scoreText5);
        TextView scoreText6 = (TextView) hasViews.internalFindViewById(R.id.scoreText6);
        TextView scoreText7 = (TextView) hasViews.internalFindViewById(R.id.scoreText7);
        TextView scoreText8 = (TextView) hasViews.internalFindViewById(R.id.scoreText8);
        TextView scoreText9 = (TextView) hasViews.internalFindViewById(R.id.scoreText9);
        TextView scoreText10 = (TextView) hasViews.internalFindViewById(R.id.scoreText10);
        // Number texts 1 to 10; this list is stored in textColumnNumber.
        ArrayList<TextView> viewRefList13 = new ArrayList<>();
        TextView textNumber1 = (TextView) hasViews.internalFindViewById(R.id.textNumber1);
        TextView textNumber2 = (TextView) hasViews.internalFindViewById(R.id.textNumber2);
        TextView textNumber3 = (TextView) hasViews.internalFindViewById(R.id.textNumber3);
        TextView textNumber4 = (TextView) hasViews.internalFindViewById(R.id.textNumber4);
        TextView textNumber5 = (TextView) hasViews.internalFindViewById(R.id.textNumber5);
        TextView textNumber6 = (TextView) hasViews.internalFindViewById(R.id.textNumber6);
        TextView textNumber7 = (TextView) hasViews.internalFindViewById(R.id.textNumber7);
        TextView textNumber8 = (TextView) hasViews.internalFindViewById(R.id.textNumber8);
        TextView textNumber9 = (TextView) hasViews.internalFindViewById(R.id.textNumber9);
        TextView textNumber10 = (TextView) hasViews.internalFindViewById(R.id.textNumber10);
        // Twelve SpeedGradientView lookups, cast in the same way as the PinView lookups above.
        ArrayList<SpeedGradientView> viewRefList14 = new ArrayList<>();
        SpeedGradientView speed1 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed1);
        SpeedGradientView speed2 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed2);
        SpeedGradientView speed3 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed3);
        SpeedGradientView speed4 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed4);
        SpeedGradientView speed5 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed5);
        SpeedGradientView speed6 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed6);
        SpeedGradientView speed7 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed7);
        SpeedGradientView speed8 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed8);
        SpeedGradientView speed9 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed9);
        SpeedGradientView speed10 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed10);
        SpeedGradientView speed11 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed11);
        SpeedGradientView speed12 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed12);
        // From here on each found view is appended in number order. Because of the null checks, no
        // list ever holds a null element, but a list can be shorter than the numbering in the
        // layout suggests.
        if (columnNumber1 != null) {
            viewRefList0.add(columnNumber1);
        }
        if (columnNumber2 != null) {
            viewRefList0.add(columnNumber2);
        }
        if (columnNumber3 != null) {
            viewRefList0.add(columnNumber3);
        }
        if (columnNumber4 != null) {
            viewRefList0.add(columnNumber4);
        }
        if (columnNumber5 != null) {
            viewRefList0.add(columnNumber5);
        }
        if (columnNumber6 != null) {
            viewRefList0.add(columnNumber6);
        }
        if (columnNumber7 != null) {
            viewRefList0.add(columnNumber7);
        }
        if (columnNumber8 != null) {
            viewRefList0.add(columnNumber8);
        }
        if (columnNumber9 != null) {
            viewRefList0.add(columnNumber9);
        }
        if (columnNumber10 != null) {
            viewRefList0.add(columnNumber10);
        }
        // Pins containers 1 to 12, added with the same null check.
        if (pinsContainer1 != null) {
            viewRefList1.add(pinsContainer1);
        }
        if (pinsContainer2 != null) {
            viewRefList1.add(pinsContainer2);
        }
        if (pinsContainer3 != null) {
            viewRefList1.add(pinsContainer3);
        }
        if (pinsContainer4 != null) {
            viewRefList1.add(pinsContainer4);
        }
        if (pinsContainer5 != null) {
            viewRefList1.add(pinsContainer5);
        }
        if (pinsContainer6 != null) {
            viewRefList1.add(pinsContainer6);
        }
        if (pinsContainer7 != null) {
            viewRefList1.add(pinsContainer7);
        }
        if (pinsContainer8 != null) {
            viewRefList1.add(pinsContainer8);
        }
        if (pinsContainer9 != null) {
            viewRefList1.add(pinsContainer9);
        }
        if (pinsContainer10 != null) {
            viewRefList1.add(pinsContainer10);
        }
        if (pinsContainer11 != null) {
            viewRefList1.add(pinsContainer11);
        }
        if (pinsContainer12 != null) {
            viewRefList1.add(pinsContainer12);
        }
        // These checks decide the size of pinsViews: twelve found views give indexes 0 to 11, and
        // each missing one removes an index from the end and shifts the views after it down.
        if (pinView1 != null) {
            viewRefList2.add(pinView1);
        }
        if (pinView2 != null) {
            viewRefList2.add(pinView2);
        }
        if (pinView3 != null) {
            viewRefList2.add(pinView3);
        }
        if (pinView4 != null) {
            viewRefList2.add(pinView4);
        }
        if (pinView5 != null) {
            viewRefList2.add(pinView5);
        }
        if (pinView6 != null) {
            viewRefList2.add(pinView6);
        }
        if (pinView7 != null) {
            viewRefList2.add(pinView7);
        }
        if (pinView8 != null) {
            viewRefList2.add(pinView8);
        }
        if (pinView9 != null) {
            viewRefList2.add(pinView9);
        }
        if (pinView10 != null) {
            viewRefList2.add(pinView10);
        }
        if (pinView11 != null) {
            viewRefList2.add(pinView11);
        }
        if (pinView12 != null) {
            viewRefList2.add(pinView12);
        }
        // pinViewImage entries, collected for manualEditedViews.
        if (pinViewImage1 != null) {
            viewRefList3.add(pinViewImage1);
        }
        if (pinViewImage2 != null) {
            viewRefList3.add(pinViewImage2);
        }
        if (pinViewImage3 != null) {
            viewRefList3.add(pinViewImage3);
        }
        if (pinViewImage4 != null) {
            viewRefList3.add(pinViewImage4);
        }
        if (pinViewImage5 != null) {
            viewRefList3.add(pinViewImage5);
        }
        if (pinViewImage6 != null) {
            viewRefList3.add(pinViewImage6);
        }
        if (pinViewImage7 != null) {
            viewRefList3.add(pinViewImage7);
        }
        if (pinViewImage8 != null) {
            viewRefList3.add(pinViewImage8);
        }
        if (pinViewImage9 != null) {
            viewRefList3.add(pinViewImage9);
        }
        if (pinViewImage10 != null) {
            viewRefList3.add(pinViewImage10);
        }
        if (pinViewImage11 != null) {
            viewRefList3.add(pinViewImage11);
        }
        if (pinViewImage12 != null) {
            viewRefList3.add(pinViewImage12);
        }
        // Throw containers 1 to 12.
        if (throwContainer1 != null) {
            viewRefList4.add(throwContainer1);
        }
        if (throwContainer2 != null) {
            viewRefList4.add(throwContainer2);
        }
        if (throwContainer3 != null) {
            viewRefList4.add(throwContainer3);
        }
        if (throwContainer4 != null) {
            viewRefList4.add(throwContainer4);
        }
        if (throwContainer5 != null) {
            viewRefList4.add(throwContainer5);
        }
        if (throwContainer6 != null) {
            viewRefList4.add(throwContainer6);
        }
        if (throwContainer7 != null) {
            viewRefList4.add(throwContainer7);
        }
        if (throwContainer8 != null) {
            viewRefList4.add(throwContainer8);
        }
        if (throwContainer9 != null) {
            viewRefList4.add(throwContainer9);
        }
        if (throwContainer10 != null) {
            viewRefList4.add(throwContainer10);
        }
        if (throwContainer11 != null) {
            viewRefList4.add(throwContainer11);
        }
        if (throwContainer12 != null) {
            viewRefList4.add(throwContainer12);
        }
        // Strike containers 1 to 12.
        if (strikeContainer1 != null) {
            viewRefList5.add(strikeContainer1);
        }
        if (strikeContainer2 != null) {
            viewRefList5.add(strikeContainer2);
        }
        if (strikeContainer3 != null) {
            viewRefList5.add(strikeContainer3);
        }
        if (strikeContainer4 != null) {
            viewRefList5.add(strikeContainer4);
        }
        if (strikeContainer5 != null) {
            viewRefList5.add(strikeContainer5);
        }
        if (strikeContainer6 != null) {
            viewRefList5.add(strikeContainer6);
        }
        if (strikeContainer7 != null) {
            viewRefList5.add(strikeContainer7);
        }
        if (strikeContainer8 != null) {
            viewRefList5.add(strikeContainer8);
        }
        if (strikeContainer9 != null) {
            viewRefList5.add(strikeContainer9);
        }
        if (strikeContainer10 != null) {
            viewRefList5.add(strikeContainer10);
        }
        if (strikeContainer11 != null) {
            viewRefList5.add(strikeContainer11);
        }
        if (strikeContainer12 != null) {
            viewRefList5.add(strikeContainer12);
        }
        // Points containers 1 to 12.
        if (pointsContainer1 != null) {
            viewRefList6.add(pointsContainer1);
        }
        if (pointsContainer2 != null) {
            viewRefList6.add(pointsContainer2);
        }
        if (pointsContainer3 != null) {
            viewRefList6.add(pointsContainer3);
        }
        if (pointsContainer4 != null) {
            viewRefList6.add(pointsContainer4);
        }
        if (pointsContainer5 != null) {
            viewRefList6.add(pointsContainer5);
        }
        if (pointsContainer6 != null) {
            viewRefList6.add(pointsContainer6);
        }
        if (pointsContainer7 != null) {
            viewRefList6.add(pointsContainer7);
        }
        if (pointsContainer8 != null) {
            viewRefList6.add(pointsContainer8);
        }
        if (pointsContainer9 != null) {
            viewRefList6.add(pointsContainer9);
        }
        if (pointsContainer10 != null) {
            viewRefList6.add(pointsContainer10);
        }
        if (pointsContainer11 != null) {
            viewRefList6.add(pointsContainer11);
        }
        if (pointsContainer12 != null) {
            viewRefList6.add(pointsContainer12);
        }
        // First points values for containers 1 to 12.
        if (pointsContainer1First != null) {
            viewRefList7.add(pointsContainer1First);
        }
        if (pointsContainer2First != null) {
            viewRefList7.add(pointsContainer2First);
        }
        if (pointsContainer3First != null) {
            viewRefList7.add(pointsContainer3First);
        }
        if (pointsContainer4First != null) {
            viewRefList7.add(pointsContainer4First);
        }
        if (pointsContainer5First != null) {
            viewRefList7.add(pointsContainer5First);
        }
        if (pointsContainer6First != null) {
            viewRefList7.add(pointsContainer6First);
        }
        if (pointsContainer7First != null) {
            viewRefList7.add(pointsContainer7First);
        }
        if (pointsContainer8First != null) {
            viewRefList7.add(pointsContainer8First);
        }
        if (pointsContainer9First != null) {
            viewRefList7.add(pointsContainer9First);
        }
        if (pointsContainer10First != null) {
            viewRefList7.add(pointsContainer10First);
        }
        if (pointsContainer11First != null) {
            viewRefList7.add(pointsContainer11First);
        }
        if (pointsContainer12First != null) {
            viewRefList7.add(pointsContainer12First);
        }
        // Only nine second points values are added, stopping at container 9, while the first
        // values went up to 12.
        if (pointsContainer1Second != null) {
            viewRefList8.add(pointsContainer1Second);
        }
        if (pointsContainer2Second != null) {
            viewRefList8.add(pointsContainer2Second);
        }
        if (pointsContainer3Second != null) {
            viewRefList8.add(pointsContainer3Second);
        }
        if (pointsContainer4Second != null) {
            viewRefList8.add(pointsContainer4Second);
        }
        if (pointsContainer5Second != null) {
            viewRefList8.add(pointsContainer5Second);
        }
        if (pointsContainer6Second != null) {
            viewRefList8.add(pointsContainer6Second);
        }
        if (pointsContainer7Second != null) {
            viewRefList8.add(pointsContainer7Second);
        }
        if (pointsContainer8Second != null) {
            viewRefList8.add(pointsContainer8Second);
        }
        if (pointsContainer9Second != null) {
            viewRefList8.add(pointsContainer9Second);
        }
        // Spares containers 1 to 12.
        if (sparesContainer1 != null) {
            viewRefList9.add(sparesContainer1);
        }
        if (sparesContainer2 != null) {
            viewRefList9.add(sparesContainer2);
        }
        if (sparesContainer3 != null) {
            viewRefList9.add(sparesContainer3);
        }
        if (sparesContainer4 != null) {
            viewRefList9.add(sparesContainer4);
        }
        if (sparesContainer5 != null) {
            viewRefList9.add(sparesContainer5);
        }
        if (sparesContainer6 != null) {
            viewRefList9.add(sparesContainer6);
        }
        if (sparesContainer7 != null) {
            viewRefList9.add(sparesContainer7);
        }
        if (sparesContainer8 != null) {
            viewRefList9.add(sparesContainer8);
        }
        if (sparesContainer9 != null) {
            viewRefList9.add(sparesContainer9);
        }
        if (sparesContainer10 != null) {
            viewRefList9.add(sparesContainer10);
        }
        if (sparesContainer11 != null) {
            viewRefList9.add(sparesContainer11);
        }
        if (sparesContainer12 != null) {
            viewRefList9.add(sparesContainer12);
        }
        // Spares value texts, again only for containers 1 to 9.
        if (sparesContainer1Value != null) {
            viewRefList10.add(sparesContainer1Value);
        }
        if (sparesContainer2Value != null) {
            viewRefList10.add(sparesContainer2Value);
        }
        if (sparesContainer3Value != null) {
            viewRefList10.add(sparesContainer3Value);
        }
        if (sparesContainer4Value != null) {
            viewRefList10.add(sparesContainer4Value);
        }
        if (sparesContainer5Value != null) {
            viewRefList10.add(sparesContainer5Value);
        }
        if (sparesContainer6Value != null) {
            viewRefList10.add(sparesContainer6Value);
        }
        if (sparesContainer7Value != null) {
            viewRefList10.add(sparesContainer7Value);
        }
        if (sparesContainer8Value != null) {
            viewRefList10.add(sparesContainer8Value);
        }
        if (sparesContainer9Value != null) {
            viewRefList10.add(sparesContainer9Value);
        }
        // Score containers 1 to 10.
        if (scoreContainer1 != null) {
            viewRefList11.add(scoreContainer1);
        }
        if (scoreContainer2 != null) {
            viewRefList11.add(scoreContainer2);
        }
        if (scoreContainer3 != null) {
            viewRefList11.add(scoreContainer3);
        }
        if (scoreContainer4 != null) {
            viewRefList11.add(scoreContainer4);
        }
        if (scoreContainer5 != null) {
            viewRefList11.add(scoreContainer5);
        }
        if (scoreContainer6 != null) {
            viewRefList11.add(scoreContainer6);
        }
        if (scoreContainer7 != null) {
            viewRefList11.add(scoreContainer7);
        }
        if (scoreContainer8 != null) {
            viewRefList11.add(scoreContainer8);
        }
        if (scoreContainer9 != null) {
            viewRefList11.add(scoreContainer9);
        }
        if (scoreContainer10 != null) {
            viewRefList11.add(scoreContainer10);
        }
        // Score texts 1 to 10.
        if (scoreText1 != null) {
            viewRefList12.add(scoreText1);
        }
        if (scoreText2 != null) {
            viewRefList12.add(scoreText2);
        }
        if (scoreText3 != null) {
            viewRefList12.add(scoreText3);
        }
        if (scoreText4 != null) {
            viewRefList12.add(scoreText4);
        }
        if (scoreText5 != null) {
            viewRefList12.add(scoreText5);
        }
        if (scoreText6 != null) {
            viewRefList12.add(scoreText6);
        }
        if (scoreText7 != null) {
            viewRefList12.add(scoreText7);
        }
        if (scoreText8 != null) {
            viewRefList12.add(scoreText8);
        }
        if (scoreText9 != null) {
            viewRefList12.add(scoreText9);
        }
        if (scoreText10 != null) {
            viewRefList12.add(scoreText10);
        }
        // Number texts 1 to 10.
        if (textNumber1 != null) {
            viewRefList13.add(textNumber1);
        }
        if (textNumber2 != null) {
            viewRefList13.add(textNumber2);
        }
        if (textNumber3 != null) {
            viewRefList13.add(textNumber3);
        }
        if (textNumber4 != null) {
            viewRefList13.add(textNumber4);
        }
        if (textNumber5 != null) {
            viewRefList13.add(textNumber5);
        }
        if (textNumber6 != null) {
            viewRefList13.add(textNumber6);
        }
        if (textNumber7 != null) {
            viewRefList13.add(textNumber7);
        }
        if (textNumber8 != null) {
            viewRefList13.add(textNumber8);
        }
        if (textNumber9 != null) {
            viewRefList13.add(textNumber9);
        }
        if (textNumber10 != null) {
            viewRefList13.add(textNumber10);
        }
        // Speed views 1 to 12.
        if (speed1 != null) {
            viewRefList14.add(speed1);
        }
        if (speed2 != null) {
            viewRefList14.add(speed2);
        }
        if (speed3 != null) {
            viewRefList14.add(speed3);
        }
        if (speed4 != null) {
            viewRefList14.add(speed4);
        }
        if (speed5 != null) {
            viewRefList14.add(speed5);
        }
        if (speed6 != null) {
            viewRefList14.add(speed6);
        }
        if (speed7 != null) {
            viewRefList14.add(speed7);
        }
        if (speed8 != null) {
            viewRefList14.add(speed8);
        }
        if (speed9 != null) {
            viewRefList14.add(speed9);
        }
        if (speed10 != null) {
            viewRefList14.add(speed10);
        }
        if (speed11 != null) {
            viewRefList14.add(speed11);
        }
        if (speed12 != null) {
            viewRefList14.add(speed12);
        }

        // All fifteen lists are assigned only once they are complete, so each field goes straight
        // from its earlier value to a fully built list. The lists are stored as they are, so code
        // that changes a list through one of these fields changes the very list built here.
        columnNumberContainers = viewRefList0;
        pinsContainers = viewRefList1;
        pinsViews = viewRefList2;
        // Two lists land in fields whose names differ from their ids: the pinViewImage list
        // becomes manualEditedViews, and the textNumber list becomes textColumnNumber.
        manualEditedViews = viewRefList3;
        throwContainers = viewRefList4;
        strikeContainers = viewRefList5;
        pointsContainers = viewRefList6;
        pointsFirstValues = viewRefList7;
        pointsSecondValues = viewRefList8;
        sparesContainers = viewRefList9;
        sparesValues = viewRefList10;
        scoreContainers = viewRefList11;
        scoreTexts = viewRefList12;
        textColumnNumber = viewRefList13;
        speedGradientViews = viewRefList14;

        // Runs only after every field above has been assigned, so it can use both the single
        // containers and the lists. Moving it earlier would let it run against fields that are not
        // yet bound.
        initializeViews();
        // Runs after initializeViews, so any state that method sets up is already in place when
        // the listeners are attached.
        initializeListeners();
    }
}
