package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> providerConcernRoleID and recordStatus. </p>
 */
 public final class SearchByProviderAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByProviderAndStatusKey> {
  
  /**
   * The provider ID is combined with the record status to narrow the search.
   */
  public long providerConcernRoleID = 0;
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = 137040931L;
}
