package norvora.cpm.facade.struct;

import norvora.core.facade.struct.IncidentContactLogWizardDetails;

/**
 * A wrapper struct that the contains the wizard details for a Create Provider
 * Incident Contact Log. It also contains the wizard action invoked.
 * 
 */
public final class ContactLogWizardDetails extends norvora.util.type.struct.Struct<ContactLogWizardDetails>{

  /** the action invoked by the wizard (validate, next or finish) */
  public String actionString = "";

  /** the ID of the wizard state record, used for back functionality */
  public long wizardStateID = 0;

  /**
   * The details of the attachment(s) associated with the contact log
   */
  public AttachmentLinkDetails attachmentDetails = new AttachmentLinkDetails();

  /** incident details of the contact log */

  public IncidentContactLogWizardDetails incidentContactLogWizardDetails = new IncidentContactLogWizardDetails();

  /** wizard details of the contact log */
  public CreateProviderIncidentContactLogDetails wizardDetails = new CreateProviderIncidentContactLogDetails();

  /**
   * actionString selects validate, next or finish. wizardStateID identifies saved wizard state so
   * the back action can restore it. All nested structs are allocated eagerly and are never null on
   * a new instance. Fixed serialization version.
   */
  private static final long serialVersionUID=710983842L;

} // struct ContactLogWizardDetails
