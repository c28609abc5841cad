/*
 * Pairs providerConcernRoleID with a recordStatus string; a fresh instance holds 0 and the empty
 * string.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderIDAndStatusDetails extends
    norvora.util.type.struct.Struct<ProviderIDAndStatusDetails> {

  public long providerConcernRoleID = 0;

  public java.lang.String recordStatus = "";

  private static final long serialVersionUID = 137040931L;

}
