package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora field.
 */
public final class NorvoraField extends Struct<NorvoraField> {

  /**
   * The name.
   */
  public String name;

  private static final long serialVersionUID = 676757408L;

  /**
   * No field is left unset: strings empty.
   */
  public NorvoraField() {

    name = "";
  }

}
