package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: read code table item.
 */
public final class ReadCodeTableItemKey extends Struct<ReadCodeTableItemKey> {

  /**
   * The code.
   */
  public String code;

  /**
   * The language code.
   */
  public String languageCode;

  /**
   * The name.
   */
  public String name;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -925575968L;

  /**
   * No field is left unset: strings empty.
   */
  public ReadCodeTableItemKey() {

    // All three start empty, not null.
    code = "";
    languageCode = "";
    name = "";
  }

}
