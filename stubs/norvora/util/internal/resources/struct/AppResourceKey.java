// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.struct;

import norvora.util.type.struct.Struct;

/**
 * Key of an application resource.
 */
public final class AppResourceKey extends Struct<AppResourceKey> {

  private static final long serialVersionUID = 1L;

  /** The resource ID. */
  public long resourceID;

  /**
   * Fields start empty.
   */
  public AppResourceKey() {

    resourceID = 0L;
  }
}
