package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a standard manual task record.
 */
public final class StandardManualTaskDtls extends Struct<StandardManualTaskDtls> {

  /**
   * The details.
   */
  public final norvora.core.sl.struct.StandardManualTaskDtls dtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 946809214L;

  /**
   * No field is left unset: nested structs new.
   */
  public StandardManualTaskDtls() {

    // The nested type has this class's simple name, so it must be fully qualified.
    dtls = new norvora.core.sl.struct.StandardManualTaskDtls();
  }

}
