// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.struct;

import norvora.util.type.struct.Struct;

/**
 * What a look-up by name gives of an application resource.
 */
public final class NSResourceDetails extends Struct<NSResourceDetails> {

  private static final long serialVersionUID = 1L;

  /** The resource ID. */
  public long resourceID;

  /** The resource name. */
  public String name;

  /**
   * Fields start empty.
   */
  public NSResourceDetails() {

    resourceID = 0L;
    name = "";
  }
}
