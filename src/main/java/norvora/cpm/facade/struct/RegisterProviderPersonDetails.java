package norvora.cpm.facade.struct;

import norvora.core.facade.struct.PersonRegistrationDetails;
import norvora.util.type.struct.Struct;

/**
 * Details required to register a new person for a provider.
 */
public final class RegisterProviderPersonDetails extends Struct<RegisterProviderPersonDetails> {
  
  /**
   * The provider ID starts at zero and the person details are created, so the registration can be
   * filled in before it is submitted.
   */
  public RegisterProviderPersonDetails()  {
    
    this.providerConcernRoleID = 0L;
    this.details = new PersonRegistrationDetails();
  }
  
  
  
  /**
   * providerConcernRoleID
   */
  public long providerConcernRoleID;
  
  /**
   * details
   */
  public PersonRegistrationDetails details;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1191277933L;
} //end class RegisterProviderPersonDetails
