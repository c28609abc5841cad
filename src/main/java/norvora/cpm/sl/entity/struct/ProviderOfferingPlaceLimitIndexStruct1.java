/*
 * Holds contractVersionID then providerOfferingID; ProviderOfferingPlaceLimitReadmultiKey1 holds
 * the same pair in the opposite order.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingPlaceLimitIndexStruct1 extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitIndexStruct1> {

  public long contractVersionID = 0;

  public long providerOfferingID = 0;

  private static final long serialVersionUID = -1666718318L;

}
