/*
 * Facade wrapper around the entity-layer HomeStudySearchByProviderKey; the field is created up
 * front so callers can set its contents without allocating it.
 */
package norvora.cpm.facade.struct;

public final class HomeStudySearchByProviderKey
  extends norvora.util.type.struct.Struct<HomeStudySearchByProviderKey> {

  /** The <i>providerConcernRoleID</i> identifies the Provider. */
  public norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey key =
    new norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey();

  private static final long serialVersionUID = 295265075L;
}
