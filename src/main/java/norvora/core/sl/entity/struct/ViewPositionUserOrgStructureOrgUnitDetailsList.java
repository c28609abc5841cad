package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of view position user organisation structure organisation unit details records.
 */
public final class ViewPositionUserOrgStructureOrgUnitDetailsList extends Struct<ViewPositionUserOrgStructureOrgUnitDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<ViewPositionUserOrgStructureOrgUnitDetails> dtls;

  /**
   * Changing this number makes lists serialised under the old number unreadable by this class.
   */
  private static final long serialVersionUID = 218981993L;

  /**
   * No field is left unset: lists empty.
   */
  public ViewPositionUserOrgStructureOrgUnitDetailsList() {

    // The list starts empty, never null, so callers can add to it at once.
    dtls = new ValueList<ViewPositionUserOrgStructureOrgUnitDetails>(ViewPositionUserOrgStructureOrgUnitDetails.class);
  }

}
