/*
 * Aggregates eight fields: a registeredServiceOfferingEnteredInd flag, a proximity label string, a
 * case clients list, context strings, provider details, a provider list, searched provider details
 * and specialties. Every nested struct is created at construction, so a caller can fill any part
 * without first checking for null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AddReferralProviderResult extends
  Struct<AddReferralProviderResult> {
  public boolean registeredServiceOfferingEnteredInd = false;
  public String proximityDistanceLabelDisplayString = "";
  public ListCaseClientsNameListResult caseClientsAddressesList =
    new ListCaseClientsNameListResult();
  public AddReferralContextDetails contextDetails =
    new AddReferralContextDetails();
  public ProviderReferralRoleDetails providerDetails =
    new ProviderReferralRoleDetails();
  public ServiceProviderDetailsList providerDetailsList =
    new ServiceProviderDetailsList();
  /**
   * Uses the same ProviderSearchDetails type as
   * AddReferralProviderCapture.searchedProviderDetails, so a value can be passed from the capture
   * to the result unchanged.
   */
  public ProviderSearchDetails searchedProviderDetails =
    new ProviderSearchDetails();
  public ProviderSpecialtyList specialties = new ProviderSpecialtyList();
  private static final long serialVersionUID = -808560979L;
};
