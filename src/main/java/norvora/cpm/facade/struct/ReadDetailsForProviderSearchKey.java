package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * key data structure
 */
public final class ReadDetailsForProviderSearchKey extends Struct<ReadDetailsForProviderSearchKey> {
  
  /**
   * Every string starts empty and both IDs start at zero, so a search key that has not been filled
   * in carries no name, no specialties and no distance.
   */
  public ReadDetailsForProviderSearchKey()  {
    
    this.referralID = 0L;
    this.addressID = 0L;
    // Several specialties travel together in this one string, separated by tabs; an empty string
    // means no specialty has been given.
    this.providerSpecialtiesTabbedString = "";
    this.proximityDistance = "";
    this.providerName = "";
  }
  
  
  
  /**
   * The ID of the Referral from which the search is being done.
   */
  public long referralID;
  
  /**
   * The ID of the Address for the selected search results.
   */
  public long addressID;
  
  /**
   * A tabbed string containing all the provider specialities required.
   */
  public String providerSpecialtiesTabbedString;
  
  /**
   * The distance from the primary service delivery address.
   */
  public String proximityDistance;
  
  /**
   * The Name of the provider to search for.
   */
  public String providerName;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1284439769L;
} //end class ReadDetailsForProviderSearchKey
