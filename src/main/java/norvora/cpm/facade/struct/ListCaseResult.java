package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.struct.CaseHeaderConcernRoleDetailsList;
import norvora.util.type.struct.Struct;

/**
 * Case Header Details result interface.
 */
public final class ListCaseResult extends Struct<ListCaseResult> {

  /** Case header concern role details list. */
  public CaseHeaderConcernRoleDetailsList caseHeaderConcernRoleDetailsList =
    new CaseHeaderConcernRoleDetailsList();

  /** Concern role specific context description for displaying in context
   * viewer.
   */
  public ParticipantContextDescriptionDetails participantContextDescriptionDetails =
    new ParticipantContextDescriptionDetails();

  /**
   * Concern role or concern role id to be used for obtaining case header
   * details.
   */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * All three nested structs are created eagerly, so none is ever null; the role identifiers are
   * kept separate from the case list and the context description.
   */
  private static final long serialVersionUID = -653861954L;

}
