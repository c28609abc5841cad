package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search provide training details by client ID and record status.
 *
 *
 */
public final class SearchTrainingRequirementKey extends Struct<SearchTrainingRequirementKey> {

  /**
   * The client id of the client
   */
  public long concernRoleID;
  /**
   * The status of the client's training history
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public SearchTrainingRequirementKey() {
    // concernRoleID holds the client ID, and it starts at zero; recordStatus starts empty.
    super();
    concernRoleID = 0L;
    recordStatus = "";
  }

  /**
   * This version number matches the one in SearchPMByServiceOfferingKey; each class still keeps
   * its own stream identity.
   */
  private static final long serialVersionUID = 137040931L;
}
