package app.cyledex.mobile;

public final class R {

  private R() {}

  public static final class drawable {

    public static int logo_512 = 0x7f040006;

    private drawable() {}
  }

  public static final class string {

    /** The name of the app */
    public static int app_name = 0x7f080001;

    private string() {}
  }

  public static final class style {

    /** Application theme. */
    public static int AppTheme = 0x7f090000;

    private style() {}
  }
}
