package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: default contact log.
 */
public final class DefaultContactLogDetails extends Struct<DefaultContactLogDetails> {

  private static final long serialVersionUID = -1114481444L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DefaultContactLogDetails() {
  }

}
