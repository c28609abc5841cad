package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.ReadMultiByConcRoleIDResult;
import norvora.util.type.struct.Struct;

/**
 * Address Segment result interface.
 */
public final class ListAddressResult extends Struct<ListAddressResult> {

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
   * addresses list.
   */
  public ParticipantRoleIDDetails participantRoleIDDetails =
    new ParticipantRoleIDDetails();

  /**
   * List of Address details.
   */
  public ReadMultiByConcRoleIDResult readMultiByConcRoleIDResult =
    new ReadMultiByConcRoleIDResult();

  /**
   * All four nested structs are created eagerly, so none is ever null; they carry the messages,
   * context description, role identifiers and address list separately.
   */
  private static final long serialVersionUID = 1048597041L;

}
