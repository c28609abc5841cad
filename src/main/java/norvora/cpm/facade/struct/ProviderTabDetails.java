package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Captures all the details of a Provider tab on Service Provider landing page.
 *
 */
public final class ProviderTabDetails extends Struct<ProviderTabDetails> {

  /** The Id of the Provider Concern Role*/
  public long providerConcernRoleID = 0L;

  /** The name of the provider*/
  public String providerName = "";

  /** The referenceNumber of the provider*/
  public String referenceNumber = "";

  /** The primary category of the provider*/
  public String primaryCategory = "";

  /** The enrollment date of the provider*/
  public Date enrollmentDate = Date.kZeroDate;

  /** The address of the provider*/
  public String addressData = "";

  /** The areaCode of the provider*/
  public String phoneAreaCode = "";

  /** The countryCode of the provider*/
  public String phoneCountryCode = "";

  /** The phone extension of the provider*/
  public String phoneExtension = "";

  /** The phone number */
  public String phoneNumber = "";

  /** The providerGroupName*/
  public String providerGroupName = "";

  /** The status of the provider.*/
  public String status = "";

  /** The no of open incidents*/
  public int noOfOpenIncidents = 0;

  /** The no of investigations*/
  public int noOfInvestigations = 0;

  /** The indicator whether to show the no of open incidents*/
  public boolean isIncidentToBeShown = false;

  /** The indicator whether to show the no of open investigations*/
  public boolean isInvestigationToBeShown = false;

  /** The indicator whether to show the no of provider status*/
  public boolean isStatusToBeShown = false;

  /** The email address of the provider.*/
  public String emailAddress = "";

  /** The webAddress of the provider.*/
  public String webAddress = "";

  /** The noOfContracts for the provider.*/
  public int noOfContracts = 0;

  /** The provider tab details*/
  public String providerTabDetails = "";
  /**serial version uid*/
  private static final long serialVersionUID = 1073893853L;
}
