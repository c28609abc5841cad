/*
 * Pairs the shared AddReferralWizardData with ReferralDetails. Both nested structs are created at
 * construction, so neither starts null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralDetailsCapture extends Struct<AddReferralDetailsCapture> {
  public AddReferralWizardData dtls = new AddReferralWizardData();
  public ReferralDetails referralDetails = new ReferralDetails();
  private static final long serialVersionUID = -429220185L;
};
