/*
 * Remembers the like-animation state of feed rows by index, so recycled LikeViews can be restored.
 * Views are mapped to indexes with registerViewIndex, and onAnimate records each reported state.
 * isAnimated returns the default for indexes never reported, and the recorded state otherwise.
 */
package com.telvolin.view.feed.list.widget;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnimationStateKeeper implements LikeView.OnAnimateListener{

    private Set<Integer> registeredFullGameViewIndexes = new HashSet<>();
    private Set<Integer> animatedViewsIndexes = new HashSet<>();
    private Map<LikeView, Integer> likeViewIndexes = new HashMap<>();
    private boolean animatedIsDefault;

    public void setAnimatedIsDefault(boolean animatedIsDefault){
        this.animatedIsDefault = animatedIsDefault;
    }

    public void registerViewIndex(LikeView likeView, int index){
        likeViewIndexes.put(likeView, index);
    }

    public boolean isAnimated(int index){
        // Example: with the default set to true, index 4 reads as animated until onAnimate reports
        // it; after a report of false it reads false.
        if(animatedIsDefault && !registeredFullGameViewIndexes.contains(index)){
            return true;
        } else {
            return animatedViewsIndexes.contains(index);
        }
    }

    @Override
    public void onAnimate(LikeView likeView, boolean animated) {
        // The view must be registered first; otherwise get returns null and unboxing it throws.
        int index = likeViewIndexes.get(likeView);
        if(animated){
            animatedViewsIndexes.add(index);
        } else {
            animatedViewsIndexes.remove(index);
        }
        registeredFullGameViewIndexes.add(index);
    }

}
