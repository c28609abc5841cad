/*
 * Carries a single long, providerMemberOfferingID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderMemberOfferingKey extends
    norvora.util.type.struct.Struct<ProviderMemberOfferingKey> {

  public long providerMemberOfferingID = 0;

  private static final long serialVersionUID = 999795048L;

}
