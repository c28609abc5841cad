// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.struct;

import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

/**
 * An application resource, a named file kept by the application.
 */
public final class AppResourceDtls extends Struct<AppResourceDtls> {

  private static final long serialVersionUID = 1L;

  /** The resource ID. */
  public long resourceID;

  /** The resource name. */
  public String name;

  /** The content. */
  public Blob content;

  /** Whether the resource belongs to the application itself. */
  public boolean internal;

  /**
   * Fields start empty.
   */
  public AppResourceDtls() {

    resourceID = 0L;
    name = "";
    content = Blob.kEmptyBlob;
    internal = false;
  }
}
