package norvora.localization.translation.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;
import norvora.workspaceservices.localization.impl.TextTranslationDAO;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationKey;
import norvora.workspaceservices.message.impl.LOCALIZABLETEXTExceptionCreator;

/**
 * The facade of the translations of a searchable localizable text (a name or other short text
 * that users search on): adding a translation in a locale, changing it, and viewing a text with
 * its translations. A text has at most one translation in each locale, and a translation must
 * have a text.
 */
public abstract class MaintainSearchableTextTranslation extends
  norvora.localization.translation.facade.base.MaintainSearchableTextTranslation {

  /**
   * Reads and stores the localizable texts.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Reads and changes the translations.
   */
  @Inject
  protected TextTranslationDAO textTranslationDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainSearchableTextTranslation() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Changes the text of a translation; its locale and its localizable text stay as they are.
   * The text must not be empty, and the translation must still have the version number read.
   *
   * @param textTranslationDetails the translation ID, its version number and its new text.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyTextTranslation(
    final LocalizableTextTranslationDetails textTranslationDetails)
    throws AppException, InformationalException {

    validateTextEntered(textTranslationDetails.text);

    final TextTranslation textTranslation = textTranslationDAO.get(
      translationID(textTranslationDetails));
    final LocalizableTextHandler localizableText = localizableTextHandlerDAO.get(
      textTranslation.getLocalizableTextID());

    if (localizableText.isShortTextInd()) {
      textTranslation.setShortText(textTranslationDetails.text);
    } else {
      textTranslation.setText(textTranslationDetails.text);
    }
    textTranslation.modify(textTranslationDetails.textTranslationID != 0L
      ? textTranslationDetails.versionNo : textTranslationDetails.keyVersionDetails.version);
  }

  /**
   * Reads a translation.
   *
   * @param textTranslationKey contains the translation ID.
   * @return the translation.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TextTranslationDetails readTextTranslation(
    final LocalizableTextTranslationDetails textTranslationKey)
    throws AppException, InformationalException {

    final TextTranslationKey key = new TextTranslationKey();

    key.textTranslationID = translationID(textTranslationKey);

    final TextTranslationDetails details = new TextTranslationDetails();

    details.dtls.assign(TextTranslationFactory.newInstance().read(key));
    return details;
  }

  /**
   * Reads a localizable text with all its translations.
   *
   * @param localeDetails contains the localizable text ID.
   * @return the localizable text and its translations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewLocalizableTextDetails viewLocalizableText(
    final LocalizableTextTranslationDetails localeDetails)
    throws AppException, InformationalException {

    final LocalizableTextKey localizableTextKey = new LocalizableTextKey();

    localizableTextKey.localizableTextID = localeDetails.localizableTextID;

    final ViewLocalizableTextDetails details = new ViewLocalizableTextDetails();

    details.dtls.assign(LocalizableTextFactory.newInstance().read(
      localizableTextKey));

    final SearchByLocalizableTextIDKey searchKey = new SearchByLocalizableTextIDKey();

    searchKey.localizableTextID = localeDetails.localizableTextID;
    for (final TextTranslationDtls translationDtls : TextTranslationFactory.newInstance().searchByLocalizableTextID(
      searchKey).dtls) {
      final TextTranslationDetails translation = new TextTranslationDetails();

      translation.dtls.assign(translationDtls);
      details.translations.dtls.addRef(translation);
    }
    return details;
  }

  /**
   * Adds a translation of a localizable text in a locale. The text must not be empty and the
   * localizable text must have no translation in the locale yet.
   *
   * @param textTranslationDetails the localizable text ID, the locale and the text.
   * @return the details given, with the ID of the translation added.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addTextTranslation(
    final LocalizableTextTranslationDetails textTranslationDetails)
    throws AppException, InformationalException {

    validateTextEntered(textTranslationDetails.text);

    final LocalizableTextHandler localizableText = localizableTextHandlerDAO.get(
      textTranslationDetails.localizableTextID);

    for (final TextTranslation textTranslation : localizableText.listTranslations()) {
      if (textTranslation.getLocale().getCode().equals(
        textTranslationDetails.localeCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          LOCALIZABLETEXTExceptionCreator.ERR_TRANSLATION_EXISTS_FOR_LOCALE(
            textTranslationDetails.localeCode), "b", 1);
        ValidationHelper.failIfErrorsExist();
      }
    }

    final LOCALEEntry locale = LOCALEEntry.get(textTranslationDetails.localeCode);

    localizableText.addValue(textTranslationDetails.text, locale);
    localizableText.store();

    final LocalizableTextTranslationDetails result = new LocalizableTextTranslationDetails();

    result.assign(textTranslationDetails);

    final TextTranslation added = textTranslationDAO.readByLocalizableTextIDAndLocale(
      localizableText.getID(), locale);

    if (added != null) {
      result.textTranslationID = added.getID();
      result.versionNo = added.getVersionNo();
    }
    return result;
  }

  /**
   * Fails when a text is empty.
   *
   * @param text the text entered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the text is empty.
   */
  protected void validateTextEntered(final String text) throws AppException,
    InformationalException {

    if (StringHelper.isEmpty(text)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        LOCALIZABLETEXTExceptionCreator.ERR_TEXT_IS_MANDATORY(), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * The ID of the translation the details name: the translation ID, else the ID of the key and
   * version details.
   *
   * @param details the details.
   * @return the translation ID.
   */
  protected long translationID(final LocalizableTextTranslationDetails details) {

    return details.textTranslationID != 0L ? details.textTranslationID
      : details.keyVersionDetails.id;
  }
}
