/*
 * Carries a provider enquiry identifier and version number together with a user name and a manager
 * name.
 */
package norvora.cpm.facade.struct;

public final class SetProviderEnquiryAdminRoleDetails extends
  norvora.util.type.struct.Struct<SetProviderEnquiryAdminRoleDetails> {
  public long providerEnquiryID = 0L;

  public String userName = "";

  public int versionNo = 0;

  public String managerName = "";

  private static final long serialVersionUID = -2126832288L;

}
