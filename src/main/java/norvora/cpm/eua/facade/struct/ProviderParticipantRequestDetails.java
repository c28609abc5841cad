package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of a participant
 *
 */
public final class ProviderParticipantRequestDetails extends  Struct<ProviderParticipantRequestDetails>{
  /**
   * Phone and address fields default to empty strings and the provider concern role ID to zero, so
   * an unset value reads as empty or zero rather than null. The nested details struct always
   * exists.
   */
  private static final long serialVersionUID = 1393473164L;
 
  /** Address data **/
  public String addressData = "";
 
  /** Phone number **/
  public String phoneNumber = "";
 
  /** Phone Area Code **/
  public String phoneAreaCode = "";
 
  /** Phone Country Code **/
  public String phoneCountryCode = "";
 
  /** Phone Extension **/
  public String phoneExtension = "";
 
  /** Provider Concern Role ID **/
  public long providerConcernRoleID = 0;
 
  /** Details of the provider's new participant **/
  public ProviderParticipantRequestDtls dtls = new  ProviderParticipantRequestDtls();
 
 
}
