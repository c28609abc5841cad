/*
 * Returns a serviceOfferingID and serviceName, the same two fields AddReferralWizardData holds,
 * alongside AddReferralContextDetails display strings created at construction.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralServiceResult extends
  Struct<AddReferralServiceResult> {
  public long serviceOfferingID = 0L;
  public String serviceName = "";
  public AddReferralContextDetails contextDetails =
    new AddReferralContextDetails();
  private static final long serialVersionUID = 254841053L;
};
