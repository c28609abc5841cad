package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: view position user organisation structure organisation unit.
 */
public final class ViewPositionUserOrgStructureOrgUnitDetails extends Struct<ViewPositionUserOrgStructureOrgUnitDetails> {

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  /**
   * The position ID.
   */
  public long positionID;

  /**
   * The position name.
   */
  public String positionName;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -91566293L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ViewPositionUserOrgStructureOrgUnitDetails() {

    organisationStructureID = 0L;
    organisationUnitID = 0L;
    positionID = 0L;
    // positionName and userName start empty rather than null; the three long IDs above would be
    // zero even without assignment.
    positionName = "";
    userName = "";
  }

}
