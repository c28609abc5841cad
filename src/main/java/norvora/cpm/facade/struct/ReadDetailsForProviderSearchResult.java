package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Result of reading details for provider search.
 */
public final class ReadDetailsForProviderSearchResult extends Struct<ReadDetailsForProviderSearchResult> {
  
  /**
   * Strings start empty, numbers start at zero and each nested list or result is created, so a
   * newly built result is never partly null.
   */
  public ReadDetailsForProviderSearchResult()  {
    
    this.serviceOfferingID = 0L;
    this.representativeProviderType = "";
    this.registeredProviderType = "";
    // The version number starts at zero here and is only meaningful once it has been copied from a
    // record that was read.
    this.versionNo = 0;
    this.proximityDistanceLabelDisplayString = "";
    this.caseClientNameDetails = new ListCaseClientsNameListResult();
    this.searchedProviderDetails = new ServiceProviderDetailsList();
    this.specialties = new ProviderSpecialtyList();
  }
  
  
  
  /**
   * Service Offering ID
   */
  public long serviceOfferingID;
  
  /**
   * Representative Provider Type
   */
  public String representativeProviderType;
  
  /**
   * Registered Provider Type
   */
  public String registeredProviderType;
  
  /**
   * Version No
   */
  public int versionNo;
  
  /**
   * the proximity distance label display
   */
  public String proximityDistanceLabelDisplayString;
  
  /**
   * The case client name details.
   */
  public ListCaseClientsNameListResult caseClientNameDetails;
  
  /**
   * The details of the search provider
   */
  public ServiceProviderDetailsList searchedProviderDetails;
  
  /**
   * provider's specialty
   */
  public ProviderSpecialtyList specialties;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -2137469801L;
} //end class ReadDetailsForProviderSearchResult
