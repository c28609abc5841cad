package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.ReadMultiByConcernRoleEmailResult;
import norvora.util.type.struct.Struct;

/**
 * Email Segment result interface.
 */
public final class ListEmailAddressResult extends Struct<ListEmailAddressResult> {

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
   * Concern role or concern role id to be used for displaying in inline
   * email addresses list.
   */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * List of email-address details.
   */
  public ReadMultiByConcernRoleEmailResult readMultiByConcernRoleEmailResult =
    new ReadMultiByConcernRoleEmailResult();

  /**
   * All four nested structs are created eagerly, so none is ever null; messages, context
   * description, role identifiers and email list stay separate.
   */
  private static final long serialVersionUID = -204396307L;

}
