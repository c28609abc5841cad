package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  This stores parties and their roles.
 */
public final class PartyConcernRoleDetails extends Struct<PartyConcernRoleDetails> {

  public long memberConcernRoleID;

  public String name;

  public String role;

  public Date fromDate;

  public Date toDate;

  /** Status of the member/ concernrole manger relationship */
  public String recordStatus;

  /** The concern role type */
  public String concernRoleType;

  /** Version Number */
  public int versionNo;

  /**position (role) within an organization/provider. */
  public String position;

  /** The concern role alternate id */
  public String primaryAlternateID;

  /** The providerID */
  public long providerPartyID;

  /**
   * Defaults are split between the constructor and the helper below, and the helper must run so
   * the remaining four fields are set as well.
   */
  public PartyConcernRoleDetails() {

    name = "";
    role = "";
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
    recordStatus = "";
    concernRoleType = "";
    versionNo = 0;
    newPartyConcernRoleDetails();
  }

  /**
   * Sets the remaining fields to their default values.
   */
  private void newPartyConcernRoleDetails() {

    position = "";
    primaryAlternateID = "";
    providerPartyID = 0L;
    memberConcernRoleID = 0L;
  }
  
  private static final long serialVersionUID = 1560158370L;

}
