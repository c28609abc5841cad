/*
 * Pairs the shared AddReferralWizardData with ReferralNotificationDetails, both created at
 * construction. It has the shape of AddReferralDetailsCapture with notification details in place
 * of referral details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralNotificationCapture extends
  Struct<AddReferralNotificationCapture> {
  public AddReferralWizardData dtls = new AddReferralWizardData();
  public ReferralNotificationDetails notificationDetails =
    new ReferralNotificationDetails();
  private static final long serialVersionUID = -1121036076L;
};
