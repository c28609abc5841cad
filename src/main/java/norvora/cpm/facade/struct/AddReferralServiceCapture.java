/*
 * Wraps only the shared AddReferralWizardData, created at construction, and has no other fields of
 * its own.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralServiceCapture extends
  Struct<AddReferralServiceCapture> {
  public AddReferralWizardData dtls = new AddReferralWizardData();
  private static final long serialVersionUID = -472255940L;
};
