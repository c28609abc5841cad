package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Wraps the provider concern role key.
 */
public final class ProviderConcernRoleKey extends
  Struct<ProviderConcernRoleKey> {

  /**
   * Key identifying the provider
   */
  public norvora.cpm.sl.entity.struct.ProviderConcernRoleKey providerKey =
    new norvora.cpm.sl.entity.struct.ProviderConcernRoleKey();

  /**
   * The nested key type has the same simple name as this class, so it is written out with its full
   * package name.
   */
  private final static long serialVersionUID = -1062314102L;

}
