package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a position of an organisation structure.
 */
public final class PositionDtls extends Struct<PositionDtls> {

  /**
   * The position ID.
   */
  public long positionID;

  /**
   * The name.
   */
  public String name;

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  /**
   * The reports to ID.
   */
  public long reportsToID;

  /**
   * The lead position ind.
   */
  public boolean leadPositionInd;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -573294532L;

  /**
   * No field is left unset: flags false, numbers at zero, strings empty.
   */
  public PositionDtls() {

    positionID = 0L;
    name = "";
    organisationStructureID = 0L;
    organisationUnitID = 0L;
    // reportsToID starts at zero like the other IDs, so an unset value reads as 0.
    reportsToID = 0L;
    // false is also Java's default for a boolean field, so this matches an unassigned flag.
    leadPositionInd = false;
    recordStatus = "";
    versionNo = 0;
  }

}
