package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct represents provider details and number of already created records
 * for a specific published service for a single day.
 */
public final class FacilityInformationDetails
  extends Struct<FacilityInformationDetails> {

  // ___________________________________________________________________________
  /** Provider's ID. */
  public long providerConcernRoleID = 0;

  // ___________________________________________________________________________
  /** Number of already created records. */
  public int numberOfRecords = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1127956821L;

}
