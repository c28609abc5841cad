/*
 * Shared data that each of the four AddReferral capture structs embeds as dtls. It holds service
 * offering, related type, case participant role, factor and provider values, plus a nested
 * CreateWizardData.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralWizardData extends
  Struct<AddReferralWizardData> {
  public long serviceOfferingID = 0L;
  public String serviceName = "";
  public String relatedType = "";
  public long caseParticipantRoleID = 0L;
  public long factorID = 0L;
  public long providerID = 0L;
  public CreateWizardData wizardData = new CreateWizardData();
  private static final long serialVersionUID = 913759488L;
};
