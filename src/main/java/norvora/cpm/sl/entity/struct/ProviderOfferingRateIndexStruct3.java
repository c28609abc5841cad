/*
 * Carries one long, providerOfferingID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateIndexStruct3 extends
    norvora.util.type.struct.Struct<ProviderOfferingRateIndexStruct3> {

  public long providerOfferingID = 0;

  private static final long serialVersionUID = 999795048L;

}
