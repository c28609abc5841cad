package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * The struct leverages for standard placement along with case participant
 * attributes.
 */
public final class PlacementToAnotherCaseDetails extends
  Struct<PlacementToAnotherCaseDetails> {

  /**
   * placement id
   */
  public long placementID = 0;

  /**
   * case participant role ID
   */
  public long caseParticipantRoleID = 0;

  /**
   * version no
   */
  public int versionNo = 0;

  /**
   * This struct ties one placement to a case participant role; versionNo starts at zero.
   */
  private final static long serialVersionUID = -2122479791L;

}
