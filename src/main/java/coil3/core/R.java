package coil3.core;

public final class R {
  private R() {}

  public static final class id {
    public static final int coil3_request_manager = 2131362407;

    private id() {}
  }
}
