package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;

/**
 * Incident staff action row with the staff participant name. The status indicator is true only
 * while the status is in edit.
 */
public final class IncidentStaffActionDetails
  extends norvora.util.type.struct.Struct<IncidentStaffActionDetails> {

  /** The name of the staff participant. */
  public String staffParticipantName = "";

  /** Current Status Indicator - TRUE means status is in edit else it will be FALSE. */
  public boolean statusInd = false;

  /** The incident staff action details. */
  public IncidentStaffActionDtls dtls =
    new IncidentStaffActionDtls();

  private static final long serialVersionUID = 1271979009L;
}
