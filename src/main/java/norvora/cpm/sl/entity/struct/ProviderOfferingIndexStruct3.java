/*
 * Carries one long, serviceOfferingID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingIndexStruct3 extends
    norvora.util.type.struct.Struct<ProviderOfferingIndexStruct3> {

  public long serviceOfferingID = 0;

  private static final long serialVersionUID = 999795048L;

}
