package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130968675;

    public static final int cardCornerRadius = 2130968676;

    public static final int cardElevation = 2130968677;

    public static final int cardMaxElevation = 2130968678;

    public static final int cardPreventCornerOverlap = 2130968679;

    public static final int cardUseCompatPadding = 2130968680;

    public static final int cardViewStyle = 2130968681;

    public static final int contentPadding = 2130968752;

    public static final int contentPaddingBottom = 2130968753;

    public static final int contentPaddingLeft = 2130968754;

    public static final int contentPaddingRight = 2130968755;

    public static final int contentPaddingTop = 2130968756;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099693;

    public static final int cardview_light_background = 2131099694;

    public static final int cardview_shadow_end_color = 2131099695;

    public static final int cardview_shadow_start_color = 2131099696;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165924;

    public static final int cardview_default_elevation = 2131165925;

    public static final int cardview_default_radius = 2131165926;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131755023;

    public static final int CardView = 2131755207;

    public static final int CardView_Dark = 2131755208;

    public static final int CardView_Light = 2131755209;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CardView.
     *
     * <p>Includes the following attributes:</p>
     *
     * <table border="2" width="85%" align="center" cellpadding="5">
     *   <colgroup align="left" />
     *   <colgroup align="left" />
     *   <tr><th>Attribute</th><th>Description</th></tr>
     *   <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     *   <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     *   <tr><td><code>{@link #CardView_cardBackgroundColor app:cardBackgroundColor}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_cardCornerRadius app:cardCornerRadius}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_cardElevation app:cardElevation}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_cardMaxElevation app:cardMaxElevation}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_cardUseCompatPadding app:cardUseCompatPadding}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_cardPreventCornerOverlap app:cardPreventCornerOverlap}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_contentPadding app:contentPadding}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingLeft app:contentPaddingLeft}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingRight app:contentPaddingRight}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingTop app:contentPaddingTop}</code></td><td> </td></tr>
     *   <tr><td><code>{@link #CardView_contentPaddingBottom app:contentPaddingBottom}</code></td><td> </td></tr>
     * </table>
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x101013f, 0x1010140, 0x7f040063, 0x7f040064, 
      0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 
      0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 
      0x7f0400b4
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * @attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
