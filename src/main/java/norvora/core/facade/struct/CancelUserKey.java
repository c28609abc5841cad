package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel user.
 */
public final class CancelUserKey extends Struct<CancelUserKey> {

  private static final long serialVersionUID = -1423259237L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CancelUserKey() {
  }

}
