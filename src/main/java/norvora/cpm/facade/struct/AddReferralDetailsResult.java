/*
 * Returns referral details together with AddReferralContextDetails display strings and a
 * multipleClientsSelectableInd flag. The nested structs are built at construction and the flag
 * defaults to false.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralDetailsResult extends
  Struct<AddReferralDetailsResult> {
  public boolean multipleClientsSelectableInd = false;
  public AddReferralContextDetails contextDetails =
    new AddReferralContextDetails();
  public ReferralDetails referralDetails = new ReferralDetails();
  private static final long serialVersionUID = 542080151L;
};
