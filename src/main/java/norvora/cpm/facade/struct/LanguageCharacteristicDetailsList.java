package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * This struct contains the list of LanguageCharacteristicDetails
 */
public final class LanguageCharacteristicDetailsList
  extends Struct<LanguageCharacteristicDetailsList> {

  /** List of LanguageCharacteristic details*/
  public final ValueList<LanguageCharacteristicDetails> languageDetailsList =
    new ValueList<LanguageCharacteristicDetails>(
      LanguageCharacteristicDetails.class);

  /**
   * The list is final and starts empty; language entries are added rather than the list being
   * replaced.
   */
  private static final long serialVersionUID = 1008668377L;
}
