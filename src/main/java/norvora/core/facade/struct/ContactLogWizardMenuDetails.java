package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: contact log wizard menu.
 */
public final class ContactLogWizardMenuDetails extends Struct<ContactLogWizardMenuDetails> {

  private static final long serialVersionUID = -608505867L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ContactLogWizardMenuDetails() {
  }

}
