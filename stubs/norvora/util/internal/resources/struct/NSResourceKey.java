// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.struct;

import norvora.util.type.struct.Struct;

/**
 * Looks up an application resource by name and locale.
 */
public final class NSResourceKey extends Struct<NSResourceKey> {

  private static final long serialVersionUID = 1L;

  /** The resource name. */
  public String name;

  /** The locale code, empty for none. */
  public String locale;

  /** True to look only among resources without a locale (the only ones here). */
  public boolean localeIsNull;

  /**
   * Fields start empty.
   */
  public NSResourceKey() {

    name = "";
    locale = "";
    localeIsNull = false;
  }
}
