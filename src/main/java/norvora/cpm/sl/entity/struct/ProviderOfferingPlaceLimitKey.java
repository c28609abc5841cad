/*
 * Carries one long, providerOfferingPlaceLimitID, which is 0 until assigned.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingPlaceLimitKey extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitKey> {

  public long providerOfferingPlaceLimitID = 0;

  private static final long serialVersionUID = 999795048L;

}
