package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ListInteractionDetails;
import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.util.type.struct.Struct;

/**
 * Interaction result interface.
 */
public final class ListInteractionResult extends Struct<ListInteractionResult> {

  /**
   * List of interaction details.
   */
  public ListInteractionDetails listInteractionDetails =
    new ListInteractionDetails();

  /**
   * Used to pass concern role specific context description for displaying in
   * page's context viewer component.
   */
  public ParticipantContextDescriptionDetails participantContextDescriptionDetails =
    new ParticipantContextDescriptionDetails();

  /**
   * Concern role or concern role id to be used for displaying in inline
   * interactions list.
   */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * All three nested structs are created eagerly, so none is ever null; the interaction list,
   * context description and role identifiers stay separate.
   */
  private static final long serialVersionUID = -847379548L;

}
