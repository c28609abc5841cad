/*
 * Combines the shared AddReferralWizardData with ProviderReferralRoleDetails and
 * ProviderSearchDetails, all created at construction, plus a searchPerformedInd flag that starts
 * false.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralProviderCapture extends
  Struct<AddReferralProviderCapture> {
  public boolean searchPerformedInd = false;
  public AddReferralWizardData dtls = new AddReferralWizardData();
  public ProviderReferralRoleDetails providerDetails =
    new ProviderReferralRoleDetails();
  public ProviderSearchDetails searchedProviderDetails =
    new ProviderSearchDetails();
  private static final long serialVersionUID = 1159591882L;
};
