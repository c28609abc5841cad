package norvora.cpm.facade.struct;

/**
 * Provider Offering Key.
 */
public final class ProviderOfferingKey extends norvora.util.type.struct.Struct<ProviderOfferingKey>  {
  /**
   * Key of a provider offering.
   */
  public norvora.cpm.sl.entity.struct.ProviderOfferingKey providerOfferingKey = new norvora.cpm.sl.entity.struct.ProviderOfferingKey();

  /**
   * The wrapped key has the same simple name as this class, so it is fully qualified to tell them
   * apart.
   */
  private static final long serialVersionUID = -2108293062L;

}
