package norvora.workspaceservices.facade.struct;

import norvora.util.type.struct.Struct;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;

/**
 * Details: view localizable text.
 */
public final class ViewLocalizableTextDetails extends Struct<ViewLocalizableTextDetails> {

  /**
   * The details.
   */
  public final LocalizableTextDtls dtls;

  /**
   * The translations.
   */
  public final TextTranslationDetailsList translations;

  private static final long serialVersionUID = -1074195079L;

  /**
   * No field is left unset: nested structs new.
   */
  public ViewLocalizableTextDetails() {

    // Both fields are final, so they are made once here and filled in place; the translations
    // start as an empty list.
    dtls = new LocalizableTextDtls();
    translations = new TextTranslationDetailsList();
  }

}
