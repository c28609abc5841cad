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

  /**
   * The value.
   */
  public String value;

  private static final long serialVersionUID = 676757408L;

  /**
   * No field is left unset: strings empty.
   */
  public NorvoraField() {

    // name and value start empty, never null, so an unset field reads as empty.
    name = "";
    value = "";
  }

}
