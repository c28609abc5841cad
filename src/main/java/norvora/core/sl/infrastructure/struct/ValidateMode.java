package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: validate mode.
 */
public final class ValidateMode extends Struct<ValidateMode> {

  /**
   * The struct declares no fields, but this serial version stays fixed all the same.
   */
  private static final long serialVersionUID = 305092962L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ValidateMode() {
  }

}
