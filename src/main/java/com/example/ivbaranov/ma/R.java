package com.example.ivbaranov.ma;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int letter = 0x7f0403d8;

    public static final int mli_border = 0x7f040470;

    public static final int mli_border_color = 0x7f040471;

    public static final int mli_border_size = 0x7f040472;

    public static final int mli_initials = 0x7f040473;

    public static final int mli_initials_number = 0x7f040474;

    public static final int mli_letter_color = 0x7f040475;

    public static final int mli_letter_size = 0x7f040476;

    public static final int mli_letters_number = 0x7f040477;

    public static final int mli_round_rect_rx = 0x7f040478;

    public static final int mli_round_rect_ry = 0x7f040479;

    public static final int mli_shape_color = 0x7f04047a;

    public static final int mli_shape_type = 0x7f04047b;

    private attr() {
    }
  }

  public static final class id {
    public static final int circle = 0x7f0a022b;

    public static final int rect = 0x7f0a08b1;

    public static final int round_rect = 0x7f0a0907;

    public static final int triangle = 0x7f0a0bfc;

    private id() {
    }
  }

  public static final class styleable {
    public static final int[] MaterialLetterIcon = new int[] {
      0x7f0403d8,
      0x7f040470,
      0x7f040471,
      0x7f040472,
      0x7f040473,
      0x7f040474,
      0x7f040475,
      0x7f040476,
      0x7f040477,
      0x7f040478,
      0x7f040479,
      0x7f04047a,
      0x7f04047b,
    };

    public static final int MaterialLetterIcon_letter = 0;

    /** The served library (materiallettericon 0.2.3) reads the letter attribute under this name. */
    public static final int MaterialLetterIcon_mli_letter = 0;

    public static final int MaterialLetterIcon_mli_border = 1;

    public static final int MaterialLetterIcon_mli_border_color = 2;

    public static final int MaterialLetterIcon_mli_border_size = 3;

    public static final int MaterialLetterIcon_mli_initials = 4;

    public static final int MaterialLetterIcon_mli_initials_number = 5;

    public static final int MaterialLetterIcon_mli_letter_color = 6;

    public static final int MaterialLetterIcon_mli_letter_size = 7;

    public static final int MaterialLetterIcon_mli_letters_number = 8;

    public static final int MaterialLetterIcon_mli_round_rect_rx = 9;

    public static final int MaterialLetterIcon_mli_round_rect_ry = 10;

    public static final int MaterialLetterIcon_mli_shape_color = 11;

    public static final int MaterialLetterIcon_mli_shape_type = 12;

    private styleable() {
    }
  }
}
