/*
 * Holds providerOfferingID then contractVersionID, the reverse of
 * ProviderOfferingRateIndexStruct2's order.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateReadmultiKey1 extends
    norvora.util.type.struct.Struct<ProviderOfferingRateReadmultiKey1> {

  public long providerOfferingID = 0;

  public long contractVersionID = 0;

  private static final long serialVersionUID = -1666718318L;

}
