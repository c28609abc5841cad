package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds information relating to the provider view page
 *
 */
public final class ProviderViewDetails extends Struct<ProviderViewDetails> {
  /** Provider's email address */
  public String emailAddress = "";

  /** Provider's email address HTML */
  public String emailAddressLink = "";
  
  /** Provider's website address */
  public String websiteAddress = "";

  /** Provider's website address HTML */
  public String webAddressLink = "";
  
  /** Provider's phone number */
  public String phoneNumber = "";
  
  /** The provider concern role ID */
  public long providerConcernRoleID = 0L;
  
  /** The list of the provider's services in HTML format*/
  public String servicesListString = "";
  
  /** The list of the provider's licenses in HTML format*/
  public String licensesListString = "";
  
  /** The list of the provider's accreditations in HTML format*/
  public String accreditationsListString = "";
  
  /** The list of the provider's service centres in HTML format*/
  public String serviceCentersListString = "";
  
  /**serial version uid*/
  private static final long serialVersionUID = -578188332L;
}
