package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search for background check failure reasons by provider background check ID.
 *
 */
public final class BackgroundCheckFailureReasonIndexStruct1 extends Struct<BackgroundCheckFailureReasonIndexStruct1> {

  /**
   * A value representing the foreign key to the provider background check
   * record.
   */
  public long providerBackgroundCheckID;

  /**
   * Shares its value with the other single-long index structs.
   */
  private static final long serialVersionUID = 999795048L;

  public BackgroundCheckFailureReasonIndexStruct1() {

    // The background check ID must be set before the search.
    providerBackgroundCheckID = 0L;
  }

}
