package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: information provider.
 */
public final class InformationProviderKey extends Struct<InformationProviderKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Java serialization checks this value. Changing it breaks older keys.
   */
  private static final long serialVersionUID = -2055832767L;

  /**
   * No field is left unset: numbers at zero.
   */
  public InformationProviderKey() {

    concernRoleID = 0L;
  }

}
