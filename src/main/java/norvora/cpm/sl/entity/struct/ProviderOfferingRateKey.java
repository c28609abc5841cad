/*
 * Carries one long, providerOfferingRateID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateKey extends
    norvora.util.type.struct.Struct<ProviderOfferingRateKey> {

  public long providerOfferingRateID = 0;

  private static final long serialVersionUID = 999795048L;

}
