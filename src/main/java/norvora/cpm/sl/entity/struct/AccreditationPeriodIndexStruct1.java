package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct representing the provider accreditation ID for index look ups
 * on the accreditation period events.
 *
 */
public final class AccreditationPeriodIndexStruct1 extends Struct<AccreditationPeriodIndexStruct1> {

  /**
   * The foreign key for the provider accreditation.
   */
  public long providerAccreditationID;

  /**
   * The same value is used by the other single-long index structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AccreditationPeriodIndexStruct1() {

    // The provider accreditation ID must be set before the index lookup.
    providerAccreditationID = 0L;
  }

}
