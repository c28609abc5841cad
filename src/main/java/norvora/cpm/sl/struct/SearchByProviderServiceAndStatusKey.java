package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> providerID, recordStatus and serviceOfferingID. </p>
 */
 public final class SearchByProviderServiceAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByProviderServiceAndStatusKey> {
  
  /**
   * Provider, status and service offering together form one search key.
   */
  public long providerID = 0;
  
  public String recordStatus = "";
  
public long serviceOfferingID = 0;

 private static final long serialVersionUID = -359344305L;
}
