package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures all the details of a provider search.
 *
 */
public final class ProviderSearchCriteriaDetails extends
Struct<ProviderSearchCriteriaDetails> {
  /** The serviceOfferingID to search specifically*/
  public long serviceOfferingID = 0L;

  /** Indicates whether to return a Provider Summary or a full dump of all provider details*/
  public boolean providersListInd = false;

  /** The distance display string of the proximity.*/
  public String proximityDistanceLabelDisplayString = "";

  /** Indicates whether the provider use case is accessed from the landing page*/
  public boolean providerSelectableInd = false;

  /** The caseClients list */
  public ListCaseClientsNameListResult caseClients = new ListCaseClientsNameListResult();

  /** The providers list;*/
  public ServiceProviderDetailsList providers = new ServiceProviderDetailsList();


  /** The specialties list */
  public ProviderSpecialtyList specialties = new ProviderSpecialtyList();
  /**serial version uid*/
  private static final long serialVersionUID = -1817480296L;
}
