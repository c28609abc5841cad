package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: incident contact log wizard.
 */
public final class IncidentContactLogWizardDetails extends Struct<IncidentContactLogWizardDetails> {

  private static final long serialVersionUID = 1321555234L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentContactLogWizardDetails() {
  }

}
