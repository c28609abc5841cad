/*
 * Holds contractVersionID then providerOfferingID, both starting at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateIndexStruct2 extends
    norvora.util.type.struct.Struct<ProviderOfferingRateIndexStruct2> {

  public long contractVersionID = 0;

  public long providerOfferingID = 0;

  private static final long serialVersionUID = -1666718318L;

}
