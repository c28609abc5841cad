package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct contains the details of a LanguageCharacteristic.
 */
public final class LanguageCharacteristicDetails
  extends Struct<LanguageCharacteristicDetails> {

  /** The key of the LanguageCharacteristic*/
  public String languageCode = "";

  /** The displayName of the LanguageCharacteristic*/
  public String languageDescription = "";

  /**
   * Both strings default to empty rather than null, so readers can use them without null checks.
   */
  private static final long serialVersionUID = -552084634L;
}
