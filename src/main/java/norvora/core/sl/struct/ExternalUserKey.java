package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: external user.
 */
public final class ExternalUserKey extends Struct<ExternalUserKey> {

  private static final long serialVersionUID = 72679755L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserKey() {
  }

}
