package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: reactivate user.
 */
public final class ReactivateUserKey extends Struct<ReactivateUserKey> {

  private static final long serialVersionUID = 1203217903L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReactivateUserKey() {
  }

}
