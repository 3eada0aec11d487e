/*
 * Extends FramesView with view binding built on the AndroidAnnotations view API. The constructor
 * resolves three colors, calls initBackgrounds() and registers the instance as a listener on its
 * own notifier. The first onFinishInflate() inflates R.layout.item_frame_view into this view and
 * fires that notifier, which calls back into onViewChanged(). That method looks up each row
 * container and each numbered cell by id and collects the cells into per-kind lists in ascending
 * id order. It then assigns the lists to inherited fields and calls initializeViews() and
 * initializeListeners(). Views created in code go through build(), which triggers the same
 * inflate-and-bind step, and the alreadyInflated_ flag limits that step to once per instance.
 */
package com.telvolin.widgets.frame.old;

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
 * Declared final, so it cannot be subclassed further. It is both the HasViews source that the
 * lookups read from and the OnViewChangedListener that receives the notification, so binding is a
 * round trip from this view back to itself.
 */
public final class FramesView_
        extends FramesView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate() so the layout is inflated and bound once. It starts false on each
     * new instance and nothing in this class sets it back to false.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier. init_() registers this view with it, and onFinishInflate() fires it,
     * which is how control reaches onViewChanged().
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FramesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init_() must run after super(context, attrs) so that getContext() returns the context,
        // which the color lookups inside init_() need. The child layout is not inflated yet at
        // this point; that happens later in onFinishInflate().
        init_();
    }

    /**
     * Creates the view from code and returns it typed as the base FramesView, so callers see only
     * the superclass API.
     */
    public static FramesView build(Context context, AttributeSet attrs) {
        FramesView_ instance = new FramesView_(context, attrs);
        // The framework calls onFinishInflate() only when a view is inflated from XML, not when it
        // is constructed directly. The call is made here so that the child layout is inflated and
        // onViewChanged() assigns the list and container fields; without it this class would never
        // assign them.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates the layout only once, even if this is called repeatedly.
     */
    @Override
    public void onFinishInflate() {
        // On a repeat call the whole block is skipped, so the children are not inflated a second
        // time and onViewChanged() does not rebind. super.onFinishInflate() still runs on every
        // call.
        if (!alreadyInflated_) {
            // The flag is set before inflating, so any call that re-enters onFinishInflate()
            // during inflation or notification already sees it as true and skips the block.
            alreadyInflated_ = true;
            // View.inflate with this as the root attaches the layout's children directly under
            // this view. That is why findViewById on this view can reach every cell id used in
            // onViewChanged().
            inflate(getContext(), R.layout.item_frame_view, this);
            // This calls onViewChanged(this) on the registered listeners. It must come after
            // inflate(), because the id lookups there only find views that are already children of
            // this view.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after the binding block, so whatever the superclass does here happens after the
        // fields have been assigned on the first call.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current static one and keeps the notifier it
        // replaced. The registration on the next line therefore goes to onViewChangedNotifier_ and
        // not to a notifier that belongs to an enclosing view under construction.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this view with whichever notifier is current, which at this point is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // ContextCompat.getColor resolves each color resource to an ARGB int through the view's
        // context. All three colors are assigned before initBackgrounds() is called, so the color
        // fields are already set when it runs.
        colorTransparent = ContextCompat.getColor(getContext(), R.color.colorTransparent);
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        // Called from the constructor before any child views exist, since inflation only happens
        // later in onFinishInflate().
        initBackgrounds();
        // Restores the previous notifier, so views built later register with it rather than with
        // this view's notifier. Without this, onViewChangedNotifier_ would remain the current
        // static notifier after the constructor returns.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Implements HasViews for onViewChanged(). findViewById searches this view and its descendants
     * and returns null when no view has the id, and the null checks below rely on that. The
     * generic return type is an unchecked cast, so a wrong T fails only where the result is used.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Runs once per instance, from onFinishInflate(), with hasViews being this view. It works in
     * three phases. First it looks up every id. Then it drops the lookups that returned null while
     * keeping ascending id order. Finally it publishes the lists to the inherited fields before
     * calling initializeViews() and initializeListeners().
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The seven containers are stored as they are found, so a field is null if the layout
        // lacks that id. Casting null to ViewGroup does not throw, but a non-null view that is not
        // a ViewGroup throws ClassCastException here.
        pinsRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.pinsRowContainer);
        throwsRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.throwsRowContainer);
        scoresRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.scoresRowContainer);
        speedRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.speedRowContainer);
        columnNumberRowContainer = (ViewGroup) hasViews.internalFindViewById(R.id.columnNumberRowContainer);
        expandContainer = (ViewGroup) hasViews.internalFindViewById(R.id.expandContainer);
        speedsContainer = (ViewGroup) hasViews.internalFindViewById(R.id.speedsContainer);
        // Column-number cells use ids 1 to 10, so this list holds at most 10 views.
        ArrayList<View> columnNumberViews = new ArrayList<>();
        View view_1 = hasViews.internalFindViewById(R.id.columnNumber1);
        View view_2 = hasViews.internalFindViewById(R.id.columnNumber2);
        View view_3 = hasViews.internalFindViewById(R.id.columnNumber3);
        View view_4 = hasViews.internalFindViewById(R.id.columnNumber4);
        View view_5 = hasViews.internalFindViewById(R.id.columnNumber5);
        View view_6 = hasViews.internalFindViewById(R.id.columnNumber6);
        View view_7 = hasViews.internalFindViewById(R.id.columnNumber7);
        View view_8 = hasViews.internalFindViewById(R.id.columnNumber8);
        View view_9 = hasViews.internalFindViewById(R.id.columnNumber9);
        View view_10 = hasViews.internalFindViewById(R.id.columnNumber10);
        // Pin containers, pin views and pin images each use ids 1 to 12, giving at most 12 entries
        // per list.
        ArrayList<View> pinsContainerViews = new ArrayList<>();
        View pinsview_1 = hasViews.internalFindViewById(R.id.pinsContainer1);
        View pinsview_2 = hasViews.internalFindViewById(R.id.pinsContainer2);
        View pinsview_3 = hasViews.internalFindViewById(R.id.pinsContainer3);
        View pinsview_4 = hasViews.internalFindViewById(R.id.pinsContainer4);
        View pinsview_5 = hasViews.internalFindViewById(R.id.pinsContainer5);
        View pinsview_6 = hasViews.internalFindViewById(R.id.pinsContainer6);
        View pinsview_7 = hasViews.internalFindViewById(R.id.pinsContainer7);
        View pinsview_8 = hasViews.internalFindViewById(R.id.pinsContainer8);
        View pinsview_9 = hasViews.internalFindViewById(R.id.pinsContainer9);
        View pinsview_10 = hasViews.internalFindViewById(R.id.pinsContainer10);
        View pinsview_11 = hasViews.internalFindViewById(R.id.pinsContainer11);
        View pinsview_12 = hasViews.internalFindViewById(R.id.pinsContainer12);
        ArrayList<PinView> pinViews = new ArrayList<>();
        // These casts throw ClassCastException if the layout puts a view of another type under
        // these ids. An absent id gives null, which is filtered out later.
        PinView pinView_1 = (PinView) hasViews.internalFindViewById(R.id.pinView1);
        PinView pinView_2 = (PinView) hasViews.internalFindViewById(R.id.pinView2);
        PinView pinView_3 = (PinView) hasViews.internalFindViewById(R.id.pinView3);
        PinView pinView_4 = (PinView) hasViews.internalFindViewById(R.id.pinView4);
        PinView pinView_5 = (PinView) hasViews.internalFindViewById(R.id.pinView5);
        PinView pinView_6 = (PinView) hasViews.internalFindViewById(R.id.pinView6);
        PinView pinView_7 = (PinView) hasViews.internalFindViewById(R.id.pinView7);
        PinView pinView_8 = (PinView) hasViews.internalFindViewById(R.id.pinView8);
        PinView pinView_9 = (PinView) hasViews.internalFindViewById(R.id.pinView9);
        PinView pinView_10 = (PinView) hasViews.internalFindViewById(R.id.pinView10);
        PinView pinView_11 = (PinView) hasViews.internalFindViewById(R.id.pinView11);
        PinView pinView_12 = (PinView) hasViews.internalFindViewById(R.id.pinView12);
        // These image views end up in the manualEditedViews field. They are index-aligned with
        // pinViews only when every id in both groups is present.
        ArrayList<ImageView> pinViewImages = new ArrayList<>();
        ImageView pinImageView_1 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage1);
        ImageView pinImageView_2 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage2);
        ImageView pinImageView_3 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage3);
        ImageView pinImageView_4 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage4);
        ImageView pinImageView_5 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage5);
        ImageView pinImageView_6 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage6);
        ImageView pinImageView_7 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage7);
        ImageView pinImageView_8 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage8);
        ImageView pinImageView_9 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage9);
        ImageView pinImageView_10 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage10);
        ImageView pinImageView_11 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage11);
        ImageView pinImageView_12 = (ImageView) hasViews.internalFindViewById(R.id.pinViewImage12);
        // Throw, strike and points containers each use ids 1 to 12.
        ArrayList<View> throwContainerViews = new ArrayList<>();
        View containerView_1 = hasViews.internalFindViewById(R.id.throwContainer1);
        View containerView_2 = hasViews.internalFindViewById(R.id.throwContainer2);
        View containerView_3 = hasViews.internalFindViewById(R.id.throwContainer3);
        View containerView_4 = hasViews.internalFindViewById(R.id.throwContainer4);
        View containerView_5 = hasViews.internalFindViewById(R.id.throwContainer5);
        View containerView_6 = hasViews.internalFindViewById(R.id.throwContainer6);
        View containerView_7 = hasViews.internalFindViewById(R.id.throwContainer7);
        View containerView_8 = hasViews.internalFindViewById(R.id.throwContainer8);
        View containerView_9 = hasViews.internalFindViewById(R.id.throwContainer9);
        View containerView_10 = hasViews.internalFindViewById(R.id.throwContainer10);
        View containerView_11 = hasViews.internalFindViewById(R.id.throwContainer11);
        View containerView_12 = hasViews.internalFindViewById(R.id.throwContainer12);
        ArrayList<View> strikesContainerViews = new ArrayList<>();
        View strikeContainerView_1 = hasViews.internalFindViewById(R.id.strikeContainer1);
        View strikeContainerView_2 = hasViews.internalFindViewById(R.id.strikeContainer2);
        View strikeContainerView_3 = hasViews.internalFindViewById(R.id.strikeContainer3);
        View strikeContainerView_4 = hasViews.internalFindViewById(R.id.strikeContainer4);
        View strikeContainerView_5 = hasViews.internalFindViewById(R.id.strikeContainer5);
        View strikeContainerView_6 = hasViews.internalFindViewById(R.id.strikeContainer6);
        View strikeContainerView_7 = hasViews.internalFindViewById(R.id.strikeContainer7);
        View strikeContainerView_8 = hasViews.internalFindViewById(R.id.strikeContainer8);
        View strikeContainerView_9 = hasViews.internalFindViewById(R.id.strikeContainer9);
        View strikeContainerView_10 = hasViews.internalFindViewById(R.id.strikeContainer10);
        View strikeContainerView_11 = hasViews.internalFindViewById(R.id.strikeContainer11);
        View strikeContainerView_12 = hasViews.internalFindViewById(R.id.strikeContainer12);
        ArrayList<View> pointsContainersView = new ArrayList<>();
        View pointContainerView_1 = hasViews.internalFindViewById(R.id.pointsContainer1);
        View pointContainerView_2 = hasViews.internalFindViewById(R.id.pointsContainer2);
        View pointContainerView_3 = hasViews.internalFindViewById(R.id.pointsContainer3);
        View pointContainerView_4 = hasViews.internalFindViewById(R.id.pointsContainer4);
        View pointContainerView_5 = hasViews.internalFindViewById(R.id.pointsContainer5);
        View pointContainerView_6 = hasViews.internalFindViewById(R.id.pointsContainer6);
        View pointContainerView_7 = hasViews.internalFindViewById(R.id.pointsContainer7);
        View pointContainerView_8 = hasViews.internalFindViewById(R.id.pointsContainer8);
        View pointContainerView_9 = hasViews.internalFindViewById(R.id.pointsContainer9);
        View pointContainerView_10 = hasViews.internalFindViewById(R.id.pointsContainer10);
        View pointContainerView_11 = hasViews.internalFindViewById(R.id.pointsContainer11);
        View pointContainerView_12 = hasViews.internalFindViewById(R.id.pointsContainer12);
        // First point values have 12 ids, while second point values below have only 9. With all
        // ids present, index i of each list holds the view numbered i+1.
        ArrayList<TextView> pointsFirstViews = new ArrayList<>();
        TextView pointFirstView_1 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_first);
        TextView pointFirstView_2 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_first);
        TextView pointFirstView_3 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_first);
        TextView pointFirstView_4 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_first);
        TextView pointFirstView_5 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_first);
        TextView pointFirstView_6 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_first);
        TextView pointFirstView_7 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_first);
        TextView pointFirstView_8 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_first);
        TextView pointFirstView_9 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_first);
        TextView pointFirstView_10 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer10_first);
        TextView pointFirstView_11 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer11_first);
        TextView pointFirstView_12 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer12_first);
        ArrayList<TextView> pointsSecondViews = new ArrayList<>();
        TextView pointSecondView_1 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer1_second);
        TextView pointSecondView_2 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer2_second);
        TextView pointSecondView_3 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer3_second);
        TextView pointSecondView_4 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer4_second);
        TextView pointSecondView_5 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer5_second);
        TextView pointSecondView_6 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer6_second);
        TextView pointSecondView_7 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer7_second);
        TextView pointSecondView_8 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer8_second);
        TextView pointSecondView_9 = (TextView) hasViews.internalFindViewById(R.id.pointsContainer9_second);
        // Spare containers have 12 ids but spare values only 9, the same 12-to-9 split as the
        // point views above.
        ArrayList<View> spareContainersViews = new ArrayList<>();
        View spareContainerView_1 = hasViews.internalFindViewById(R.id.sparesContainer1);
        View spareContainerView_2 = hasViews.internalFindViewById(R.id.sparesContainer2);
        View spareContainerView_3 = hasViews.internalFindViewById(R.id.sparesContainer3);
        View spareContainerView_4 = hasViews.internalFindViewById(R.id.sparesContainer4);
        View spareContainerView_5 = hasViews.internalFindViewById(R.id.sparesContainer5);
        View spareContainerView_6 = hasViews.internalFindViewById(R.id.sparesContainer6);
        View spareContainerView_7 = hasViews.internalFindViewById(R.id.sparesContainer7);
        View spareContainerView_8 = hasViews.internalFindViewById(R.id.sparesContainer8);
        View spareContainerView_9 = hasViews.internalFindViewById(R.id.sparesContainer9);
        View spareContainerView_10 = hasViews.internalFindViewById(R.id.sparesContainer10);
        View spareContainerView_11 = hasViews.internalFindViewById(R.id.sparesContainer11);
        View spareContainerView_12 = hasViews.internalFindViewById(R.id.sparesContainer12);
        ArrayList<TextView> spareValuesView = new ArrayList<>();
        TextView spareValueView_1 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer1_value);
        TextView spareValueView_2 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer2_value);
        TextView spareValueView_3 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer3_value);
        TextView spareValueView_4 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer4_value);
        TextView spareValueView_5 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer5_value);
        TextView spareValueView_6 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer6_value);
        TextView spareValueView_7 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer7_value);
        TextView spareValueView_8 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer8_value);
        TextView spareValueView_9 = (TextView) hasViews.internalFindViewById(R.id.sparesContainer9_value);
        // Score containers, score texts and number texts each use ids 1 to 10, the same count as
        // the column-number cells.
        ArrayList<View> scoreContainerViews = new ArrayList<>();
        View scoreContainerView_1 = hasViews.internalFindViewById(R.id.scoreContainer1);
        View scoreContainerView_2 = hasViews.internalFindViewById(R.id.scoreContainer2);
        View scoreContainerView_3 = hasViews.internalFindViewById(R.id.scoreContainer3);
        View scoreContainerView_4 = hasViews.internalFindViewById(R.id.scoreContainer4);
        View scoreContainerView_5 = hasViews.internalFindViewById(R.id.scoreContainer5);
        View scoreContainerView_6 = hasViews.internalFindViewById(R.id.scoreContainer6);
        View scoreContainerView_7 = hasViews.internalFindViewById(R.id.scoreContainer7);
        View scoreContainerView_8 = hasViews.internalFindViewById(R.id.scoreContainer8);
        View scoreContainerView_9 = hasViews.internalFindViewById(R.id.scoreContainer9);
        View scoreContainerView_10 = hasViews.internalFindViewById(R.id.scoreContainer10);
        ArrayList<TextView> scoreValueView = new ArrayList<>();
        TextView scoreValueView_1 = (TextView) hasViews.internalFindViewById(R.id.scoreText1);
        TextView scoreValueView_2 = (TextView) hasViews.internalFindViewById(R.id.scoreText2);
        TextView scoreValueView_3 = (TextView) hasViews.internalFindViewById(R.id.scoreText3);
        TextView scoreValueView_4 = (TextView) hasViews.internalFindViewById(R.id.scoreText4);
        TextView scoreValueView_5 = (TextView) hasViews.internalFindViewById(R.id.scoreText5);
        TextView scoreValueView_6 = (TextView) hasViews.internalFindViewById(R.id.scoreText6);
        TextView scoreValueView_7 = (TextView) hasViews.internalFindViewById(R.id.scoreText7);
        TextView scoreValueView_8 = (TextView) hasViews.internalFindViewById(R.id.scoreText8);
        TextView scoreValueView_9 = (TextView) hasViews.internalFindViewById(R.id.scoreText9);
        TextView scoreValueView_10 = (TextView) hasViews.internalFindViewById(R.id.scoreText10);
        ArrayList<TextView> textColumnNumberViews = new ArrayList<>();
        TextView textColumnNumberView_1 = (TextView) hasViews.internalFindViewById(R.id.textNumber1);
        TextView textColumnNumberView_2 = (TextView) hasViews.internalFindViewById(R.id.textNumber2);
        TextView textColumnNumberView_3 = (TextView) hasViews.internalFindViewById(R.id.textNumber3);
        TextView textColumnNumberView_4 = (TextView) hasViews.internalFindViewById(R.id.textNumber4);
        TextView textColumnNumberView_5 = (TextView) hasViews.internalFindViewById(R.id.textNumber5);
        TextView textColumnNumberView_6 = (TextView) hasViews.internalFindViewById(R.id.textNumber6);
        TextView textColumnNumberView_7 = (TextView) hasViews.internalFindViewById(R.id.textNumber7);
        TextView textColumnNumberView_8 = (TextView) hasViews.internalFindViewById(R.id.textNumber8);
        TextView textColumnNumberView_9 = (TextView) hasViews.internalFindViewById(R.id.textNumber9);
        TextView textColumnNumberView_10 = (TextView) hasViews.internalFindViewById(R.id.textNumber10);
        // Speed views use ids 1 to 12 and are cast to SpeedGradientView here, so the list is
        // handed over already typed.
        ArrayList<SpeedGradientView> speedViews = new ArrayList<>();

        SpeedGradientView speed_1 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed1);
        SpeedGradientView speed_2 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed2);
        SpeedGradientView speed_3 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed3);
        SpeedGradientView speed_4 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed4);
        SpeedGradientView speed_5 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed5);
        SpeedGradientView speed_6 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed6);
        SpeedGradientView speed_7 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed7);
        SpeedGradientView speed_8 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed8);
        SpeedGradientView speed_9 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed9);
        SpeedGradientView speed_10 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed10);
        SpeedGradientView speed_11 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed11);
        SpeedGradientView speed_12 = (SpeedGradientView) hasViews.internalFindViewById(R.id.speed12);

        // Each group is filtered in ascending id order, and a view is added only when its lookup
        // returned non-null, so no list contains null entries. A gap shifts the later items down.
        // For example, if columnNumber3 is absent, columnNumber4 becomes index 2 and the list has
        // 9 entries instead of 10.
        if (view_1 != null) {
            columnNumberViews.add(view_1);
        }
        if (view_2 != null) {
            columnNumberViews.add(view_2);
        }
        if (view_3 != null) {
            columnNumberViews.add(view_3);
        }
        if (view_4 != null) {
            columnNumberViews.add(view_4);
        }
        if (view_5 != null) {
            columnNumberViews.add(view_5);
        }
        if (view_6 != null) {
            columnNumberViews.add(view_6);
        }
        if (view_7 != null) {
            columnNumberViews.add(view_7);
        }
        if (view_8 != null) {
            columnNumberViews.add(view_8);
        }
        if (view_9 != null) {
            columnNumberViews.add(view_9);
        }
        if (view_10 != null) {
            columnNumberViews.add(view_10);
        }
        // A list index equals the cell number minus one only when every id from 1 to 12 is
        // present. Example: with all ids present, index 0 is pinsContainer1 and index 11 is
        // pinsContainer12.
        if (pinsview_1 != null) {
            pinsContainerViews.add(pinsview_1);
        }
        if (pinsview_2 != null) {
            pinsContainerViews.add(pinsview_2);
        }
        if (pinsview_3 != null) {
            pinsContainerViews.add(pinsview_3);
        }
        if (pinsview_4 != null) {
            pinsContainerViews.add(pinsview_4);
        }
        if (pinsview_5 != null) {
            pinsContainerViews.add(pinsview_5);
        }
        if (pinsview_6 != null) {
            pinsContainerViews.add(pinsview_6);
        }
        if (pinsview_7 != null) {
            pinsContainerViews.add(pinsview_7);
        }
        if (pinsview_8 != null) {
            pinsContainerViews.add(pinsview_8);
        }
        if (pinsview_9 != null) {
            pinsContainerViews.add(pinsview_9);
        }
        if (pinsview_10 != null) {
            pinsContainerViews.add(pinsview_10);
        }
        if (pinsview_11 != null) {
            pinsContainerViews.add(pinsview_11);
        }
        if (pinsview_12 != null) {
            pinsContainerViews.add(pinsview_12);
        }
        // pinViews is filtered on its own, so an absent pin container or pin image does not remove
        // the PinView with the same number.
        if (pinView_1 != null) {
            pinViews.add(pinView_1);
        }
        if (pinView_2 != null) {
            pinViews.add(pinView_2);
        }
        if (pinView_3 != null) {
            pinViews.add(pinView_3);
        }
        if (pinView_4 != null) {
            pinViews.add(pinView_4);
        }
        if (pinView_5 != null) {
            pinViews.add(pinView_5);
        }
        if (pinView_6 != null) {
            pinViews.add(pinView_6);
        }
        if (pinView_7 != null) {
            pinViews.add(pinView_7);
        }
        if (pinView_8 != null) {
            pinViews.add(pinView_8);
        }
        if (pinView_9 != null) {
            pinViews.add(pinView_9);
        }
        if (pinView_10 != null) {
            pinViews.add(pinView_10);
        }
        if (pinView_11 != null) {
            pinViews.add(pinView_11);
        }
        if (pinView_12 != null) {
            pinViews.add(pinView_12);
        }
        // Filtered apart from pinViews, so the two lists can differ in length. If pinViewImage5
        // alone is absent, pinViews keeps 12 entries while this list has 11, and from index 4 on
        // each image sits one place earlier than its PinView.
        if (pinImageView_1 != null) {
            pinViewImages.add(pinImageView_1);
        }
        if (pinImageView_2 != null) {
            pinViewImages.add(pinImageView_2);
        }
        if (pinImageView_3 != null) {
            pinViewImages.add(pinImageView_3);
        }
        if (pinImageView_4 != null) {
            pinViewImages.add(pinImageView_4);
        }
        if (pinImageView_5 != null) {
            pinViewImages.add(pinImageView_5);
        }
        if (pinImageView_6 != null) {
            pinViewImages.add(pinImageView_6);
        }
        if (pinImageView_7 != null) {
            pinViewImages.add(pinImageView_7);
        }
        if (pinImageView_8 != null) {
            pinViewImages.add(pinImageView_8);
        }
        if (pinImageView_9 != null) {
            pinViewImages.add(pinImageView_9);
        }
        if (pinImageView_10 != null) {
            pinViewImages.add(pinImageView_10);
        }
        if (pinImageView_11 != null) {
            pinViewImages.add(pinImageView_11);
        }
        if (pinImageView_12 != null) {
            pinViewImages.add(pinImageView_12);
        }
        // Throw containers hold up to 12 entries in id order, and their indexes are independent of
        // the strike and points lists that follow.
        if (containerView_1 != null) {
            throwContainerViews.add(containerView_1);
        }
        if (containerView_2 != null) {
            throwContainerViews.add(containerView_2);
        }
        if (containerView_3 != null) {
            throwContainerViews.add(containerView_3);
        }
        if (containerView_4 != null) {
            throwContainerViews.add(containerView_4);
        }
        if (containerView_5 != null) {
            throwContainerViews.add(containerView_5);
        }
        if (containerView_6 != null) {
            throwContainerViews.add(containerView_6);
        }
        if (containerView_7 != null) {
            throwContainerViews.add(containerView_7);
        }
        if (containerView_8 != null) {
            throwContainerViews.add(containerView_8);
        }
        if (containerView_9 != null) {
            throwContainerViews.add(containerView_9);
        }
        if (containerView_10 != null) {
            throwContainerViews.add(containerView_10);
        }
        if (containerView_11 != null) {
            throwContainerViews.add(containerView_11);
        }
        if (containerView_12 != null) {
            throwContainerViews.add(containerView_12);
        }
        // With all ids present, strikesContainerViews.get(0) is strikeContainer1 and get(11) is
        // strikeContainer12.
        if (strikeContainerView_1 != null) {
            strikesContainerViews.add(strikeContainerView_1);
        }
        if (strikeContainerView_2 != null) {
            strikesContainerViews.add(strikeContainerView_2);
        }
        if (strikeContainerView_3 != null) {
            strikesContainerViews.add(strikeContainerView_3);
        }
        if (strikeContainerView_4 != null) {
            strikesContainerViews.add(strikeContainerView_4);
        }
        if (strikeContainerView_5 != null) {
            strikesContainerViews.add(strikeContainerView_5);
        }
        if (strikeContainerView_6 != null) {
            strikesContainerViews.add(strikeContainerView_6);
        }
        if (strikeContainerView_7 != null) {
            strikesContainerViews.add(strikeContainerView_7);
        }
        if (strikeContainerView_8 != null) {
            strikesContainerViews.add(strikeContainerView_8);
        }
        if (strikeContainerView_9 != null) {
            strikesContainerViews.add(strikeContainerView_9);
        }
        if (strikeContainerView_10 != null) {
            strikesContainerViews.add(strikeContainerView_10);
        }
        if (strikeContainerView_11 != null) {
            strikesContainerViews.add(strikeContainerView_11);
        }
        if (strikeContainerView_12 != null) {
            strikesContainerViews.add(strikeContainerView_12);
        }
        // Points containers follow the same rule: up to 12 entries, no nulls, ascending id order.
        if (pointContainerView_1 != null) {
            pointsContainersView.add(pointContainerView_1);
        }
        if (pointContainerView_2 != null) {
            pointsContainersView.add(pointContainerView_2);
        }
        if (pointContainerView_3 != null) {
            pointsContainersView.add(pointContainerView_3);
        }
        if (pointContainerView_4 != null) {
            pointsContainersView.add(pointContainerView_4);
        }
        if (pointContainerView_5 != null) {
            pointsContainersView.add(pointContainerView_5);
        }
        if (pointContainerView_6 != null) {
            pointsContainersView.add(pointContainerView_6);
        }
        if (pointContainerView_7 != null) {
            pointsContainersView.add(pointContainerView_7);
        }
        if (pointContainerView_8 != null) {
            pointsContainersView.add(pointContainerView_8);
        }
        if (pointContainerView_9 != null) {
            pointsContainersView.add(pointContainerView_9);
        }
        if (pointContainerView_10 != null) {
            pointsContainersView.add(pointContainerView_10);
        }
        if (pointContainerView_11 != null) {
            pointsContainersView.add(pointContainerView_11);
        }
        if (pointContainerView_12 != null) {
            pointsContainersView.add(pointContainerView_12);
        }
        // Twelve first-value text views are checked, one per points container id.
        if (pointFirstView_1 != null) {
            pointsFirstViews.add(pointFirstView_1);
        }
        if (pointFirstView_2 != null) {
            pointsFirstViews.add(pointFirstView_2);
        }
        if (pointFirstView_3 != null) {
            pointsFirstViews.add(pointFirstView_3);
        }
        if (pointFirstView_4 != null) {
            pointsFirstViews.add(pointFirstView_4);
        }
        if (pointFirstView_5 != null) {
            pointsFirstViews.add(pointFirstView_5);
        }
        if (pointFirstView_6 != null) {
            pointsFirstViews.add(pointFirstView_6);
        }
        if (pointFirstView_7 != null) {
            pointsFirstViews.add(pointFirstView_7);
        }
        if (pointFirstView_8 != null) {
            pointsFirstViews.add(pointFirstView_8);
        }
        if (pointFirstView_9 != null) {
            pointsFirstViews.add(pointFirstView_9);
        }
        if (pointFirstView_10 != null) {
            pointsFirstViews.add(pointFirstView_10);
        }
        if (pointFirstView_11 != null) {
            pointsFirstViews.add(pointFirstView_11);
        }
        if (pointFirstView_12 != null) {
            pointsFirstViews.add(pointFirstView_12);
        }
        // Only nine second-value views are checked, matching the nine lookups above, so this list
        // never exceeds 9 entries even when all 12 points containers exist.
        if (pointSecondView_1 != null) {
            pointsSecondViews.add(pointSecondView_1);
        }
        if (pointSecondView_2 != null) {
            pointsSecondViews.add(pointSecondView_2);
        }
        if (pointSecondView_3 != null) {
            pointsSecondViews.add(pointSecondView_3);
        }
        if (pointSecondView_4 != null) {
            pointsSecondViews.add(pointSecondView_4);
        }
        if (pointSecondView_5 != null) {
            pointsSecondViews.add(pointSecondView_5);
        }
        if (pointSecondView_6 != null) {
            pointsSecondViews.add(pointSecondView_6);
        }
        if (pointSecondView_7 != null) {
            pointsSecondViews.add(pointSecondView_7);
        }
        if (pointSecondView_8 != null) {
            pointsSecondViews.add(pointSecondView_8);
        }
        if (pointSecondView_9 != null) {
            pointsSecondViews.add(pointSecondView_9);
        }
        // Spare containers hold up to 12 entries in id order.
        if (spareContainerView_1 != null) {
            spareContainersViews.add(spareContainerView_1);
        }
        if (spareContainerView_2 != null) {
            spareContainersViews.add(spareContainerView_2);
        }
        if (spareContainerView_3 != null) {
            spareContainersViews.add(spareContainerView_3);
        }
        if (spareContainerView_4 != null) {
            spareContainersViews.add(spareContainerView_4);
        }
        if (spareContainerView_5 != null) {
            spareContainersViews.add(spareContainerView_5);
        }
        if (spareContainerView_6 != null) {
            spareContainersViews.add(spareContainerView_6);
        }
        if (spareContainerView_7 != null) {
            spareContainersViews.add(spareContainerView_7);
        }
        if (spareContainerView_8 != null) {
            spareContainersViews.add(spareContainerView_8);
        }
        if (spareContainerView_9 != null) {
            spareContainersViews.add(spareContainerView_9);
        }
        if (spareContainerView_10 != null) {
            spareContainersViews.add(spareContainerView_10);
        }
        if (spareContainerView_11 != null) {
            spareContainersViews.add(spareContainerView_11);
        }
        if (spareContainerView_12 != null) {
            spareContainersViews.add(spareContainerView_12);
        }
        // Spare values hold at most 9 entries, like the second point values.
        if (spareValueView_1 != null) {
            spareValuesView.add(spareValueView_1);
        }
        if (spareValueView_2 != null) {
            spareValuesView.add(spareValueView_2);
        }
        if (spareValueView_3 != null) {
            spareValuesView.add(spareValueView_3);
        }
        if (spareValueView_4 != null) {
            spareValuesView.add(spareValueView_4);
        }
        if (spareValueView_5 != null) {
            spareValuesView.add(spareValueView_5);
        }
        if (spareValueView_6 != null) {
            spareValuesView.add(spareValueView_6);
        }
        if (spareValueView_7 != null) {
            spareValuesView.add(spareValueView_7);
        }
        if (spareValueView_8 != null) {
            spareValuesView.add(spareValueView_8);
        }
        if (spareValueView_9 != null) {
            spareValuesView.add(spareValueView_9);
        }
        // Score containers hold up to 10 entries. A gap here shifts indexes independently of the
        // score texts below.
        if (scoreContainerView_1 != null) {
            scoreContainerViews.add(scoreContainerView_1);
        }
        if (scoreContainerView_2 != null) {
            scoreContainerViews.add(scoreContainerView_2);
        }
        if (scoreContainerView_3 != null) {
            scoreContainerViews.add(scoreContainerView_3);
        }
        if (scoreContainerView_4 != null) {
            scoreContainerViews.add(scoreContainerView_4);
        }
        if (scoreContainerView_5 != null) {
            scoreContainerViews.add(scoreContainerView_5);
        }
        if (scoreContainerView_6 != null) {
            scoreContainerViews.add(scoreContainerView_6);
        }
        if (scoreContainerView_7 != null) {
            scoreContainerViews.add(scoreContainerView_7);
        }
        if (scoreContainerView_8 != null) {
            scoreContainerViews.add(scoreContainerView_8);
        }
        if (scoreContainerView_9 != null) {
            scoreContainerViews.add(scoreContainerView_9);
        }
        if (scoreContainerView_10 != null) {
            scoreContainerViews.add(scoreContainerView_10);
        }
        // Score texts are filtered apart from their containers, so the two lists line up by index
        // only when all ten ids exist in both.
        if (scoreValueView_1 != null) {
            scoreValueView.add(scoreValueView_1);
        }
        if (scoreValueView_2 != null) {
            scoreValueView.add(scoreValueView_2);
        }
        if (scoreValueView_3 != null) {
            scoreValueView.add(scoreValueView_3);
        }
        if (scoreValueView_4 != null) {
            scoreValueView.add(scoreValueView_4);
        }
        if (scoreValueView_5 != null) {
            scoreValueView.add(scoreValueView_5);
        }
        if (scoreValueView_6 != null) {
            scoreValueView.add(scoreValueView_6);
        }
        if (scoreValueView_7 != null) {
            scoreValueView.add(scoreValueView_7);
        }
        if (scoreValueView_8 != null) {
            scoreValueView.add(scoreValueView_8);
        }
        if (scoreValueView_9 != null) {
            scoreValueView.add(scoreValueView_9);
        }
        if (scoreValueView_10 != null) {
            scoreValueView.add(scoreValueView_10);
        }
        // Number texts hold up to 10 entries, in id order, separate from the column-number
        // containers.
        if (textColumnNumberView_1 != null) {
            textColumnNumberViews.add(textColumnNumberView_1);
        }
        if (textColumnNumberView_2 != null) {
            textColumnNumberViews.add(textColumnNumberView_2);
        }
        if (textColumnNumberView_3 != null) {
            textColumnNumberViews.add(textColumnNumberView_3);
        }
        if (textColumnNumberView_4 != null) {
            textColumnNumberViews.add(textColumnNumberView_4);
        }
        if (textColumnNumberView_5 != null) {
            textColumnNumberViews.add(textColumnNumberView_5);
        }
        if (textColumnNumberView_6 != null) {
            textColumnNumberViews.add(textColumnNumberView_6);
        }
        if (textColumnNumberView_7 != null) {
            textColumnNumberViews.add(textColumnNumberView_7);
        }
        if (textColumnNumberView_8 != null) {
            textColumnNumberViews.add(textColumnNumberView_8);
        }
        if (textColumnNumberView_9 != null) {
            textColumnNumberViews.add(textColumnNumberView_9);
        }
        if (textColumnNumberView_10 != null) {
            textColumnNumberViews.add(textColumnNumberView_10);
        }
        // Speed views hold up to 12 entries. As with the other groups, a null lookup is skipped
        // and later views move down one index.
        if (speed_1 != null) {
            speedViews.add(speed_1);
        }
        if (speed_2 != null) {
            speedViews.add(speed_2);
        }
        if (speed_3 != null) {
            speedViews.add(speed_3);
        }
        if (speed_4 != null) {
            speedViews.add(speed_4);
        }
        if  (speed_5 != null) {
            speedViews.add(speed_5);
        }
        if (speed_6 != null) {
            speedViews.add(speed_6);
        }
        if (speed_7 != null) {
            speedViews.add(speed_7);
        }
        if (speed_8 != null) {
            speedViews.add(speed_8);
        }
        if (speed_9 != null) {
            speedViews.add(speed_9);
        }
        if (speed_10 != null) {
            speedViews.add(speed_10);
        }
        if (speed_11 != null) {
            speedViews.add(speed_11);
        }
        if (speed_12 != null) {
            speedViews.add(speed_12);
        }


        // Each local list is assigned directly to the inherited field, so the field and the list
        // built above are the same object. Every call builds fresh lists, but the flag in
        // onFinishInflate() means this happens once per instance.
        columnNumberContainers = columnNumberViews;
        pinsContainers = pinsContainerViews;
        pinsViews = pinViews;
        // The pin image views are stored under manualEditedViews, not under a field named after
        // pinViewImage.
        manualEditedViews = pinViewImages;
        throwContainers = throwContainerViews;
        strikeContainers = strikesContainerViews;
        pointsContainers = pointsContainersView;
        pointsFirstValues = pointsFirstViews;
        // pointsSecondValues and sparesValues hold at most 9 entries, while their container lists
        // hold up to 12.
        pointsSecondValues = pointsSecondViews;
        sparesContainers = spareContainersViews;
        sparesValues = spareValuesView;
        scoreContainers = scoreContainerViews;
        scoreTexts = scoreValueView;
        textColumnNumber = textColumnNumberViews;
        // This is the last assignment, so every list field is set before either initializer below
        // runs.
        speedGradientViews = speedViews;

        // initializeViews() runs only after every field above has been assigned, so it sees all
        // lists and containers from this binding. Moving it above the assignments would let it run
        // before this method sets those fields.
        initializeViews();
        // Listeners are set up last, after initializeViews() has run on the bound fields.
        initializeListeners();
    }
}
