package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: external user.
 */
public final class ExternalUserDetails extends Struct<ExternalUserDetails> {

  private static final long serialVersionUID = 1906900782L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserDetails() {
  }

}
