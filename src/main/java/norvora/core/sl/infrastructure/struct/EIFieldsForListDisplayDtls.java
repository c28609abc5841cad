package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an EI fields for list display record.
 */
public final class EIFieldsForListDisplayDtls extends Struct<EIFieldsForListDisplayDtls> {

  /**
   * The serial version is fixed even though there are no fields. Keep it so serialized instances
   * stay compatible.
   */
  private static final long serialVersionUID = -361961608L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public EIFieldsForListDisplayDtls() {
  }

}
