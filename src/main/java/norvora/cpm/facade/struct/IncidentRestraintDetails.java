package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;

/**
 * Incident restraint row with participant names and a duration text. The status indicator is true
 * only while the status is in edit.
 */
public final class IncidentRestraintDetails
  extends norvora.util.type.struct.Struct<IncidentRestraintDetails> {

  /** Current Status Indicator - TRUE means status is in edit else it will be FALSE. */
  public boolean statusInd = false;

  /** The name of the participant on whom the restraint is applied. */
  public String onWhomParticipantName = "";

  /** The name of the participant who applied the restraint. */
  public String byWhomParticipantName = "";

  /** The restraint duration and unit in string format */
  public String restraintDurationAndUnitString = "";

  /** The incident restraint details. */
  public IncidentRestraintDtls dtls =
    new IncidentRestraintDtls();

  private static final long serialVersionUID = -1946208227L;
}
