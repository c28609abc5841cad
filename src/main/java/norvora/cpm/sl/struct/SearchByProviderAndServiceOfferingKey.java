package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> providerID and serviceOfferingID. </p>
 */
 public final class SearchByProviderAndServiceOfferingKey
  extends norvora.util.type.struct.Struct<SearchByProviderAndServiceOfferingKey> {
  
  /**
   * Both IDs are combined, so a match needs provider and offering.
   */
  public long providerID = 0;
  
public long serviceOfferingID = 0;

 private static final long serialVersionUID = -1666718318L;
}
