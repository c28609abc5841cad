package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.facade.struct.ParticipantFinancialsList;
import norvora.util.type.struct.Struct;

/**
 * Participant Financial result interface.
 */
public final class ListFinancialResult extends Struct<ListFinancialResult> {

  /** Concern role specific context description for the context viewer */
  public ParticipantContextDescriptionDetails participantContextDescriptionDetails =
    new ParticipantContextDescriptionDetails();

  /** List of financials */
  public ParticipantFinancialsList participantFinancialsList =
    new ParticipantFinancialsList();

  /** Concern Role Identifiers */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * All three nested structs are created eagerly, so none is ever null; context description,
   * financials list and role identifiers stay separate.
   */
  private static final long serialVersionUID = -1519180897L;
}
