package norvora.cpm.facade.struct;

import norvora.core.facade.struct.ICMenuDataDetails;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details struct for a provider.
 */
public final class ReadICProviderDetails extends Struct<ReadICProviderDetails> {
  
  /**
   * Strings start empty, the ID starts at zero and the menu data is created, so every field of a
   * new instance has a value.
   */
  public ReadICProviderDetails()  {
    
    this.concernRoleID = 0L;
    this.referenceNumber = "";
    this.providerName = "";
    // The enrollment date starts as the zero date rather than null, so a provider without a
    // recorded date still carries a Date value.
    this.enrollmentDate =  Date.kZeroDate;
    this.phoneNumber = "";
    // The phone number is held as four separate parts: country code, area code, number and
    // extension.
    this.phoneCountryCode = "";
    this.phoneAreaCode = "";
    this.phoneExtension = "";
    this.formattedAddressData = "";
    this.description = "";
    this.providerMenuData = new ICMenuDataDetails();
  }
  
  
  
  /**
   * ID of the Provider
   */
  public long concernRoleID;
  
  /**
   * Reference Number of Provider
   */
  public String referenceNumber;
  
  /**
   * Name of the Provider
   */
  public String providerName;
  
  /**
   * Enrollment Date of the Provider
   */
  public Date enrollmentDate;
  
  /**
   * Phone number of the provider
   */
  public String phoneNumber;
  
  /**
   * Country Code of the provider
   */
  public String phoneCountryCode;
  
  /**
   * Area Code of the provider
   */
  public String phoneAreaCode;
  
  /**
   * Extension of the provider
   */
  public String phoneExtension;
  
  /**
   * Formatted Address of the Provider
   */
  public String formattedAddressData;
  
  /**
   * Description of the Provider
   */
  public String description;
  
  /**
   * The Menu Data
   */
  public ICMenuDataDetails providerMenuData;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 185180787L;
} //end class ReadICProviderDetails
