package norvora.cpm.facade.struct;

import norvora.core.facade.struct.PersonSearchKey;
import norvora.util.type.struct.Struct;

/**
 * Holds information relating to the provider person search key.
 *
 */
public final class ProviderPersonSearchKey extends Struct<ProviderPersonSearchKey> {
  /** Provider concern role ID */
  public long providerConcernRoleID = 0L;

  /** Person search key */
  public PersonSearchKey providerPersonKey = new PersonSearchKey();
  /**serial version uid*/
  private static final long serialVersionUID = 616365359L;
}
