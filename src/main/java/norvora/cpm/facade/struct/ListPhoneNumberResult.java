package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.ReadMultiByConcernRoleIDPhoneResult;
import norvora.util.type.struct.Struct;

/**
 * Phone Segment result interface.
 */
public final class ListPhoneNumberResult extends Struct<ListPhoneNumberResult> {

  /**
   * Informational message details list.
   */
  public InformationalMsgDtlsList informationalMsgDtlsList =
    new InformationalMsgDtlsList();

  /**
   * Used to pass concern role specific context description for displaying in
   * page's context viewer component.
   */
  public ParticipantContextDescriptionDetails participantContextDescriptionDetails =
    new ParticipantContextDescriptionDetails();

  /**
   * Concern role or concern role id to be used for displaying in inline phone
   * numbers list.
   */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * List phone number details.
   */
  public ReadMultiByConcernRoleIDPhoneResult readMultiByConcernRoleIDPhoneResult =
    new ReadMultiByConcernRoleIDPhoneResult();

  /**
   * All four nested structs are created eagerly, so none is ever null; messages, context
   * description, role identifiers and phone list stay separate.
   */
  private static final long serialVersionUID = 1457513619L;

}
