/*
 * Returns notification details with AddReferralContextDetails and a providerEnteredInd flag that
 * defaults to false. It has the shape of AddReferralDetailsResult with notification details in
 * place of referral details.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralNotificationResult extends
  Struct<AddReferralNotificationResult> {
  public boolean providerEnteredInd = false;
  public AddReferralContextDetails contextDetails =
    new AddReferralContextDetails();
  public ReferralNotificationDetails notificationDetails =
    new ReferralNotificationDetails();
  private static final long serialVersionUID = -1258830112L;
};
