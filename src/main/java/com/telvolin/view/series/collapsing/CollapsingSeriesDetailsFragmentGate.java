/*
 * A holder variant whose fluent setters return this without changing any state. Container, replace
 * or add, back stack and builder information therefore keep the parent's values, and fire does
 * nothing. The static $Started is read through Started().
 */
package com.telvolin.view.series.collapsing;

import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

public class CollapsingSeriesDetailsFragmentGate extends CollapsingSeriesDetailsFragmentActionHolder{
    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }


    /**
     * Java keeps fields and methods in separate namespaces, so this flag can share the name of the
     * Started() method above.
     */
    public static boolean Started = true;

    public void fire() {
    }

    // region Overriden methods

        @Override
        public CollapsingSeriesDetailsFragmentGate container(int container) {
            return this;
        }

        @Override
        public CollapsingSeriesDetailsFragmentGate replace() {
            return this;
        }

        @Override
        public CollapsingSeriesDetailsFragmentGate add() {
            return this;
        }

        @Override
        public CollapsingSeriesDetailsFragmentGate addToBackStack() {
            return this;
        }

        @Override
        public CollapsingSeriesDetailsFragmentGate addToBackStack(String name) {
            return this;
        }

    @Override
    public CollapsingSeriesDetailsFragmentGate setInformation(boolean withServerRequest, ScorecardSearchBlockResult_ data) {
        return this;
    }

    // endregion
}
