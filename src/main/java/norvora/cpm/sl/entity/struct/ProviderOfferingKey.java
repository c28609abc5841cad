/*
 * Carries a single long, providerOfferingID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingKey extends
    norvora.util.type.struct.Struct<ProviderOfferingKey> {

  public long providerOfferingID = 0;

  private static final long serialVersionUID = 999795048L;

}
