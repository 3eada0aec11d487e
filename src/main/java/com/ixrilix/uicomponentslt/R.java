package com.ixrilix.uicomponentslt;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int borderWidth = 0x7f040098;
        public static final int circularPercentMode = 0x7f040132;
        public static final int cornerRadius = 0x7f0401c3;
        public static final int fillColor = 0x7f0402a9;
        public static final int flipBackgroundVertically = 0x7f0402b7;
        public static final int innerCircleColor = 0x7f040341;
        public static final int label = 0x7f040374;
        public static final int layoutCornerRadius = 0x7f040381;
        public static final int maxValue = 0x7f04044e;
        public static final int percent = 0x7f0404e5;
        public static final int progressBarColor = 0x7f04050a;
        public static final int showDecimals = 0x7f040595;
        public static final int textColor = 0x7f04065b;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int box_background = 0x7f080170;
        public static final int circle_green_background = 0x7f080199;
        public static final int circle_purple_background = 0x7f08019b;
        public static final int rounded_tip_progress_bar_background = 0x7f0805fa;
    }

    public static final class font {
        private font() {
        }

        public static final int sfmono = 0x7f090018;
        public static final int sfprodisplay_medium = 0x7f09001f;
        public static final int sfprodisplay_regular = 0x7f090020;
    }

    public static final class id {
        private id() {
        }

        public static final int circle = 0x7f0a022b;
        public static final int label = 0x7f0a0589;
        public static final int moreStats = 0x7f0a069d;
        public static final int myStats = 0x7f0a06bd;
        public static final int percentSymbol = 0x7f0a077b;
        public static final int percentSymbolBig = 0x7f0a077c;
        public static final int value = 0x7f0a0c52;
    }

    public static final class layout {
        private layout() {
        }

        public static final int circular_percent = 0x7f0d008e;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircularPercent = {
                0x7f040132, 0x7f040374, 0x7f0404e5
        };
        public static final int CircularPercent_circularPercentMode = 0;
        public static final int CircularPercent_label = 1;
        public static final int CircularPercent_percent = 2;

        public static final int CornersRoundedLayout_layoutCornerRadius = 0;

        public static final int CornersRoundedLayout[] = {
                0x7f040381
        };

        public static final int FilledBox[] = {
                0x7f040098, 0x7f0401c3, 0x7f0402a9, 0x7f0402b7, 0x7f04044e,
                0x7f04065b
        };
        public static final int FilledBox_borderWidth = 0;
        public static final int FilledBox_cornerRadius = 1;
        public static final int FilledBox_fillColor = 2;
        public static final int FilledBox_flipBackgroundVertically = 3;
        public static final int FilledBox_maxValue = 4;
        public static final int FilledBox_textColor = 5;
        public static final int FilledCircle[] = {
                0x7f040098, 0x7f0402b7, 0x7f040341, 0x7f04044e, 0x7f040595,
                0x7f04065b
        };
        public static final int FilledCircle_borderWidth = 0;
        public static final int FilledCircle_flipBackgroundVertically = 1;
        public static final int FilledCircle_innerCircleColor = 2;
        public static final int FilledCircle_maxValue = 3;
        public static final int FilledCircle_showDecimals = 4;
        public static final int FilledCircle_textColor = 5;
        public static final int RoundedTipProgressBar[] = {
                0x7f040098, 0x7f04050a
        };
        public static final int RoundedTipProgressBar_borderWidth = 0;
        public static final int RoundedTipProgressBar_progressBarColor = 1;
    }
}
