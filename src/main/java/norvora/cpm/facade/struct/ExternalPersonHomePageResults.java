/*
 * Bundles the parts of a person home page result: a participant context description, informational
 * messages, participant role IDs and the person page details. Each part starts as a new instance,
 * so no field is null when the struct is first built, and callers can fill the parts directly
 * without creating them.
 */
package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ParticipantContextDescriptionDetails;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.struct.ReadPersonPageDetails;
import norvora.util.type.struct.Struct;

public final class ExternalPersonHomePageResults extends Struct<ExternalPersonHomePageResults> {

  private static final long serialVersionUID = -107349187L;

  public ParticipantContextDescriptionDetails contextDescriptionDtls = new ParticipantContextDescriptionDetails();

  public InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();

  public ParticipantRoleIDDetails participantRoleIDDtls = new ParticipantRoleIDDetails();

  public ReadPersonPageDetails personHomePageDetails = new ReadPersonPageDetails();

}
