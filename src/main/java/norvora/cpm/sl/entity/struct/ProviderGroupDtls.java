/*
 * Groups eight public fields: a role ID, payment and currency values, a status string, a name with
 * a separate nameUpper string, and an int versionNo.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupDtls extends
    norvora.util.type.struct.Struct<ProviderGroupDtls> {

  public long providerGroupConcernRoleID = 0;

  public java.lang.String paymentFrequency = "";

  public long methodOfPayment = 0;

  public java.lang.String currencyType = "";

  public java.lang.String recordStatus = "";

  public java.lang.String name = "";

  /**
   * This is assigned independently of name, and setting name does not update it.
   */
  public java.lang.String nameUpper = "";

  public int versionNo = 0;

  /**
   * Changing this value makes instances serialized before the change fail to deserialize.
   */
  private static final long serialVersionUID = 330537250L;

}
