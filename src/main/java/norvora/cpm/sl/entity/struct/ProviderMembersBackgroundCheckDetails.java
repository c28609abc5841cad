/*
 * Flattens member and check fields into one struct: the member's concernRoleID and name, the
 * provider's role ID and party ID, a date span, category, type, result, status and position
 * strings, and a backgroundCheckInd flag.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderMembersBackgroundCheckDetails extends
    norvora.util.type.struct.Struct<ProviderMembersBackgroundCheckDetails> {

  public long concernRoleID = 0;

  public java.lang.String concernRoleName = "";

  public long providerConcernRoleID = 0;

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  public java.lang.String category = "";

  public java.lang.String type = "";

  public java.lang.String result = "";

  public java.lang.String recordStatus = "";

  public java.lang.String position = "";

  public long providerPartyID = 0;

  /**
   * Starts false, and the class does not derive it from the result or date fields.
   */
  public boolean backgroundCheckInd = false;

  private static final long serialVersionUID = 1155674461L;

}
