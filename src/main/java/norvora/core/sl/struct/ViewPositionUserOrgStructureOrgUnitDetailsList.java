package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of view position user organisation structure organisation unit details records.
 */
public final class ViewPositionUserOrgStructureOrgUnitDetailsList extends Struct<ViewPositionUserOrgStructureOrgUnitDetailsList> {

  /**
   * The view position user organisation structure organisation unit details list.
   */
  public final norvora.core.sl.entity.struct.ViewPositionUserOrgStructureOrgUnitDetailsList viewPositionUserOrgStructureOrgUnitDetailsList;

  private static final long serialVersionUID = 290917534L;

  /**
   * No field is left unset: nested structs new.
   */
  public ViewPositionUserOrgStructureOrgUnitDetailsList() {

    // The nested list shares this class's simple name, so it is written fully qualified; it is
    // made here and never replaced.
    viewPositionUserOrgStructureOrgUnitDetailsList = new norvora.core.sl.entity.struct.ViewPositionUserOrgStructureOrgUnitDetailsList();
  }

}
