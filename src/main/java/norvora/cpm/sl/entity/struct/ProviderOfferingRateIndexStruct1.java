/*
 * Carries one long, contractVersionID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateIndexStruct1 extends
    norvora.util.type.struct.Struct<ProviderOfferingRateIndexStruct1> {

  public long contractVersionID = 0;

  private static final long serialVersionUID = 999795048L;

}
