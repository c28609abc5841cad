package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure used to search by resource ID and resource type.
 */
public final class SearchByResourceKey extends Struct<SearchByResourceKey> {

  /** The resource ID. */
  public long resourceID;

  /** The resource type. */
  public String resourceType;

  private static final long serialVersionUID = 137040931L;

  /**
   * The ID starts at zero and the resource type starts empty.
   */
  public SearchByResourceKey () {

    resourceID = 0L;
    resourceType = "";
  }
}
