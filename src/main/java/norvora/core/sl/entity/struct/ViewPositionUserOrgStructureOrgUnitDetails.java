package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: view position user organisation structure organisation unit.
 */
public final class ViewPositionUserOrgStructureOrgUnitDetails extends Struct<ViewPositionUserOrgStructureOrgUnitDetails> {

  /**
   * The position ID.
   */
  public long positionID;

  private static final long serialVersionUID = -91566293L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ViewPositionUserOrgStructureOrgUnitDetails() {

    positionID = 0L;
  }

}
