package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**  Background color for CardView. 
 <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>". 
 */
    public static final int cardBackgroundColor = 0x7f030079;
    /**  Corner radius for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int cardCornerRadius = 0x7f03007a;
    /**  Elevation (z-order) property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int cardElevation = 0x7f03007b;
    /**  Maximum Elevation property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int cardMaxElevation = 0x7f03007d;
    /**  Set this attribute if you don't want CardView to add min horizontal or vertical padding. 
 */
    public static final int cardPreventCornerOverlap = 0x7f03007e;
    /**  Set this attribute to add padding to the Card on devices before API 21. 
 */
    public static final int cardUseCompatPadding = 0x7f03007f;
    public static final int cardViewStyle = 0x7f030080;
    /**  Sets the default padding for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int contentPadding = 0x7f0300d1;
    /**  Sets the padding between the Card's edges and botom content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int contentPaddingBottom = 0x7f0300d2;
    /**  Sets the padding between the Card's edges and left content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int contentPaddingLeft = 0x7f0300d3;
    /**  Sets the padding between the Card's edges and right content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int contentPaddingRight = 0x7f0300d4;
    /**  Sets the padding between the Card's edges and top content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
 */
    public static final int contentPaddingTop = 0x7f0300d5;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05002e;
    public static final int cardview_light_background = 0x7f05002f;
    public static final int cardview_shadow_end_color = 0x7f050030;
    public static final int cardview_shadow_start_color = 0x7f050031;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060052;
    public static final int cardview_default_elevation = 0x7f060053;
    public static final int cardview_default_radius = 0x7f060054;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f12000d;
    public static final int CardView = 0x7f1200d9;
    public static final int CardView_Dark = 0x7f1200da;
    public static final int CardView_Light = 0x7f1200db;

    private style() {}
  }

  public static final class styleable {
    /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#minHeight}
      attribute's value can be found in the {@link #CardView} array. */
    public static final int CardView_android_minHeight = 1;
    /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#minWidth}
      attribute's value can be found in the {@link #CardView} array. */
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    /**  <p>This symbol is the offset where the {@link #cardCornerRadius}
      attribute's value can be found in the {@link #CardView} array.
      Corner radius for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_cardCornerRadius = 3;
    /**  <p>This symbol is the offset where the {@link #cardElevation}
      attribute's value can be found in the {@link #CardView} array.
      Elevation (z-order) property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_cardElevation = 4;
    /**  <p>This symbol is the offset where the {@link #cardMaxElevation}
      attribute's value can be found in the {@link #CardView} array.
      Maximum Elevation property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_cardMaxElevation = 5;
    /**  <p>This symbol is the offset where the {@link #cardPreventCornerOverlap}
      attribute's value can be found in the {@link #CardView} array.
      Set this attribute if you don't want CardView to add min horizontal or vertical padding. 
    */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**  <p>This symbol is the offset where the {@link #cardUseCompatPadding}
      attribute's value can be found in the {@link #CardView} array.
      Set this attribute to add padding to the Card on devices before API 21. 
    */
    public static final int CardView_cardUseCompatPadding = 7;
    /**  <p>This symbol is the offset where the {@link #contentPadding}
      attribute's value can be found in the {@link #CardView} array.
      Sets the default padding for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_contentPadding = 8;
    /**  <p>This symbol is the offset where the {@link #contentPaddingBottom}
      attribute's value can be found in the {@link #CardView} array.
      Sets the padding between the Card's edges and botom content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_contentPaddingBottom = 9;
    /**  <p>This symbol is the offset where the {@link #contentPaddingLeft}
      attribute's value can be found in the {@link #CardView} array.
      Sets the padding between the Card's edges and left content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_contentPaddingLeft = 10;
    /**  <p>This symbol is the offset where the {@link #contentPaddingRight}
      attribute's value can be found in the {@link #CardView} array.
      Sets the padding between the Card's edges and right content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_contentPaddingRight = 11;
    /**  <p>This symbol is the offset where the {@link #contentPaddingTop}
      attribute's value can be found in the {@link #CardView} array.
      Sets the padding between the Card's edges and top content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
    */
    public static final int CardView_contentPaddingTop = 12;
    /**  Attributes that can be used with a CardView.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td> Background color for CardView. 
<p>May be a color value, in the form of "<code><i>#rgb</i></code>",
 "<code><i>#argb</i></code>", "<code><i>#rrggbb</i></code>", or
 "<code><i>#aarrggbb</i></code>". 
</td></tr>
     <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td> Corner radius for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td> Elevation (z-order) property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td> Maximum Elevation property for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td> Set this attribute if you don't want CardView to add min horizontal or vertical padding. 
</td></tr>
     <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td> Set this attribute to add padding to the Card on devices before API 21. 
</td></tr>
     <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td> Sets the default padding for CardView. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td> Sets the padding between the Card's edges and botom content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td> Sets the padding between the Card's edges and left content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td> Sets the padding between the Card's edges and right content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td> Sets the padding between the Card's edges and top content. Defaults to contentPadding. 
<p>Must be a <b>dimension value</b>, which is a floating point number appended with a
 unit such as <code>"<i>14.5</i>sp"</code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters). 
</td></tr>
     </table>
     @see #CardView_android_minHeight
     @see #CardView_android_minWidth
     @see #CardView_cardBackgroundColor
     @see #CardView_cardCornerRadius
     @see #CardView_cardElevation
     @see #CardView_cardMaxElevation
     @see #CardView_cardPreventCornerOverlap
     @see #CardView_cardUseCompatPadding
     @see #CardView_contentPadding
     @see #CardView_contentPaddingBottom
     @see #CardView_contentPaddingLeft
     @see #CardView_contentPaddingRight
     @see #CardView_contentPaddingTop
   */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f030079, 0x7f03007a,
      0x7f03007b, 0x7f03007d, 0x7f03007e, 0x7f03007f,
      0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f0300d4,
      0x7f0300d5
    };

    private styleable() {}
  }
}
